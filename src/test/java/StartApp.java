/*
 * Runs the app's launcher screen once under Robolectric with a prepared backend, location and
 * address, then reports what the screen shows. It finds the launcher class through the package
 * manager. It sets a GPS fix and the geocoder's answer before building the activity. It grants the
 * last permission request the activity made and delivers that result. It then idles the main
 * looper until the backend's request count stops changing. Finally it collects the visible texts,
 * adds the latest dialog and toast, and draws the decor view into a PNG.
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.AMapGeocoder;
import com.evvora.Harness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start": mvn -B test -Dtest=StartApp): starts the backend replacement, gives the device
 * a GPS fix and the Geocoder its address, launches the manifest's launcher activity, grants the permissions it asks
 * for, waits for its network calls, prints the screen's visible texts and writes
 * target/start.png. Not part of the test suite (surefire's default includes don't match its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend backend = Harness.backend();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher intent there is no screen to start, so the run stops with an explicit
        // error.
        if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
        String name = launch.getComponent().getClassName();
        System.out.println("Backend: " + backend.domain + "\nLaunching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // the host's part: the device's GPS fix (between the starting data's Beijing shops) and that point's address
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.912);
        fix.setLongitude(116.401);
        fix.setTime(System.currentTimeMillis());
        // The fix is set before the activity is built, so location requests made during setup
        // already find it.
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("北京市");
        address.setLocality("北京市");
        address.setSubLocality("东城区");
        address.setThoroughfare("东长安街");
        address.setPostalCode("110101");
        // Any reverse geocoding lookup then returns this one address.
        shadowOf(AMapGeocoder.get(context)).setFromLocation(Collections.singletonList(address));
        // setup runs create, start, resume and visible, so the screen's startup requests begin
        // here.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // the user grants the permissions that the screen asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only the last permission request is answered. The activity's callback is called
        // directly, with every permission in it granted.
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        // wait until the backend has had no request for a second (at most ~20 s)
        for (int i = 0, quiet = 0, seen = -1; quiet < 10 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = backend.served == seen ? quiet + 1 : 0;
            seen = backend.served;
            Thread.sleep(100);
        }
        // One last idle runs callbacks posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is included only if it is still showing, under its own marker.
        if (dialog != null && dialog.isShowing()) {
            texts.append("-- dialog --\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) texts.append("-- toast --\n").append(ShadowToast.getTextOfLatestToast()).append('\n');
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":\n" + texts);
        // The bitmap takes the decor view's laid-out size, which follows the screen set in the
        // Config qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Depth-first walk that appends each shown TextView's text, or its hint when the text is
     * empty, one per line. A hidden view ends the walk for its whole subtree, because isShown is
     * false for its children too.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
