/*
 * Buyer-side detail screen for a self-pickup order. It subclasses the delivery order detail
 * screen, so loading, the shared views and most clicks come from the parent, which holds the
 * loaded order in its field. The showMore override then adds the consumption code, its used/unused
 * state, a refund link and a QR image of the code. A click on the copy link copies the code to the
 * clipboard, and every other bound click goes back to the parent handler.
 */
package com.evvora.liaoshang.Order.buy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.QRCodeUtil;
import com.evvora.liaoshang.R;

/**
 * 到店自取订单详情（买家）：订单部分同配送订单，另有消费码和它的二维码，商家扫码核销
 */
public class ShopConsumptionActivity extends HaveRiderOrderBuyerActivity {

    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_buyerPhone)
    TextView tvBuyerPhone;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.tv_xiaoFei1)
    TextView tvXiaoFei1;
    @BindView(R.id.tv_xiaoFei2)
    TextView tvXiaoFei2;
    @BindView(R.id.tv_xiaoFei3)
    TextView tvXiaoFei3;
    @BindView(R.id.tv_tuiKuan)
    TextView tvTuiKuan;
    @BindView(R.id.tv_fuZhi)
    TextView tvFuZhi;
    @BindView(R.id.ll_xiaoFeiMa)
    LinearLayout llXiaoFeiMa;

    @Override
    int layoutId() {
        return R.layout.activity_shop_consumption;
    }

    @OnClick({R.id.tv_shopName, R.id.tv_shopAdress, R.id.img_phone, R.id.btn_toPay, R.id.tv_tuiKuan, R.id.tv_fuZhi, R.id.btn_TuiKuanOrShouHou})
    @Override
    public void onViewClicked(View view) {
        // Until the parent has loaded the order, a tap on the copy link also falls through to the
        // parent handler instead of copying.
        if (order != null && view.getId() == R.id.tv_fuZhi) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "conusecode" is only the clip's label; what gets pasted is the code text itself.
            cm.setPrimaryClip(ClipData.newPlainText("conusecode", order.getConusecode()));
            showToast("消费码已复制");
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    void showMore(boolean unpaid, boolean refunding) {
        tvBuyerPhone.setText(order.getCustomerPhone());
        // 已付款的订单才有消费码；商家扫描 "订单号,消费码" 核销
        boolean hasCode = !unpaid && !CommonUtil.isEmpty(order.getConusecode());
        // The code row and the QR image always share one visibility. An unpaid order, or one with
        // an empty code, shows neither.
        llXiaoFeiMa.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        imgErweima.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        // The refund link shows only for status "3" and only while no refund is in progress, so it
        // is hidden while a refund runs.
        tvTuiKuan.setVisibility("3".equals(order.getOrderStatus()) && !refunding ? View.VISIBLE : View.GONE);
        if (hasCode) {
            tvXiaoFei2.setText(order.getConusecode());
            // Status "7" wins over everything and shows 已使用. Otherwise a refunding order copies
            // the parent's status text, and any other order shows 未使用.
            tvXiaoFei3.setText("7".equals(order.getOrderStatus()) ? "已使用" : refunding ? tvOrderStatus.getText() : "未使用");
            // The QR payload joins the order id and the code with a comma. For example, order
            // "1001" with code "8842" encodes "1001,8842" into a 400×400 bitmap.
            imgErweima.setImageBitmap(QRCodeUtil.createQRCodeBitmap(order.getOrderId() + "," + order.getConusecode(), 400, 400));
        }
    }
}
