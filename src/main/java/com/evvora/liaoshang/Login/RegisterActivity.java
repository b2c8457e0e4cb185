/*
 * Runs phone-number registration through two gated stages. Tapping the code label fetches an image
 * captcha into a non-cancelable dialog. Once four characters are typed there, verifyImageCode
 * checks them, and only its success branch calls getYzm to send the SMS code and start the
 * countdown on tvYzm. The register button validates the form and posts it with an MD5 of the
 * password. It then stores the returned session in preferences, and getToken fetches a further
 * token before opening MainActivity. mRequest and imageCodeVerifySuccess are shared by all these
 * callbacks.
 */
package com.evvora.liaoshang.Login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.AllModel;
import com.evvora.Model.RegisterM;
import com.evvora.Model.RegisterYiYun;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Utils.TimerUtil;
import com.evvora.View.VerifyImageCodeDialog;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_old_uesr)
    TextView tvOldUesr;

    /**
     * Holds whichever request was built last; each sender method overwrites it before queuing its
     * own request.
     */
    private Request<String> mRequest;
    /**
     * Push registration id sent as the channelid field of the registration form; it is filled in
     * onCreate.
     */
    private String channelid = "";
    VerifyImageCodeDialog verifyImageCodeDialog;
    LinearLayout llDialogVerifycode;
    ImageView ivImageCode;
    ImageView ivClose;
    EditText etCode;
    /**
     * Set only when the server accepts the image captcha. It is cleared again when a verification
     * fails or when the code label shows its initial text at tap time.
     */
    private boolean imageCodeVerifySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Reads the cached push id first and asks JPush only when the cache is empty. A non-empty
        // result is cached, so later launches skip the JPush call.
        channelid = PreferencesUtils.getString(this, "getRegistrationID", "");
        if (channelid.equals("")) {
            channelid = JPushInterface.getRegistrationID(RegisterActivity.this);
            if (!CommonUtil.isEmpty(channelid)) {
                PreferencesUtils.putString(this, "getRegistrationID", channelid);
            }
        }
        // The dialog and its views must exist before any click can reach getImageCode, which shows
        // the dialog and writes into ivImageCode.
        initVerifyImageCodeDialog();
        initView();
    }

    private void getImageCode(String phone) {
        // Posts the phone number. On a "000" result it decodes resultObj.imageCode into a bitmap
        // through CommonUtil and shows it in the dialog; any other code shows the server's
        // message. All handling sits in onFinally, and doWork is left empty.
        mRequest = NoHttp.createStringRequest(Api.baseUrl + "business/user/getImageCode", RequestMethod.POST);
        mRequest.add("phone", phone);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, false, String.class) {
            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String code, String errorMsg) {
                super.onFinally(jsonObject, code, errorMsg);
                if (code.equals("000")) {

                    JSONObject resultObjBean;
                    try {
                        resultObjBean = jsonObject.getJSONObject("resultObj");
                        String imageStr = resultObjBean.getString("imageCode");
                        Bitmap bitmap = CommonUtil.stringtoBitmap(imageStr);
                        // The dialog is shown before the bitmap is set. If a JSONException is
                        // thrown while reading resultObj, both steps are skipped and the dialog
                        // stays closed.
                        verifyImageCodeDialog.show();
                        ivImageCode.setImageBitmap(bitmap);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    showToast(errorMsg);
                }
            }

            @Override
            public void doWork(Object o, String code) {

            }
        }, false);
    }

    private void initVerifyImageCodeDialog() {
        // Guarded so that repeated calls keep the same dialog, views and listeners instead of
        // stacking new ones.
        if (null == verifyImageCodeDialog) {
            verifyImageCodeDialog = new VerifyImageCodeDialog(this);
            ivImageCode = verifyImageCodeDialog.getCustomView().findViewById(R.id.iv_imageCode);
            ivClose = verifyImageCodeDialog.getCustomView().findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verifyImageCodeDialog.dismiss();
                }
            });
            etCode = verifyImageCodeDialog.getCustomView().findViewById(R.id.et_code);
            // Submits automatically: whenever the field holds exactly four characters, the captcha
            // and the current trimmed phone text go to verifyImageCode. Typing a fifth character
            // does not submit, but deleting back to four submits again.
            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = etCode.getText().toString();
                    if (str.length() == 4) {
                        verifyImageCode(etPhone.getText().toString().trim(), str);
                    }
                }
            });
            llDialogVerifycode = verifyImageCodeDialog.getCustomView().findViewById(R.id.dialog_verifycode);
            //点击外边不消失
            verifyImageCodeDialog.setCancelable(false);
            // With both settings off, the dialog closes only through ivClose or a successful
            // verification.
            verifyImageCodeDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Wired by RegisterActivity_ViewBinding to the old-user link, the register button and the code
     * label.
     */
    @OnClick({R.id.tv_old_uesr, R.id.btn_register, R.id.tv_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_old_uesr:
                finish();
                break;
            case R.id.tv_yzm:

                String phone = etPhone.getText().toString().trim();
                // If the label reads its initial text, the flag is reset, so the captcha must be
                // passed again. If the label shows anything else and the flag is still true, the
                // tap falls through without any request.
                if (tvYzm.getText().toString().equals("获取验证码")) {
                    imageCodeVerifySuccess = false;
                }
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(baseContent, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!imageCodeVerifySuccess)
                    getImageCode(phone);
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    /**
     * Checks run in this order: phone present, phone format, password present, password length,
     * SMS code present. The first failure shows a toast and returns. The invite code yqm is
     * optional and is sent even when empty.
     */
    public void register() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String yzm = etYzm.getText().toString().trim();
        String yqm = etYqm.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!CommonUtil.isMobileNumber(phone)) {
            showToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        // Length is measured after trimming. For example, "  abc12  " becomes "abc12", which has
        // five characters and is rejected.
        if (pwd.length() < 6) {
            showToast("密码至少为6位");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            showToast("请输入验证码");
            return;
        }
        // Disabled to stop double submits; onFinally turns it back on.
        btnRegister.setEnabled(false);

        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.register, RequestMethod.POST);
        // The password is sent only as Md5Util's hash, and sex is fixed at "0".
        mRequest.addHeader("loginTerminal", Api.loginTerminal)
                .add("phone", phone)
                .add("password", Md5Util.md5Encode(pwd))
                .add("validateCode", yzm)
                .add("distcode",Constans.distcode)
                .add("channelid", channelid)//极光推送的id
                .add("spreadcode", yqm)
                .add("sex", "0");

        // On a "000" result, doWork stores the login flag and session fields in preferences and
        // then calls getToken. The "token" entry written here may be overwritten there.
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, RegisterM.class) {
            @Override
            public void doWork(Object o, String code) {
                RegisterM model = (RegisterM) o;
                if ("000".equals(model.getResultCode())) {
                    showToast("注册成功");
                    RegisterM.ResultObjBean resultObjBean = model.getResultObj();
                    PreferencesUtils.putBoolean(baseContent, "isLogin", true);
                    PreferencesUtils.putString(baseContent, "loginId", resultObjBean.getId());
                    PreferencesUtils.putString(baseContent, "ticket", resultObjBean.getTicket());
                    PreferencesUtils.putString(baseContent, "userId", resultObjBean.getUserid());
                    PreferencesUtils.putString(baseContent, "userPhone", resultObjBean.getPhone());
                    PreferencesUtils.putString(baseContent, "token", resultObjBean.getTokenid());
                    PreferencesUtils.putString(baseContent, "userType", resultObjBean.getUsertpye());
                    getToken(resultObjBean.getId(),resultObjBean.getTicket());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);

                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String code, String errorMsg) {
                super.onFinally(jsonObject, code, errorMsg);
                btnRegister.setEnabled(true);
                // Any code other than "000" shows the server's message.
                if (!code.equals("000")) {
                    showToast(errorMsg);
                }
            }
        }, true);

    }

    @Override
    public void initView() {
        super.initView();

    }
    private void getToken(String loginid,String ticket){
        heardsMap = CommonUtil.getHeardsMap(this);
        // Builds headers through CommonUtil and calls createYiYunToken on an IO thread, handling
        // results on the main thread. The subscription is added to mCompositeSubscription.
        mCompositeSubscription.add(retrofitService.createYiYunToken(heardsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token request still opens MainActivity and closes this screen,
                        // so registration is not held up by it.
                        Logger.d(e.toString());
                        goToActivity(MainActivity.class);
                        baseContent.finish();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            RegisterYiYun yunModel = new Gson().fromJson(str, RegisterYiYun.class);
                            // Only a "000" result replaces the stored token. Any other code keeps
                            // the token saved during registration and still moves on to
                            // MainActivity.
                            if (yunModel.getResultCode().equals("000")) {
                                PreferencesUtils.putString(baseContent,"token",yunModel.getResultObj().getToken());
                            }
                            goToActivity(MainActivity.class);
                            baseContent.finish();
                        }catch(Exception e ){
                            e.printStackTrace();
                        }
                    }
                }));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown tied to tvYzm when the screen goes away.
        new TimerUtil(tvYzm).stop();
    }


    /**
     * Asks the server to text a code to the phone. doWork shows a confirmation toast and starts
     * TimerUtil's countdown on tvYzm, and a "-1" code shows the server message instead. It is
     * reached only from a successful image-captcha check.
     */
    private void getYzm(final String phone) {
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.getYzm, RequestMethod.POST);
        mRequest.add("phone", phone);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, AllModel.class) {
            @Override
            public void doWork(Object o, String code) {
                showToast("短信验证码已发送，请查收");
                new TimerUtil(tvYzm).timers();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String code, String errorMsg) {
                super.onFinally(jsonObject, code, errorMsg);
                if (code.equals("-1")) {
                    showToast(errorMsg);
                }
            }
        }, true);
    }

    /**
     * Sends the phone and the typed captcha; the result is handled in three branches below.
     */
    private void verifyImageCode(final String phone, String verifyCode) {
        mRequest = NoHttp.createStringRequest(Api.baseUrl + "business/user/verifyImageCode", RequestMethod.POST);
        mRequest.add("phone", phone);
        mRequest.add("code", verifyCode);

        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, false, String.class) {
            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络不给力，请重试");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String code, String errorMsg) {
                super.onFinally(jsonObject, code, errorMsg);
                // A "000" result closes the dialog, sets the flag and sends the SMS.
                if (code.equals("000")) {
                    //验证成功
                    verifyImageCodeDialog.dismiss();
                    imageCodeVerifySuccess = true;
                    getYzm(phone);

                } else if (code.equals("1001")) {
                    try {
                        showToast("验证失败，请重试");
                        // Clearing the field fires afterTextChanged with zero characters, which is
                        // below four, so it does not trigger another submission.
                        etCode.setText("");
                        imageCodeVerifySuccess = false;
                        JSONObject resultObj = jsonObject.getJSONObject("resultObj");
                        String imgStr = resultObj.getString("imageCode");
                        Bitmap bitmap = CommonUtil.stringtoBitmap(imgStr);
                        ivImageCode.setImageBitmap(bitmap);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(errorMsg);
                    imageCodeVerifySuccess = false;
                }
            }

            @Override
            public void doWork(Object o, String code) {

            }
        }, false);

    }
}
