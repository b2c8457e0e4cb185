package com.evvora.liaoshang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvora.Constans;
import com.evvora.Harness;
import com.evvora.Views;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.robolectric.Shadows.shadowOf;

/** Test helper of the chat and publish screens: a location fix, a tab of MainActivity, rows by text, the next screen, picking pictures. */
public final class Ui {
    private Ui() {
    }

    /** The location fix MainActivity would store: a place in Beijing's Dongcheng district. */
    public static void located() {
        Constans.lat = "39.909";
        Constans.lng = "116.397";
        Constans.distcode = "110101";
        Constans.city = "北京市";
        Constans.address = "北京市东城区东长安街1号";
    }

    /** MainActivity (the launcher) with the tab of the given radio button chosen. */
    public static MainActivity tab(int radioButton) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.click(main.findViewById(radioButton));
        return main;
    }

    public static TextView text(Activity activity, String text) {
        return Views.find(activity.getWindow().getDecorView(), text);
    }

    /** The list row (child of a RecyclerView) showing text. */
    public static View row(Activity activity, String text) {
        View v = text(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** No dialog (e.g. the wait dialog of a request) is showing any more. */
    public static boolean noDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) return false;
        }
        return true;
    }

    /** Starts the screen the activity asked for last, which must be cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, Views.next(from, cls)).setup().get();
    }

    /** Taps the grid's cell at position (the add cell), which must open the picker, and picks count new files. */
    public static void pick(Activity screen, int gridId, int position, int count) throws Exception {
        RecyclerView grid = screen.findViewById(gridId);
        Harness.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent picker = Views.next(screen, PhotoPickerActivity.class);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            }
            paths.add(f.getPath());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
    }
}
