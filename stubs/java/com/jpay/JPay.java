// Stand-in for JPay (com.jpay.JPay), WeChat/Alipay payment: no payment channel is here, so every
// payment stays unpaid and the listener gets onPayError on the main thread. Only the members the app calls.
package com.jpay;

import android.app.Activity;

public class JPay {

    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();

        void onUUPay(String dataOrg, String sign, String mode);
    }

    private final Activity activity;

    private JPay(Activity activity) {
        this.activity = activity;
    }

    public static JPay getIntance(Activity activity) {
        return new JPay(activity);
    }

    public void toWxPay(String payParameters, JPayListener listener) {
        unpaid("微信支付不可用", listener);
    }

    public void toAliPay(String payParameters, JPayListener listener) {
        unpaid("支付宝支付不可用", listener);
    }

    private void unpaid(final String message, final JPayListener listener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onPayError(-1, message);
            }
        });
    }
}
