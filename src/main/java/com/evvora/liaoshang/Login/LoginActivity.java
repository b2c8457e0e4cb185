/*
 * Signs a user in either with phone and password or through a QQ, WeChat or Sina account obtained
 * via the UMeng share SDK, and sends both kinds of login to the same server endpoint. Successful
 * responses are copied into shared preferences (phone login also fills Constans). Then loginFlag,
 * read from the launching intent in initView, decides whether to notify the previous screen over
 * EventBus or open MainActivity. Profile data from the auth callback is kept in the name, gender
 * and iconurl fields, which thirdLogin and its listener read later, so they must be set before
 * that request is built. A server code 110 on third-party login passes the account ids to the
 * phone binding screen instead.
 */
package com.evvora.liaoshang.Login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.LoginM;
import com.evvora.Model.MessageEvent;
import com.evvora.Model.UpLoadUserMessM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.EventType;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.Mine.BindPhoneActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.FuWuActivity;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Shared by login, thirdLogin and updateGeneral; each call replaces it with a new request
     * before queuing it.
     */
    private Request<String> mRequest;
    @BindView(R.id.iv_sina)
    TextView ivSina;
    @BindView(R.id.iv_weixin)
    TextView ivWeixin;
    @BindView(R.id.iv_qq)
    TextView ivQq;
    private UMShareAPI mShareAPI;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Filled by umAuthListener.onComplete from the platform profile map and read by thirdLogin;
     * they stay empty until a third-party authorization completes.
     */
    String name = "";
    String gender = "";
    String iconurl = "";
    /**
     * Set from the Param.Login extra in initView, and "" when the extra is absent; "1" means
     * return to the caller with a Login_Update_UI event, and "2" makes the back key open
     * MainActivity.
     */
    private String loginFlag;
    /**
     * Push registration id sent with every login request; it is cached in preferences under
     * "getRegistrationID".
     */
    private String channelid = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        baseContent = LoginActivity.this;
        // The cached id is tried first; on empty the id is asked from JPush, and only a non-empty
        // result is stored, so a launch where JPush has no id yet retries next time.
        channelid = PreferencesUtils.getString(this, "getRegistrationID", "");
        if (channelid.equals("")) {
            channelid = JPushInterface.getRegistrationID(LoginActivity.this);
            if (!CommonUtil.isEmpty(channelid)) {
                PreferencesUtils.putString(this, "getRegistrationID", channelid);
            }
        }
        // The config is set on the shared UMShareAPI instance before mShareAPI is taken from it,
        // so every getPlatformInfo call below runs with it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        mShareAPI = UMShareAPI.get(this);
        // Must run before initView and before any click, since it fills etPhone, btnLogin and the
        // other fields through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Phone login: validates the two inputs, posts them to the login endpoint and, on a response,
     * stores the session and leaves this screen.
     */
    private void login() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Both inputs are trimmed first, so whitespace-only counts as empty; the phone is checked
        // before the password, so only one toast shows.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        // The button stays disabled until onFinally re-enables it, so a second tap cannot queue
        // another login while one is pending.
        btnLogin.setEnabled(false);
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.login, RequestMethod.POST);
        // The password is sent as its MD5 hash. The three platform id fields go empty, which is
        // what separates this call from thirdLogin on the same endpoint.
        mRequest.addHeader("loginTerminal", Api.loginTerminal)
                .add("phone", phone)
                .add("password", Md5Util.md5Encode(pwd))
                .add("wxid", "")
                .add("qqid", "")
                .add("sinaid", "")
                .add("channelid", channelid);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<LoginM>(baseContent, true, LoginM.class) {
            @Override
            public void doWork(LoginM loginM, String resultCode) {
                // An empty server message is taken as success here, and only then are the id,
                // ticket and terminal copied into Constans.
                if (TextUtils.isEmpty(loginM.getMessage())) {
                    Constans.loginid = loginM.getResultObj().getId();
                    Constans.ticket = loginM.getResultObj().getTicket();
                    Constans.loginTerminal = loginM.getResultObj().getLoginTerminal();
                    showToast("登录成功");
                } else {
                    showToast(loginM.getMessage());
                }
                // Session values are written with isThirdLogin false, which tells later screens
                // this session came from phone login.
                LoginM.ResultObjBean resultObj = loginM.getResultObj();
                Logger.d(resultObj.getId());
                PreferencesUtils.putBoolean(baseContent, "isLogin", true);
                PreferencesUtils.putBoolean(baseContent, "isThirdLogin", false);
                PreferencesUtils.putString(baseContent, "loginId", resultObj.getId());
                PreferencesUtils.putString(baseContent, "ticket", resultObj.getTicket());
                PreferencesUtils.putString(baseContent, "userId", resultObj.getUserid());
                PreferencesUtils.putString(baseContent, "userType", resultObj.getUsertpye());
                //个人信息
                PreferencesUtils.putString(baseContent, "userPhone", resultObj.getPhone());
                PreferencesUtils.putString(baseContent, "token", resultObj.getTokenid());
                // With flag "1" the screen below is told to refresh and this one finishes; any
                // other flag opens MainActivity first.
                if (loginFlag.equals("1")) {
                    EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
                    baseContent.finish();
                } else {
                    goToActivity(MainActivity.class);
                    baseContent.finish();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject response, String resultCode, String message) {
                super.onFinally(response, resultCode, message);
                btnLogin.setEnabled(true);
                // "-1" shows the server message; every result re-enables the button first.
                if (resultCode.equals("-1")) {
                    showToast(message);
                }
            }
        }, true);
    }

    @Override
    public void initView() {
        super.initView();
        // The hasExtra check leaves loginFlag as "" instead of null, so the equals calls on it
        // elsewhere cannot throw.
        loginFlag = getIntent().hasExtra(Param.Login) ? getIntent().getStringExtra(Param.Login) : "";
        // A stored login skips straight to MainActivity; this activity is not finished here.
        if (PreferencesUtils.getBoolean(baseContent, "isLogin")) {
            goToActivity(MainActivity.class);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves all seven clickable views wired by LoginActivity_ViewBinding.
     */
    @OnClick({R.id.tv_register, R.id.tv_forget_pwd, R.id.btn_login, R.id.iv_sina, R.id.iv_weixin, R.id.iv_qq, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                goToActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget_pwd:
                goToActivity(ForgetPwdActivity.class);
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.iv_qq:
                // QQ and WeChat first check that their client app is installed; Sina goes straight
                // to authorization.
                if (!isQQClientAvailable(this)) {
                    Toast.makeText(LoginActivity.this, "未安装QQ", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Stored authorization is deleted before asking for the profile, and the
                    // result comes back through umAuthListener.
                    umengDeleteOauth(SHARE_MEDIA.QQ);
                    mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                }
                break;
            case R.id.iv_sina:
                umengDeleteOauth(SHARE_MEDIA.SINA);
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.iv_weixin:
                if (!isWeiXinClientAvailable(this)) {
                    Toast.makeText(LoginActivity.this, "未安装微信", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // On Android 6 and later the WeChat flow waits for the permission dialog;
                    // request code 123 is matched in onRequestPermissionsResult, which then starts
                    // the same authorization. Older versions start it at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                        ActivityCompat.requestPermissions(this, mPermissionList, 123);

                    } else {
                        umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                        mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                    }
                }
                break;
            case R.id.tv_agreement:
                FuWuActivity.start(this, "1", true);
                break;
        }
    }

    /**
     * Clears the SDK's stored authorization for one platform; all four callbacks are empty, so the
     * outcome is never checked.
     */
    private void umengDeleteOauth(SHARE_MEDIA platform) {
        UMShareAPI.get(this).deleteOauth(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Scans every installed package for an exact match on the WeChat package name; returns false
     * when the list is null or nothing matches.
     */
    public boolean isWeiXinClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same scan as isWeiXinClientAvailable, matching the QQ package name instead.
     */
    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Shared by all three platform buttons; a completed authorization turns into a thirdLogin
     * call.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("TAG", "onStart=" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Profile fields are stored before thirdLogin runs, since it reads them. QQ gives its
            // "uid" with type "1", WeChat gives "openid" with "2", Sina gives "uid" with "3"; any
            // other platform sends no request.
            String openId = "";
            name = data.get("name");
            gender = data.get("gender");
            iconurl = data.get("iconurl");
            if (platform == SHARE_MEDIA.QQ) {
                openId = data.get("uid");
                thirdLogin(openId, "1");
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                openId = data.get("openid");
                thirdLogin(openId, "2");
            } else if (platform == SHARE_MEDIA.SINA) {
                openId = data.get("uid");
                thirdLogin(openId, "3");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Log.i("TAG", "onError=" + action);
            Toast.makeText(LoginActivity.this, "onError", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.i("TAG", "onCancel=");
            Toast.makeText(LoginActivity.this, "用户取消登录", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Maps the type to the request key and to one of three local ids. For example, type "2" with
     * openId "abc" sends wxid=abc and leaves finalQqidStr and finalSinaStr as "". An unknown type
     * leaves key as "".
     */
    private void thirdLogin(String openId, String type) {
        String key = "";
        String wxidStr = "";
        String qqidStr = "";
        String sinaStr = "";
        if (type.equals("1")) {
            key = "qqid";
            qqidStr = openId;
        } else if (type.equals("2")) {
            key = "wxid";
            wxidStr = openId;
        } else if (type.equals("3")) {
            key = "sinaid";
            sinaStr = openId;
        }
        // Disabled for the same reason as in login; onFinally re-enables it.
        btnLogin.setEnabled(false);
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.login, RequestMethod.POST);
        mRequest.addHeader("loginTerminal", Api.loginTerminal)
                .add("phone", "")
                .add("password", "")
                .add(key, openId)
                .add("channelid", channelid)
                .add("name", name)
                .add("sex", gender)
                .add("img", iconurl);
        // Effectively-final copies so the anonymous listener can read the ids when it forwards
        // them to BindPhoneActivity.
        String finalQqidStr = qqidStr;
        String finalWxidStr = wxidStr;
        String finalSinaStr = sinaStr;
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<LoginM>(baseContent, true, LoginM.class) {
            @Override
            public void doWork(LoginM loginM, String resultCode) {
                // Unlike phone login, success here requires result code "000"; any other code only
                // shows the server message.
                if (resultCode.equals("000")) {
                    showToast("登录成功");
                    LoginM.ResultObjBean resultObj = loginM.getResultObj();
                    PreferencesUtils.putBoolean(baseContent, "isLogin", true);
                    PreferencesUtils.putBoolean(baseContent, "isThirdLogin", true);
                    // Besides the session values, the platform name, sex and photo are stored, and
                    // isThirdLogin is set to true.
                    PreferencesUtils.putString(baseContent, "userName", name);
                    PreferencesUtils.putString(baseContent, "userSex", gender);
                    PreferencesUtils.putString(baseContent, "userPhoto", iconurl);
                    PreferencesUtils.putString(baseContent, "loginId", resultObj.getId());
                    PreferencesUtils.putString(baseContent, "ticket", resultObj.getTicket());
                    PreferencesUtils.putString(baseContent, "userId", resultObj.getUserid());
                    PreferencesUtils.putString(baseContent, "userPhone", resultObj.getPhone());
                    PreferencesUtils.putString(baseContent, "token", resultObj.getTokenid());
                    PreferencesUtils.putString(baseContent, "userType", resultObj.getUsertpye());
                    if (loginFlag.equals("1")) {
                        EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
                        baseContent.finish();
                    } else {
                        goToActivity(MainActivity.class);
                        baseContent.finish();
                    }
                } else {
                    showToast(loginM.getMessage());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject response, String resultCode, String message) {
                super.onFinally(response, resultCode, message);
                btnLogin.setEnabled(true);
                if (resultCode.equals("-1")) {
                    showToast(message);
                } else if (resultCode.equals("110")) {
                    Intent intent_phone = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent_phone.putExtra("qqid", finalQqidStr);
                    intent_phone.putExtra("wxid", finalWxidStr);
                    intent_phone.putExtra("sinaid", finalSinaStr);
                    if ("男".equals(gender)) {
                        intent_phone.putExtra("sex", "0");
                    } else {
                        intent_phone.putExtra("sex", "1");
                    }
                    intent_phone.putExtra("name", name);
                    intent_phone.putExtra("img", iconurl);
                    startActivity(intent_phone);
                    baseContent.finish();
                }
            }
        }, true);
    }

    /**
     * Posts to the updateGeneral endpoint using the stored loginId and ticket as headers; the
     * response body is ignored, and only a network failure shows a toast.
     */
    public void updateGeneral() {
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.updateGeneral, RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<UpLoadUserMessM>(baseContent, true, UpLoadUserMessM.class) {
            @Override
            public void doWork(UpLoadUserMessM upLoadUserMessM, String resultCode) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject response, String resultCode, String message) {
                super.onFinally(response, resultCode, message);

            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the UMeng SDK finish flows that return through an activity
        // result and then call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs the WeChat authorization for request code 123 whatever the grant results are.
        if (requestCode == 123) {
            umengDeleteOauth(SHARE_MEDIA.WEIXIN);
            mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first. Flag "2" then opens MainActivity, "1" posts the refresh event, and ""
        // adds nothing.
        super.onBackPressed();
        if (loginFlag.equals("2")) {
            goToActivity(MainActivity.class);
            baseContent.finish();
        } else if (loginFlag.equals("1")) {
            EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
            baseContent.finish();
        }
    }
}
