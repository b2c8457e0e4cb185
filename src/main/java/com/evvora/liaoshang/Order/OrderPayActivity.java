/*
 * Shows an order's shop name and price, lets the user pick one of three payment methods, and
 * submits the payment. onCreate reads the order from the intent and starts a balance fetch.
 * onViewClicked records the chosen method in payFlag. On the pay button it either checks the
 * loaded balance and opens a password keypad popup, or asks the server for WeChat or Alipay
 * parameters and hands them to JPay. The keypad calls back into onPopWindowClickListener, which
 * sends the password, run through Md5Util.md5Encode, to goBalancePay. The balance path therefore
 * depends on getMyBalance having set myBalance and on showPayPasswordWindow having set menuWindow.
 */
package com.evvora.liaoshang.Order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.jpay.JPay;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.ChongZhiWxM;
import com.evvora.Model.MyBalanceM;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Md5Util;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.Mine.SetPayPwdActivity;
import com.evvora.liaoshang.R;
import com.yzf.keyboardlibrary.popwindow.SelectPopupWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both keypad popup listener interfaces so the popup created in showPayPasswordWindow
 * reports the entered password and forget-password taps straight back to this activity.
 */
public class OrderPayActivity extends BaseActivity implements SelectPopupWindow.OnPopWindowClickListener, SelectPopupWindow.OnForgetPasswordClickListener {

    /**
     * 余额
     */
    @BindView(R.id.ll_lingqian)
    LinearLayout llLingqian;
    /**
     * 微信支付
     */
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    /**
     * 支付宝
     */
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;

    /**
     * 支付
     */
    @BindView(R.id.btn_pay)
    TextView btn_pay;

    /**
     * Shows goodsPrice exactly as it came in the intent, with no formatting.
     */
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    /**
     * Filled by getMyBalance with the balance string returned by the server.
     */
    @BindView(R.id.tv_yuE)
    TextView tvYuE;
    /**
     * Selection markers: the enabled state marks the chosen method, and clearPayChoice resets all
     * three before one is enabled again.
     */
    @BindView(R.id.iv_lingqian)
    ImageView iv_lingqian;
    @BindView(R.id.iv_weixin)
    ImageView iv_weixin;
    @BindView(R.id.iv_zhifubao)
    ImageView iv_zhifubao;

    /**
     * Read once from the intent in getData; goodsPrice is later parsed as a double for the balance
     * comparison.
     */
    String shopName;
    String goodsPrice;
    /**
     * Sent under the key "orderid" in every pay request body.
     */
    String orderid;
    // 支付类型 => 余额支付(0) 微信支付(1) 支付宝(2)
    int payFlag;

    /**
     * Stays null until getMyBalance's onNext runs; the pay button treats null as not loaded and
     * fetches again.
     */
    String myBalance;
    /**
     * Holds the last parsed WeChat prepay response and is read only inside mailPayWx.
     */
    ChongZhiWxM chongZhiWxM;
    /**
     * Created anew on each showPayPasswordWindow call; goBalancePay and
     * onForgetPasswordClickListener dismiss or reset it, so they require the popup to have been
     * shown first.
     */
    private SelectPopupWindow menuWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        changeTitle("订单支付", true);

        // Must run after ButterKnife.bind, because getData writes to the bound views.
        getData();

    }

    /**
     * Reads the three intent extras, fills the header views and preselects the balance option,
     * which matches payFlag's default int value of 0. It then starts the balance request.
     */
    private void getData() {
        orderid = getIntent().getStringExtra("orderId");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        shopName = getIntent().getStringExtra("shopName");
        tvShopName.setText(TextUtils.isEmpty(shopName) ? "" : shopName);
        tvGoodsPrice.setText(goodsPrice);
        clearPayChoice();
        iv_lingqian.setEnabled(true);

        getMyBalance();
    }

    /**
     * 获取余额
     */
    private void getMyBalance() {
        // The wait dialog is dismissed in onCompleted or in onError, whichever ends the stream.
        waitDialog.show();

        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so onNext can touch views; the subscription is kept in mCompositeSubscription.
        mCompositeSubscription.add(retrofitService.getMyBalance(CommonUtil.getHeardsMap(baseContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyBalanceM>() {
                    @Override
                    public void onCompleted() {
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // myBalance keeps its previous value, so if the first load fails it stays
                        // null and the next balance pay tap triggers another fetch.
                        e.printStackTrace();
                        waitDialog.dismiss();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(MyBalanceM myBalanceM) {
                        // Stores the raw string; it is parsed only when the pay button is pressed
                        // while payFlag is 0.
                        myBalance = myBalanceM.getResultObj().getBalance();
                        tvYuE.setText(myBalance);
                    }
                }));
    }

    /**
     * The generated binding routes clicks on the three method rows and the pay button here.
     */
    @OnClick({R.id.btn_pay, R.id.ll_lingqian, R.id.ll_weixin, R.id.ll_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each method row clears all markers, enables its own marker and sets payFlag to 0, 1
            // or 2.
            case R.id.ll_lingqian:
                clearPayChoice();
                iv_lingqian.setEnabled(true);
                payFlag = 0;
                break;
            case R.id.ll_weixin:
                clearPayChoice();
                iv_weixin.setEnabled(true);
                payFlag = 1;
                break;
            case R.id.ll_zhifubao:
                clearPayChoice();
                iv_zhifubao.setEnabled(true);
                payFlag = 2;
                break;
            case R.id.btn_pay:
                // The WeChat and Alipay requests carry only orderid; the balance path builds its
                // own map, with the password, in onPopWindowClickListener.
                Map<String, String> map = new HashMap<>();
                map.put("orderid", orderid);
                if (payFlag == 0) {
                    if (myBalance == null) {  // the balance did not load: fetch it again
                        getMyBalance();
                    } else if (Double.parseDouble(myBalance) < Double.parseDouble(goodsPrice)) {  // 余额不足
                        showToast("余额不足");
                    } else {
                        showPayPasswordWindow();
                    }
                } else if (payFlag == 1) {
                    mailPayWx(map);
                } else if (payFlag == 2) {
                    mailPayAli(map);
                }
                break;
        }
    }

    /**
     * Disables all three markers; each caller then enables exactly one, so only the chosen method
     * appears selected.
     */
    public void clearPayChoice() {
        iv_lingqian.setEnabled(false);
        iv_weixin.setEnabled(false);
        iv_zhifubao.setEnabled(false);
    }

    /**
     * 余额支付
     *
     * @param map
     */
    private void goBalancePay(Map<String, String> map) {
        // Posts the orderid and the hashed password. The resultCode in the JSON body, not the HTTP
        // status, decides which branch runs.
        mCompositeSubscription.add(retrofitService.goBalancePay(CommonUtil.getHeardsMap(baseContent), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            JSONObject jsonObject = new JSONObject(data);
                            // Code "000" means paid: close the keypad and go to MainActivity.
                            if ("000".equals(jsonObject.get("resultCode").toString())) {
                                menuWindow.dismiss();
                                showToast("支付成功");
                                goToActivity(MainActivity.class);
                            } else if ("457".equals(jsonObject.get("resultCode").toString())) {
                                menuWindow.dismiss();

                                final NormalDialog dialog = new NormalDialog(OrderPayActivity.this);
                                dialog.setCancelable(false);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.isTitleShow(true)
                                        .btnNum(1)
                                        .btnText("确定")
                                        .content(jsonObject.get("message").toString() + "去设置？")
                                        .contentGravity(Gravity.CENTER)
                                        .showAnim(new BounceTopEnter())
                                        .show();
                                dialog.setOnBtnClickL(
                                        new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                dialog.dismiss();
                                                Intent intent = new Intent(OrderPayActivity.this, SetPayPwdActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                            } else {
                                // Any other code keeps the popup open, calls setPswViewData on it
                                // and shows the server's message.
                                menuWindow.setPswViewData();
                                showToast(jsonObject.get("message").toString());
                            }

                        } catch (IOException e) {
                            // Read or parse failures are only logged; no toast is shown and the
                            // popup stays as it was.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * 微信支付
     */
    private void mailPayWx(Map<String, String> map) {
        // Asks the server for WeChat prepay parameters and copies them into a JSON object with the
        // camelCase keys passed to toWxPay. JPay's callbacks then decide whether to navigate or
        // show a toast.
        mCompositeSubscription.add(retrofitService.mailPayWx(CommonUtil.getHeardsMap(baseContent), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            // Starts empty and is filled only when resultObj has content.
                            JSONObject jwx = new JSONObject();
                            JSONObject jsonObject = new JSONObject(data);
                            String resultObj = jsonObject.get("resultObj").toString();
                            // An empty resultObj string means there is no prepay data; nothing
                            // further happens and no message is shown.
                            if (!"".equals(resultObj)) {
                                // The whole response is parsed again with Gson into ChongZhiWxM to
                                // reach the nested fields.
                                chongZhiWxM = new Gson().fromJson(data, ChongZhiWxM.class);
                                jwx.put("appId", chongZhiWxM.getResultObj().getAppid());
                                jwx.put("nonceStr", chongZhiWxM.getResultObj().getNoncestr());
                                jwx.put("partnerId", chongZhiWxM.getResultObj().getPartnerid());
                                jwx.put("prepayId", chongZhiWxM.getResultObj().getPrepayid());
                                jwx.put("timeStamp", chongZhiWxM.getResultObj().getTimestamp());
                                jwx.put("sign", chongZhiWxM.getResultObj().getSign());
                                JPay.getIntance(OrderPayActivity.this).toWxPay(jwx.toString(), new JPay.JPayListener() {
                                    // Success leads to MainActivity, the same destination as a
                                    // successful balance payment.
                                    @Override
                                    public void onPaySuccess() {
                                        // 支付成功
                                        goToActivity(MainActivity.class);
                                    }

                                    @Override
                                    public void onPayError(int error_code, String message) {
                                        showToast(message);
                                    }

                                    @Override
                                    public void onPayCancel() {
                                        // 支付取消
                                        showToast("用户取消支付");
                                    }

                                    @Override
                                    public void onUUPay(String dataOrg, String sign, String mode) {
                                    }
                                });
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 支付宝
     */
    private void mailPayAli(Map<String, String> map) {
        // Sends the same request shape as mailPayWx, but resultObj is itself a JSON object, and
        // only its orderString field is handed to toAliPay.
        mCompositeSubscription.add(retrofitService.mailPayAli(CommonUtil.getHeardsMap(baseContent), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String data = responseBody.string();
                            JSONObject jsonObject = new JSONObject(data);
                            String resultObj = jsonObject.get("resultObj").toString();
                            if (!"".equals(resultObj)) {
                                // getString turns the nested value into text, which is parsed
                                // again; a missing orderString throws a JSONException, which is
                                // only logged.
                                final JSONObject jsonObjectalipay = new JSONObject(jsonObject.getString("resultObj"));
                                JPay.getIntance(OrderPayActivity.this).toAliPay(jsonObjectalipay.getString("orderString"), new JPay.JPayListener() {
                                    @Override
                                    public void onPaySuccess() {
                                        // 支付成功
                                        goToActivity(MainActivity.class);
                                    }

                                    @Override
                                    public void onPayError(int error_code, String message) {
                                        showToast(message);
                                    }

                                    @Override
                                    public void onPayCancel() {
                                        // 支付取消
                                        showToast("用户取消支付");
                                    }

                                    @Override
                                    public void onUUPay(String dataOrg, String sign, String mode) {
                                    }
                                });
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    /**
     * 余额支付
     */
    public void showPayPasswordWindow() {
        //实例化SelectPopupWindow
        menuWindow = new SelectPopupWindow(OrderPayActivity.this, this, "-1", this, new SelectPopupWindow.OnImageColseClickListener() {
            // Tapping the keypad's close image leaves for MainActivity rather than returning to
            // method selection.
            @Override
            public void onImageColseClickListener() {
                goToActivity(MainActivity.class);
            }
        });
        //显示窗口
        Rect r = new Rect();
        //获得当前activity的decorView
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The offset bh - r.bottom lifts the popup above the part of the decor view outside the
        // visible display frame. For example, a decor height of 1920 with a visible bottom of 1794
        // places it 126 px above the bottom.
        int bh = getWindow().getDecorView().getHeight();//获取屏幕高度
        menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, bh - r.bottom);
    }

    /**
     * 忘记密码回调
     */
    @Override
    public void onForgetPasswordClickListener() {
        // Opens SetPayPwdActivity, closes the keypad and finishes, so going back does not return
        // to this payment screen.
        Intent intent = new Intent(this, SetPayPwdActivity.class);
        startActivity(intent);
        menuWindow.dismiss();
        finish();
    }


    @Override
    public void onPopWindowClickListener(String psw, boolean isPay) {
        // Acts only when the popup reports isPay as true. orderid is added again because this map
        // is separate from the one built in onViewClicked.
        if (isPay) {
            Map<String, String> map = new HashMap<>();
            map.put("orderid", orderid);
            map.put("paypassword", Md5Util.md5Encode(psw));
            goBalancePay(map);
        }
    }
}
