/*
 * Hosts five bottom tabs, swapping fragments inside frame_empty as the radio buttons are clicked
 * and creating each fragment the first time its tab is chosen. onCreate binds the views, selects
 * the shop tab, starts a version check, logs the stored account into the NIM chat service and
 * builds the shared login dialog. The message observer keeps the chat tab's badge equal to the
 * unread count until onDestroy removes it. onStart, onRestart and the permission result each
 * request a location fix, copy it into the shared Constans fields and, when the user is logged in,
 * upload it. A result code of 109 from that upload reopens the login dialog.
 */
package com.evvora.liaoshang;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sobot.chat.widget.statusbar.StatusBarCompat;
import com.evvora.Appliaction.App;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Fragment.ChatFragment;
import com.evvora.Fragment.MineFragment;
import com.evvora.Fragment.OrderFragmentNew;
import com.evvora.Fragment.PublishFragment;
import com.evvora.Fragment.ShopFragment;
import com.evvora.Model.MessageEvent;
import com.evvora.Utils.ActivityContainer;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.DemoCache;
import com.evvora.Utils.EventType;
import com.evvora.Utils.GaoDeMapUtils;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Utils.UpdateManager;
import com.evvora.View.customRadioButton.BadgeRadioButton;
import com.evvora.api.BaseUrl;
import com.evvora.api.RetrofitHelper;
import com.evvora.liaoshang.Login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends BaseActivity {

    //监听消息改变
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Sets the badge to the total unread count from MsgService rather than adding the size
            // of the incoming batch, so the badge cannot drift from the real count.
            rbChat.setBadgeNumber(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }
    };

    /**
     * Rebuilt on each successful version check, on the UI thread, before any update dialog is
     * shown.
     */
    private UpdateManager mUpdateManager;

    /**
     * Handles the answer to the request made in onStart. Results come in the order of the request
     * array, so index 0 is READ_PHONE_STATE and index 1 is ACCESS_COARSE_LOCATION; the other three
     * results are not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                if (grantResults.length < 2) break; // an interrupted request answers empty arrays
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showToast("拒绝获取手机状态");
                }

                // A refused phone-state permission only shows a toast. Location is requested only
                // when index 1 was granted.
                boolean locationGranted = (grantResults[1] == PackageManager.PERMISSION_GRANTED);
                if (locationGranted) {
                    GaoDeMapUtils.getInstance().requestLocation(getApplicationContext(), new GaoDeMapUtils.MyLocationListener() {
                        @Override
                        public void myLocation(AMapLocation location) {
                            // A latitude of exactly 0 is treated as no fix, and the whole update
                            // is skipped.
                            if (location.getLatitude()!=0){
                                // Compares against the stored strings, so a fix giving 30.5
                                // becomes "30.5" and matches an earlier identical fix; the
                                // Constans fields, the event and the upload all run only when
                                // latitude or longitude changed.
                                if (!Constans.lat.equals(location.getLatitude() + "") || !Constans.lng.equals(location.getLongitude() + "")) {
                                    Constans.lat = location.getLatitude() + "";
                                    Constans.lng = location.getLongitude() + "";

                                    Constans.distcode = location.getAdCode();//区域编码
                                    Constans.city = location.getCity();//城市名称
                                    Constans.street = location.getStreet();//街道信息
                                    Constans.address = location.getDistrict() + location.getStreet();
                                    // firstUpdateUI is shared with the onStart and onRestart
                                    // callbacks, so only the first changed fix from any of them
                                    // posts Location_Update_UI.
                                    if (firstUpdateUI) {
                                        firstUpdateUI=false;
                                        EventBus.getDefault().post(new MessageEvent(EventType.Location_Update_UI));
                                    }
                                    //上传gps
                                    if (PreferencesUtils.getBoolean(MainActivity.this, "isLogin", false))
                                        uploadGps();
                                }
                            }

                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends the current Constans.lng and Constans.lat with the header map, subscribing on the io
     * scheduler and handling the reply on the main thread.
     */
    private void uploadGps() {
        retrofitService = RetrofitHelper.getInstance(App.context).getServer();
        // Each call replaces mCompositeSubscription with a new one that holds only this upload's
        // subscription.
        mCompositeSubscription = new CompositeSubscription();
        Map<String, String> map = new HashMap<>();
        map.put("longitude", Constans.lng);//经度
        map.put("latitude", Constans.lat);//纬度
        // A network error is only printed; nothing is retried and no dialog is shown.
        Subscription baseEntitySubscription = retrofitService.uploadGps(CommonUtil.getHeardsMap(App.context), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be read only once, so it is parsed straight into a JSONObject.
                    JSONObject jsonObject=new JSONObject(responseBody.string());
                    // Result code 109 reuses the login dialog with a new message. The isShowing
                    // check stops a second upload from calling show again while the dialog is
                    // already open.
                    if ("109".equals(jsonObject.getString("resultCode"))) {
                        if (!dialog.isShowing()) {
                            dialog.content("您的账号在其他地方登录\n是否重新登录");
                            // 显示
                            dialog.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        mCompositeSubscription.add(baseEntitySubscription);
    }


    /**
     * Assigned in MainActivity_ViewBinding when ButterKnife.bind runs in onCreate; they stay null
     * until then.
     */
    @BindView(R.id.frame_empty)
    FrameLayout frameEmpty;
    @BindView(R.id.rb_shop)
    RadioButton rbShop;
    @BindView(R.id.rb_chat)
    BadgeRadioButton rbChat;
    @BindView(R.id.rb_publish)
    RadioButton rbPublish;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;


    /**
     * Each tab fragment is created at most once and then kept. Switching tabs only hides and shows
     * fragments, so each one keeps its state.
     */
    private ShopFragment shopFragment;
    private ChatFragment chatFragment;
    private PublishFragment publishFragment;
    private OrderFragmentNew orderFragment;
    private MineFragment mineFragment;

    /**
     * The fragment currently shown, hidden at the start of the next tab click; it is null only
     * before the first click.
     */
    Fragment mFragment;
    /**
     * Built in onCreate and shared by the tab clicks and uploadGps; its one button clears isLogin
     * and opens LoginActivity.
     */
    private NormalDialog dialog;//弹框

    /**
     * Handles every tab click in one transaction: hide the current fragment, add the chosen one if
     * it is new, show it and commit. For example, a first click on rb_order adds and shows a new
     * OrderFragmentNew, while a second click only shows the kept instance.
     */
    @OnClick({R.id.rb_shop, R.id.rb_chat, R.id.rb_publish, R.id.rb_order, R.id.rb_mine})
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first click from initView, when no fragment is shown yet.
        if (mFragment != null)
            transaction.hide(mFragment);
        // The status bar is set to black for every tab, and the shop and mine branches then
        // override it with orange.
        setStatusBar(getResources().getColor(R.color.black));
        switch (view.getId()) {
            case R.id.rb_shop:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.orange));
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                    transaction.add(R.id.frame_empty, shopFragment);
                }
                mFragment = shopFragment;
                transaction.show(mFragment);
                break;
            case R.id.rb_chat:
                // When the user is not logged in, the login dialog appears, but the chat tab is
                // still switched to behind it. The order tab below works the same way.
                if (!PreferencesUtils.getBoolean(this, "isLogin", false)) {
                    dialog.show();
                }
                if (chatFragment == null) {
                    chatFragment = new ChatFragment();
                    transaction.add(R.id.frame_empty, chatFragment);
                }
                mFragment = chatFragment;
                transaction.show(mFragment);
                break;
            case R.id.rb_publish:
                if (publishFragment == null) {
                    publishFragment = new PublishFragment();
                    transaction.add(R.id.frame_empty, publishFragment);
                }
                mFragment = publishFragment;
                transaction.show(mFragment);
                break;
            case R.id.rb_order:
                if (!PreferencesUtils.getBoolean(this, "isLogin", false)) {
                    dialog.show();
                }
                if (orderFragment == null) {
                    orderFragment = new OrderFragmentNew();
                    transaction.add(R.id.frame_empty, orderFragment);
                }
                mFragment = orderFragment;
                transaction.show(mFragment);

                break;
            case R.id.rb_mine:
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.orange));
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.frame_empty, mineFragment);
                }
                mFragment = mineFragment;
                transaction.show(mFragment);

                break;
        }
        // Nothing becomes visible until this commit, so every add, hide and show above is applied
        // together.
        transaction.commit();
    }


    /**
     * The steps run in a fixed order: views are bound before initView clicks rbShop, and the
     * dialog is built only after that first click. That is why the first tab must be one whose
     * branch does not use dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the map SDK is set up before the layout is inflated.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Selects the shop tab through a simulated click, so the first fragment is shown by the
        // normal onViewClicked path.
        initView();

        // Publishes this instance through Param; onDestroy clears it only if it still points here.
        Param.mainActivity = this;

        //版本检测
        versionUpdata();
        //登录聊天服务器
        final String id = PreferencesUtils.getString(baseContent, "loginId");
        final String token = PreferencesUtils.getString(baseContent, "token");
        Log.e("TAG", "id=" + id);
        // Logs into NIM with the stored loginId and token. Only success has an effect, caching the
        // account in DemoCache; failures and exceptions are ignored.
        NimUIKit.login(new LoginInfo(id, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                DemoCache.setAccount(id);
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // Registers the badge observer. The same instance is passed with false in onDestroy, which
        // is what lets it be removed.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);


        // Cannot be cancelled or dismissed by touching outside, so the only way out is its single
        // button.
        dialog = new NormalDialog(this);
        BounceTopEnter bas_in = new BounceTopEnter();
        // 设置动画
        dialog.setCancelable(false);
        dialog
                .isTitleShow(true)
                .btnNum(1)
                .btnText("去登录")
                .content("世界很大  上车才能去看看")//
                .contentGravity(Gravity.CENTER)//内容文字居中
                .showAnim(bas_in);
        dialog.setCanceledOnTouchOutside(false);//点击空白不消失

        // Clears isLogin before opening LoginActivity, passing "1" under Param.Login.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                PreferencesUtils.putBoolean(MainActivity.this, "isLogin", false);
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra(Param.Login, "1");
                startActivity(intent);
            }
        });


        // Called last, once this activity is fully set up.
        ActivityContainer.getInstance().finishAllButNoMeActivity(MainActivity.this);

    }

    /**
     * Removes the message observer and clears the Param reference only when it still points here,
     * so a newer MainActivity that is already stored there is left in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        if (Param.mainActivity == this) Param.mainActivity = null;
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on rbShop being bound already; performClick goes through the listener set by the
        // binding and reaches onViewClicked.
        rbShop.performClick();
    }


    /**
     * Requests a fresh fix on return to the activity. onStart follows onRestart, so two requests
     * can run; the changed-coordinates check keeps an identical second fix from updating or
     * uploading again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        GaoDeMapUtils.getInstance().requestLocation(getApplicationContext(), new GaoDeMapUtils.MyLocationListener() {
            @Override
            public void myLocation(AMapLocation location) {
                if (location.getLatitude()!=0){
                    if (!Constans.lat.equals(location.getLatitude() + "") || !Constans.lng.equals(location.getLongitude() + "")) {
                        Constans.lat = location.getLatitude() + "";
                        Constans.lng = location.getLongitude() + "";

                        Constans.distcode = location.getAdCode();//区域编码
                        Constans.city = location.getCity();//城市名称
                        Constans.street = location.getStreet();//街道信息
                        Constans.address = location.getDistrict() + location.getStreet();
                        if (firstUpdateUI) {
                            firstUpdateUI=false;
                            EventBus.getDefault().post(new MessageEvent(EventType.Location_Update_UI));
                        }
                        //上传gps
                        if (PreferencesUtils.getBoolean(MainActivity.this, "isLogin", false))
                            uploadGps();
                    }
                }
            }
        });

    }

    //是否第一次更新UI
    private boolean firstUpdateUI = true;
    /**
     * Request code of the five-permission request in onStart, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 100;//申请权限的请求码

    /**
     * Runs on every start: it checks notifications, then either asks for the missing permissions
     * or requests a location fix right away.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)//@RequiresApi只能提示lint，不能确保不会crash
    protected void onStart() {
        super.onStart();
        //判断平台管理是否允许接收消息
        if (!NotificationManagerCompat.from(App.context).areNotificationsEnabled()) {
            // While notifications are disabled, this dialog appears on every onStart. Its second
            // button opens this app's settings page, found by App.context's package name.
            BounceTopEnter bas_in = new BounceTopEnter();
            NormalDialog dialog = new NormalDialog(baseContent);
            // 设置动画
            dialog.isTitleShow(true)
                    .btnNum(2).btnText("取消", "开启").content("是否开启")//
                    .contentGravity(Gravity.CENTER)//内容文字居中
                    .showAnim(bas_in);
            dialog.title("通知栏权限未开启！").show();
            // The first lambda only closes the dialog; the second closes it and opens the settings
            // page.
            dialog.setOnBtnClickL(
                    () -> dialog.dismiss(),
                    () -> {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", App.context.getPackageName(), null));
                        startActivity(intent);
                    }
            );
        }
        // If any listed permission is missing, all five are requested and the location request
        // moves to onRequestPermissionsResult. If every one is already granted, the fix is
        // requested straight away.
        if (ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MainActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{
                            android.Manifest.permission.READ_PHONE_STATE,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.RECORD_AUDIO,
                            android.Manifest.permission.CAMERA
                    },
                    REQUEST_PERMISSIONS);

        } else GaoDeMapUtils.getInstance().requestLocation(getApplicationContext(), new GaoDeMapUtils.MyLocationListener() {
            @Override
            public void myLocation(AMapLocation location) {
                if (location.getLatitude()!=0){
                    if (!Constans.lat.equals(location.getLatitude() + "") || !Constans.lng.equals(location.getLongitude() + "")) {
                        Constans.lat = location.getLatitude() + "";
                        Constans.lng = location.getLongitude() + "";
                        Constans.distcode = location.getAdCode();//区域编码
                        Constans.city = location.getCity();//城市名称
                        Constans.street = location.getStreet();//街道信息
                        Constans.address = location.getDistrict() + location.getStreet();
                        if (firstUpdateUI) {
                            firstUpdateUI=false;
                            EventBus.getDefault().post(new MessageEvent(EventType.Location_Update_UI));
                            // Only this path also posts Location_Update. It is sent once, together
                            // with Location_Update_UI, when this callback delivers the first
                            // changed fix.
                            EventBus.getDefault().post(new MessageEvent(EventType.Location_Update));
                        }
                        //上传gps
                        if (PreferencesUtils.getBoolean(MainActivity.this, "isLogin", false))
                            uploadGps();
                    }
                }
            }
        });
    }


    //版本检测
    private void versionUpdata() {
        // Uses a plain OkHttp GET to BaseUrl.versionUpdata rather than the Retrofit service; a
        // failed request is ignored.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url(BaseUrl.versionUpdata)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs off the main thread, so only parsing happens here and the dialog
                // work is posted to the UI thread below.
                if (response.isSuccessful()) {
                    String s = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        Log.d("aaaaaaaa", "onResponse: " + BaseUrl.versionUpdata + s);
                        String version = jsonObject.getString("version");
                        String status = jsonObject.getString("updateStatus");
                        //apkUrl
                        if (jsonObject.has("apkUrl")) {
                            // apkUrl is stored in the shared BaseUrl field only when the reply has
                            // it; otherwise the earlier value is kept.
                            BaseUrl.apkUrl = jsonObject.getString("apkUrl");
                        }
                        String myVersion = AppUtils.getAppVersionName();//当前版本
                        // Both version strings are split on dots, and the parts are compared as
                        // integers below.
                        String[] versions = version.split("\\.");//服务器最新版本
                        String[] myVersions = myVersion.split("\\.");//当前版本
                        // UpdateManager gets this activity and shows a dialog, so both steps must
                        // run on the UI thread.
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mUpdateManager = new UpdateManager(MainActivity.this);
                                // Versions are compared part by part: server 2.0.0 against app
                                // 1.9.9 forces an update on the first part, and 1.3.0 against
                                // 1.2.9 forces one on the second. A later part is checked only
                                // when the earlier ones are equal.
                                if (Integer.parseInt(versions[0]) > Integer.parseInt(myVersions[0])) {
                                    mUpdateManager.setForceUpdate(true);
                                    mUpdateManager.showNoticeDialog();
                                } else if (Integer.parseInt(versions[0]) == Integer.parseInt(myVersions[0])) {
                                    if (Integer.parseInt(versions[1]) > Integer.parseInt(myVersions[1])) {
                                        mUpdateManager.setForceUpdate(true);
                                        mUpdateManager.showNoticeDialog();
                                    } else if (Integer.parseInt(versions[1]) == Integer.parseInt(myVersions[1])) {
                                        // With equal major and minor parts, the patch difference
                                        // decides: a difference of 1 follows updateStatus, where
                                        // "3" forces the update, "1" offers an optional one and
                                        // any other status shows nothing. A gap of 2 or more, such
                                        // as server 1.2.7 against app 1.2.4, always forces the
                                        // update. Zero or a negative gap shows nothing.
                                        int versinChange = Integer.parseInt(versions[2]) - Integer.parseInt(myVersions[2]);
                                        if (versinChange == 1) {
                                            if (status.equals("3")) {
                                                mUpdateManager.setForceUpdate(true);
                                                mUpdateManager.showNoticeDialog();
                                            } else if (status.equals("1")) {
                                                mUpdateManager.setForceUpdate(false);
                                                mUpdateManager.showNoticeDialog();
                                            }

                                        } else if (versinChange > 1) {
                                            mUpdateManager.setForceUpdate(true);
                                            mUpdateManager.showNoticeDialog();
                                        }
                                    }
                                }

                            }
                        });

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A failed HTTP status closes the response without reading it.
                    response.close();
                }
            }
        });
    }
}
