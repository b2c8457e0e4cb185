/*
 * Lets the user withdraw balance through either the WeiXin or the ZhiFuBao channel. onCreate loads
 * the balance from retrofitService. Clicks on the form pick the channel, which is kept in
 * tixianType and shown by the visible tick image, and open a pay-password popup once an amount and
 * a channel exist. The server checks the confirmed password first. On success, the WeiXin path
 * runs a Umeng OAuth login whose callback sends the openid with the amount. The ZhiFuBao path asks
 * for an account and a real name in a dialog before sending. Each request is added to
 * mCompositeSubscription and handled on the main thread.
 */
package com.evvora.liaoshang.Mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyBalanceM;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Md5Util;
import com.evvora.Utils.MoneyTextWatcher;
import com.evvora.View.WaitDialog;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.rest.Request;
import com.yzf.keyboardlibrary.popwindow.SelectPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithDrawCashActivity extends BaseActivity implements SelectPopupWindow.OnPopWindowClickListener, SelectPopupWindow.OnForgetPasswordClickListener {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.iv_selectWeiXin)
    ImageView ivSelectWeiXin;
    @BindView(R.id.ll_weixins)
    LinearLayout llWeixin;
    @BindView(R.id.iv_select_ZhiFuBao)
    ImageView ivSelectZhiFuBao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * A new popup is created by each setPay call, and the password and forget-password callbacks
     * dismiss the current one.
     */
    private SelectPopupWindow menuWindow;
    private UMShareAPI mShareAPI;
    private double myBalance;
    private String tixianType;//1:微信，2:支付宝
    /**
     * Holds the plain password between the server check and the OAuth callback, which hashes it
     * again for the withdrawal request.
     */
    private String password;//支付密码
    private Request<String> mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_cash);
        ButterKnife.bind(this);
        baseContent = this;
        mShareAPI = UMShareAPI.get(baseContent);
        // heardsMap is passed as the first argument to every retrofitService call in this class.
        heardsMap = CommonUtil.getHeardsMap(baseContent);
        waitDialog = new WaitDialog(this);
        initView();
        // Runs after ButterKnife.bind, because its onNext writes into tvBalanceMoney.
        getMyBalance();
    }

    @Override
    public void initView() {
        super.initView();
        changeTitle("提现中心", true);
        // Besides the MoneyTextWatcher handling, the subclass switches the commit button's look
        // and clickability as the amount changes.
        etMoney.addTextChangedListener(new MyMoneyTextWatcher(etMoney));
    }

    /**
     * Shows waitDialog, fetches the balance on an IO thread and handles the result on the main
     * thread. The dialog is dismissed on completion or on error. Only resultCode "000" counts as
     * success: the balance string is then parsed into myBalance and also shown unchanged, so
     * "25.30" gives 25.3 in the field and "25.30" on screen.
     */
    private void getMyBalance() {
        waitDialog.show();
        mCompositeSubscription.add(retrofitService
                .getMyBalance(heardsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyBalanceM>() {
                    @Override
                    public void onCompleted() {
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onNext(MyBalanceM myBalanceM) {
                        if (myBalanceM.getResultCode().equals("000")) {
                            myBalance = Double.parseDouble(myBalanceM.getResultObj().getBalance());
                            tvBalanceMoney.setText(myBalanceM.getResultObj().getBalance());
                        } else {
                            showToast(myBalanceM.getMessage());
                        }
                    }
                }));
    }

    @OnClick({R.id.tv_all_withdraw, R.id.ll_weixins, R.id.ll_zhifubao, R.id.btn_commit})
    public void onViewClicked(View view) {
        // Both texts are read on every click, including the clicks that only pick a channel.
        String money = etMoney.getText().toString().trim();
        String balanceMoney = tvBalanceMoney.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_all_withdraw:
                // The shown balance must parse as a number. For example, "0.01" is refused with a
                // toast, while "12.50" is copied into the amount field.
                if (Double.parseDouble(balanceMoney) <= 0.01) {
                    showToast("可用余额不足");
                    return;
                }
                etMoney.setText(balanceMoney);
                break;
            case R.id.ll_weixins:
                //选择微信
                tixianType = "1";
                ivSelectWeiXin.setVisibility(View.VISIBLE);
                ivSelectZhiFuBao.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_zhifubao:
                //选择支付宝
                tixianType = "2";
                ivSelectWeiXin.setVisibility(View.INVISIBLE);
                ivSelectZhiFuBao.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_commit:
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                // The channel is judged here by which tick image is visible, not by tixianType.
                if (ivSelectWeiXin.getVisibility() != View.VISIBLE
                        && ivSelectZhiFuBao.getVisibility() != View.VISIBLE) {
                    showToast("请选择提现方式");
                    return;
                }
                setPay();

                break;


        }
    }

    //弹出支付密码输入框
    public void setPay() {
        // This activity serves as both the password listener and the forget-password listener. The
        // lambda passed last opens MainActivity and finishes this activity when the popup invokes
        // it.
        menuWindow = new SelectPopupWindow(this, this, "-1", this,
                () -> {
                    goToActivity(MainActivity.class);
                    finish();
                });
        // The visible display frame's bottom is higher than the decor view's height when the soft
        // keyboard or a bar covers part of the window. The difference is the y offset for the
        // bottom-anchored popup, for example 1920 - 1080 = 840 px.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int decorViewHeight = getWindow().getDecorView().getHeight();
        menuWindow.showAtLocation(WithDrawCashActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0,
                decorViewHeight - rect.bottom);

    }

    @Override
    public void onPopWindowClickListener(String passWord, boolean isSureClick) {
        if (isSureClick) {
            Map<String, String> map = new HashMap<>();
            map.put("payPassword", Md5Util.md5Encode(passWord));
            mCompositeSubscription.add(retrofitService
                    .checkPassword(heardsMap, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d(e.toString());
                            showToast("网络君去寻找诗和远方了");
                            menuWindow.dismiss();
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject object = new JSONObject(json);
                                if (object.getString("resultCode").equals("000")) {


                                    if (tixianType.equals("1")) {
                                        // The installed-package check runs before OAuth starts.
                                        // When the client is missing, the popup is dismissed and
                                        // the flow stops here.
                                        if (!isWeiXinClientAvailable(baseContent)) {
                                            Toast.makeText(baseContent, "未安装微信", Toast.LENGTH_SHORT).show();
                                            menuWindow.dismiss();
                                            return;
                                        }
                                        // Stored because the OAuth result arrives later in
                                        // umAuthListener, which needs the password for its
                                        // request.
                                        password = passWord;
                                        // Starts the login; the result is delivered to
                                        // umAuthListener, not handled here.
                                        mShareAPI.doOauthVerify(baseContent, SHARE_MEDIA.WEIXIN, umAuthListener);
                                    } else {
                                        showAccountDialog(passWord);
                                    }
                                } else {
                                    showToast(object.getString("message"));
                                }
                                // The popup is dismissed after both the success branch and the
                                // server-error branch; the catch block does the same.
                                menuWindow.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("网络君去寻找诗和远方了");
                                menuWindow.dismiss();
                            }

                        }
                    }));
        }
    }

    @Override
    public void onForgetPasswordClickListener() {
        // Opens the pay-password setup screen and finishes this activity, so the current form is
        // abandoned.
        startActivity(new Intent(this, SetPayPwdActivity.class));
        menuWindow.dismiss();
        finish();
    }

    /**
     * Only onComplete for WEIXIN sends anything. It reads the openid from the login result map and
     * posts it with the amount and the hashed password. A "000" result shows the server message
     * plus a suffix and closes the activity. onError and onCancel only show a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            if (share_media == SHARE_MEDIA.WEIXIN) {
                Map<String, String> params = new HashMap<>();
                params.put("openid", map.get("openid"));
                // The amount is read when the callback fires, so it is the field's text at that
                // moment, untrimmed.
                params.put("money", etMoney.getText().toString());
                params.put("paypassword", Md5Util.md5Encode(password));
                mCompositeSubscription.add(retrofitService
                        .tiXianToWeiXin(heardsMap, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.d(e.toString());
                                showToast("网络君去寻找诗和远方了");
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    JSONObject object = new JSONObject(json);
                                    if (object.getString("resultCode").equals("000")) {
                                        showToast(object.getString("message") + "成功");
                                        finish();
                                    } else {
                                        showToast(object.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("网络君去寻找诗和远方了");
                                }

                            }
                        }));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(baseContent, "onError", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(baseContent, "onCancel", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Asks for the withdrawal account and the real name. Only when both are non-empty after
     * trimming does it close the dialog and post them with the amount and the hashed password to
     * tiXianToALi.
     */
    private void showAccountDialog(String password) {

        final AlertDialog alterDialog = new AlertDialog.Builder(this, R.style.AlertDialog).create();
        alterDialog.getWindow().setDimAmount(0.5f);
        alterDialog.setCanceledOnTouchOutside(true);
        alterDialog.show();
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its content has no text input. Clearing it
        // after show lets the EditTexts set below bring up the soft keyboard.
        alterDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The content is replaced after show, so the fields can only be looked up from the dialog
        // after this line.
        alterDialog.getWindow().setContentView(R.layout.dialog_name_sex);

        EditText etAccount = alterDialog.findViewById(R.id.et_account);
        EditText etName = alterDialog.findViewById(R.id.et_name);
        Button btnCommit = alterDialog.findViewById(R.id.btn_commit);
        Button btnCancel = alterDialog.findViewById(R.id.btn_cancel);


        btnCommit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                showToast("请输入提现账号");
                return;
            }
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showToast("请输入真实姓名");
                return;
            }
            alterDialog.dismiss();

            Map<String, String> map = new HashMap<>();

            // The amount is sent untrimmed, while the account and the name are trimmed.
            map.put("money", etMoney.getText().toString());
            map.put("account", etAccount.getText().toString().trim());
            map.put("name", etName.getText().toString().trim());
            map.put("paypassword", Md5Util.md5Encode(password));

            mCompositeSubscription.add(retrofitService
                    .tiXianToALi(heardsMap, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.d(e.toString());
                            showToast("网络君去寻找诗和远方了");
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject object = new JSONObject(json);
                                // A "000" result closes the activity. Any other code shows the
                                // server's message and leaves the form open for another try.
                                if (object.getString("resultCode").equals("000")) {
                                    showToast(object.getString("message") + "成功");
                                    finish();
                                } else {
                                    showToast(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("网络君去寻找诗和远方了");
                            }

                        }
                    }));

        });
        // Cancel only closes the dialog. The password check has already passed, but no withdrawal
        // request is sent.
        btnCancel.setOnClickListener(view -> {
            alterDialog.dismiss();
        });
    }

    /**
     * Runs the MoneyTextWatcher handling first. It then greys the commit button and makes it
     * unclickable when the field is empty or only spaces, and restores the orange look and
     * clickability otherwise.
     */
    class MyMoneyTextWatcher extends MoneyTextWatcher {


        public MyMoneyTextWatcher(EditText editText) {
            super(editText);
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                btnCommit.setBackgroundResource(R.drawable.rec_round_light_orange_6px);
                btnCommit.setClickable(false);
            } else {
                btnCommit.setBackgroundResource(R.drawable.rec_round_orange_6px);
                btnCommit.setClickable(true);
            }
        }
    }

    /**
     * Walks every installed package and returns true on the first one whose name matches the
     * client's package. A null list, or no match, gives false.
     */
    public boolean isWeiXinClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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
}
