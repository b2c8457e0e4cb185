/*
 * Shows a shop owner's business summary and leads to the order, goods and QR scanning screens.
 * orderCount posts to the server with the stored login headers and, on result code "000", fills
 * the shop name, today's figures and the pending-confirmation badge, then refills mData, the list
 * the grid adapter draws from. The summary is fetched in onCreate, on each onRestart and on
 * pull-to-refresh. Scanning needs three runtime permissions: requestPermission either starts the
 * scanner or asks for them, onRequestPermissionsResult retries while jumpCode marks a pending
 * scan, and onActivityResult turns a two-part scan result into a start of
 * ShopConsumptionSellerActivity.
 */
package com.evvora.liaoshang.ShangPu.manger;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bj.qrcodelibrary.CaptureActivity;
import com.bj.qrcodelibrary.QRCodeIntent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.OrderCount_ShopManagerM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Order.fragment.ShoperOrderManageActivity;
import com.evvora.liaoshang.Order.sell.ShopConsumptionSellerActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class ShopManageActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_Num)
    TextView tvNum;
    @BindView(R.id.tv_jinRiDingDan)
    TextView tvJinRiDingDan;
    @BindView(R.id.tv_jinRiShouRu)
    TextView tvJinRiShouRu;
    @BindView(R.id.tv_jieDan)
    TextView tvJieDan;
    @BindView(R.id.tv_yanQuan)
    TextView tvYanQuan;
    @BindView(R.id.rbt_daiPeiSong)
    RadioButton rbtDaiPeiSong;
    @BindView(R.id.rbt_peiSongZhong)
    RadioButton rbtPeiSongZhong;
    @BindView(R.id.rbt_tuiKuanZhong)
    RadioButton rbtTuiKuanZhong;
    @BindView(R.id.rbt_quanBu)
    RadioButton rbtQuanBu;
    @BindView(R.id.rl_dianPuShuJu)
    NoScrollRecyclerView rlDianPuShuJu;
    @BindView(R.id.SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Request<String> mRequest;
    /**
     * Shared by reference with the adapter created in onCreate, so orderCount must change this
     * list in place (clear, then addAll) rather than replace it, or the grid would never see the
     * new items.
     */
    private List<OrderCount_ShopManagerM.ResultObjBean.OtherBean> mData = new ArrayList<>();
    private ShopDataAdapter adapter;
    /**
     * Used both as the permission request code and as the scanner's activity request code; the two
     * are told apart by which callback the system calls.
     */
    private final int REQUEST_CODE = 10;
    /**
     * Set to 0 when a scan is asked for and reset to -1 before the retry; a value of 0 or more
     * lets onRequestPermissionsResult start the scanner once the permissions arrive.
     */
    private int jumpCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage);
        // Below Lollipop the status bar keeps its default look; from Lollipop on, the layout draws
        // under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        adapter = new ShopDataAdapter(mData);
        // Three columns, so for example five summary items fill one full row and two cells of a
        // second row.
        rlDianPuShuJu.setLayoutManager(new GridLayoutManager(this, 3));
        rlDianPuShuJu.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderCount();
                // The spinner closes after 400 ms whether or not the request has answered; the
                // views change later, when doWork runs.
                refreshLayout.finishRefresh(400);
            }
        });
        // Only pull-down refresh is used, since the summary is fetched whole each time.
        smartRefreshLayout.setEnableLoadMore(false);
        orderCount();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Brings the figures up to date when the user comes back from any screen started here,
        // such as order management or the scanned-order screen.
        orderCount();
    }

    class ShopDataAdapter extends BaseQuickAdapter<OrderCount_ShopManagerM.ResultObjBean.OtherBean, BaseViewHolder> {

        public ShopDataAdapter(@Nullable List<OrderCount_ShopManagerM.ResultObjBean.OtherBean> data) {
            super(R.layout.item_dianpuguanli_shuju, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderCount_ShopManagerM.ResultObjBean.OtherBean item) {
            // showNum is appended to an empty string so setText gets a String; an int would be
            // taken as a string resource id.
            helper.setText(R.id.tv_showNum, item.getShowNum() + "")
                    .setText(R.id.tv_showStr, item.getShowStr());
        }
    }


    /**
     * 商户首页经营概况
     */
    private void orderCount() {
        mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/businessShopOrder/orderCount", RequestMethod.POST);
        // Both login values are read from preferences on every call, so a newer login is picked up
        // without restarting the screen.
        mRequest.addHeader("loginid", PreferencesUtils.getString(this, "loginId"));
        mRequest.addHeader("ticket", PreferencesUtils.getString(this, "ticket"));
        mRequest.addHeader("loginTerminal", Api.loginTerminal);
        CallServer.getRequestInstance().add(this, mRequest,
                new CustomHttpListener<OrderCount_ShopManagerM>(this, true, OrderCount_ShopManagerM.class) {
                    @Override
                    public void doWork(OrderCount_ShopManagerM orderCount, String resultCode) {
                        // Any other result code leaves every view and the grid as they were.
                        if (resultCode.equals("000")) {
                            tvShopName.setText(orderCount.getResultObj().getShopname());
                            tvJinRiDingDan.setText(orderCount.getResultObj().getTodayOrderCount() + "");
                            tvJinRiShouRu.setText(orderCount.getResultObj().getTodayOrderMoney() + "");
                            int wantConfirmOrderCount = orderCount.getResultObj().getWantConfirmOrderCount();
                            // The badge is shown only for a positive count; INVISIBLE rather than
                            // GONE keeps its space, so the views around it do not shift.
                            if (wantConfirmOrderCount > 0) {
                                tvNum.setText(wantConfirmOrderCount + "");
                                tvNum.setVisibility(View.VISIBLE);
                            } else
                                tvNum.setVisibility(View.INVISIBLE);
                            mData.clear();
                            mData.addAll(orderCount.getResultObj().getOther());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, false);
    }


    /**
     * tv_shangPinGuanLi has no field and is bound only for this click handler.
     */
    @OnClick({R.id.img_back, R.id.tv_jieDan, R.id.tv_yanQuan,
            R.id.rbt_daiPeiSong, R.id.rbt_peiSongZhong, R.id.rbt_tuiKuanZhong, R.id.rbt_quanBu, R.id.tv_shangPinGuanLi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_jieDan:
                // The int passed becomes the "index" extra of ShoperOrderManageActivity: 0 from
                // tv_jieDan, and 1, 2, 4 and 5 from the four radio buttons.
                startShoperOrderManageActivity(0);
                break;
            case R.id.tv_yanQuan:
                // Marks a pending scan so that, if a permission dialog appears first,
                // onRequestPermissionsResult knows to start the scanner afterwards.
                jumpCode = 0;
                requestPermission(CaptureActivity.class);
                break;
            case R.id.rbt_daiPeiSong:
                startShoperOrderManageActivity(1);
                break;
            case R.id.rbt_peiSongZhong:
                startShoperOrderManageActivity(2);
                break;
            case R.id.rbt_tuiKuanZhong:
                startShoperOrderManageActivity(4);
                break;
            case R.id.rbt_quanBu:
                startShoperOrderManageActivity(5);
                break;
            case R.id.tv_shangPinGuanLi:
                goToActivity(GoodsManagerActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity only when storage, vibrate and camera are all granted. For
     * example, if camera is missing and no rationale is due, all three are requested in one
     * dialog, the loop breaks and nothing starts yet. If a rationale is due instead, a toast is
     * shown and the loop goes on checking the rest, so nothing starts on this call either.
     */
    private void requestPermission(Class activity) {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.VIBRATE,
                Manifest.permission.CAMERA
        };
        boolean result = true;

        for (String tempPermissions : permissions) {
            if (ActivityCompat.checkSelfPermission(this, tempPermissions) != PackageManager.PERMISSION_GRANTED) {
                result = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, tempPermissions)) {
                    showToast("您已禁止所需要权限，需要重新开启");
                } else {
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
                    // one request asks for all of them
                    break;
                }
            }
        }
        if (result) {
            Intent intent = new Intent(this, activity);
            // The scan frame is 250 by 250, and SET_RESULT is set so that the decoded text comes
            // back to onActivityResult under SCAN_RESULT.
            intent.putExtra(QRCodeIntent.FRAME_WIDTH, 250);
            intent.putExtra(QRCodeIntent.FRAME_HEIGHT, 250);
            intent.putExtra(QRCodeIntent.SET_RESULT, true);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    private void startShoperOrderManageActivity(int code) {
        Intent intent = new Intent(this, ShoperOrderManageActivity.class);
        intent.putExtra("index", code);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan brings null data or empty text, and both end silently without a toast.
        if (REQUEST_CODE == requestCode) {
            if (data != null) {
                String scanText = data.getStringExtra(QRCodeIntent.SCAN_RESULT);
                if (!TextUtils.isEmpty(scanText)) {
                    // The text must split into exactly two comma-separated parts: "123,abc" gives
                    // order id "123" and code "abc". "1,2,3" gives three parts, and "123," gives
                    // one because String.split drops trailing empty parts, so both end in the
                    // failure toast.
                    String[] orderIdAndPassword = scanText.split(",");
                    if (orderIdAndPassword.length == 2) {
                        Intent intent = new Intent(this, ShopConsumptionSellerActivity.class);
                        intent.putExtra("orderId", orderIdAndPassword[0]);
                        intent.putExtra("conusecode", orderIdAndPassword[1]);
                        startActivity(intent);
                    } else {
                        showToast("扫码失败");
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Every entry must be granted; one denied permission out of the three shows the toast
            // and no scan starts.
            boolean result = true;
            for (int tempResult : grantResults) {
                if (tempResult != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            }
            if (result) {
                // An empty grantResults, as when the request is interrupted, leaves result true
                // but is rejected here. jumpCode is reset before calling requestPermission, which
                // now finds every permission granted and starts the scanner.
                if (jumpCode >= 0 && grantResults.length > 0) {
                    jumpCode = -1;
                    requestPermission(CaptureActivity.class);
                }
            } else {
                showToast("您已禁止所需要权限，需要重新开启");
            }
        }
    }
}
