/*
 * Lets the user compose an ad from text and uploaded pictures, pick an area, ask the server for
 * that area's price and then publish. Picked photos are uploaded one request each. The uploading
 * counter blocks grid edits and sending until every upload has replied. areaType and payMoney must
 * both be set, in that order, before sendAd sends. Balance payment finishes at once; WeChat and
 * Alipay hand the reply to JPay, whose listener closes the screen on success.
 */
package com.evvora.liaoshang.Chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Chat.adapter.SendCircleAdapter;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.FuWuActivity;
import com.jpay.JPay;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONObject;

/**
 * 发布广告: text and up to nine pictures shown in the nearby feed of the chosen area (全省/全市/全区
 * around my position), paid by balance, WeChat or Alipay at the price the server asks for the area.
 */
public class SendAdActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    EditText etSend;
    TextView tvTreaty;
    RecyclerView recyclerView;
    ImageView ivFar;
    TextView tvFar;
    RadioButton rbBalance;
    RadioButton rbWeChat;
    RadioButton rbAli;
    RadioGroup radioGroup;
    ImageView ivRoom;
    TextView tvRoom;
    TextView allSheng;
    TextView allShi;
    TextView allQu;
    TextView tvMoney;
    TextView tvSend;
    TextView tvPayMoney;

    /** Uploaded picture URLs, shown by the grid. */
    private final ArrayList<String> upImages = new ArrayList<>();
    /** Uploads still waiting for their reply. */
    private int uploading;
    private SendCircleAdapter adapter;
    /** "1" 全省, "2" 全市, "3" 全区; "" until chosen. */
    private String areaType = "";
    /** The price asked for areaType; "" until asked. */
    private String payMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_ad);
        ButterKnife.bind(this);
        // the ad is placed at my position
        tvFar.setText(Constans.address);
        // The adapter is given upImages itself, so changing the list and calling
        // notifyDataSetChanged updates the grid.
        adapter = new SendCircleAdapter(this, upImages);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnSendClickListener(position -> {
            // With uploads pending, the picture count is stale. For example, with 3 uploaded and 4
            // in flight, the picker would offer 6 more slots and allow 13 pictures.
            if (uploading > 0) {
                showToast("图片正在上传中，请稍侯...");
            } else if (position == upImages.size()) {
                if (upImages.size() >= 9) {
                    showToast("已达到上传图片的上限");
                } else {
                    // The picker limit is the number of slots left, e.g. 4 uploaded allows up to 5
                    // more.
                    PhotoPicker.builder().setPhotoCount(9 - upImages.size()).setShowCamera(false)
                            .setShowGif(false).setPreviewEnabled(false).start(this, PhotoPicker.REQUEST_CODE);
                }
            }
        });
        adapter.setOnDeleteClickListener(position -> {
            if (uploading > 0) {
                showToast("图片正在上传中，请稍侯...");
            } else {
                upImages.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_treaty:
                FuWuActivity.start(this, "2", true);
                break;
            case R.id.all_sheng:
            case R.id.all_shi:
            case R.id.all_qu:
                // Exactly one area label is highlighted: the one clicked.
                allSheng.setSelected(view == allSheng);
                allShi.setSelected(view == allShi);
                allQu.setSelected(view == allQu);
                areaType = view == allSheng ? "1" : view == allShi ? "2" : "3";
                // Clearing the price forces a fresh query after an area change, so sendAd cannot
                // post a price fetched for another area.
                payMoney = "";
                tvPayMoney.setText("");
                break;
            case R.id.tv_money:
                getPayMoney();
                break;
            case R.id.tv_send:
                sendAd();
                break;
        }
    }

    //查询广告的金额
    private void getPayMoney() {
        if (TextUtils.isEmpty(areaType)) {
            showToast("请选择投放地区");
            return;
        }
        Request<String> request = CommonUtil.postRequest(this, BaseUrl.GETADPAYMONEY);
        request.add("areatype", areaType);
        CallServer.getRequestInstance().add(this, request, ResultListener.of(this, resultObj -> {
            // optString gives "" when paymoney is missing, which sendAd treats as not yet queried.
            payMoney = resultObj.optString("paymoney");
            tvPayMoney.setText("¥" + payMoney);
        }), true);
    }

    private void sendAd() {
        String content = etSend.getText().toString();
        // The checks run in this order: uploads done, some content, area chosen, price known,
        // payment chosen. Each failure shows one toast and stops.
        if (uploading > 0) {
            showToast("图片正在上传中");
            return;
        }
        if (TextUtils.isEmpty(content) && upImages.isEmpty()) {
            showToast("发送内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(areaType)) {
            showToast("请选择投放地区");
            return;
        }
        if (TextUtils.isEmpty(payMoney)) {
            showToast("请先查询广告金额");
            return;
        }
        int checked = radioGroup.getCheckedRadioButtonId();
        if (checked == -1) {
            showToast("请选择支付方式");
            return;
        }
        // radioButton posts to SENDADVER and publishes directly. radioButton2 goes to the WeChat
        // order path, and any other checked id goes to Alipay.
        String path = checked == R.id.radioButton ? BaseUrl.SENDADVER
                : checked == R.id.radioButton2 ? BaseUrl.adPayWx : BaseUrl.adPayAli;
        Request<String> request = CommonUtil.postRequest(this, path);
        // Picture URLs are joined with commas; with no pictures imgurl is sent as an empty string.
        request.add("content", content).add("imgurl", TextUtils.join(",", upImages))
                .add("longitude", Constans.lng).add("latitude", Constans.lat).add("address", Constans.address)
                .add("citycode", Constans.distcode).add("areatype", areaType).add("paymoney", payMoney);
        CallServer.getRequestInstance().add(this, request, ResultListener.of(this, resultObj -> {
            if (checked == R.id.radioButton) {
                showToast("发布成功");
                finish();
            } else if (checked == R.id.radioButton2) {
                // WeChat payment is given the whole reply object as JSON text, while Alipay takes
                // only its orderString field.
                JPay.getIntance(this).toWxPay(resultObj.toString(), payListener);
            } else {
                JPay.getIntance(this).toAliPay(resultObj.optString("orderString"), payListener);
            }
        }), true);
    }

    /**
     * Only success closes the screen; an error or cancel leaves the form filled so the user can
     * pay again.
     */
    private final JPay.JPayListener payListener = new JPay.JPayListener() {
        @Override
        public void onPaySuccess() {
            showToast("发布成功");
            finish();
        }

        @Override
        public void onPayError(int error_code, String message) {
            showToast(message);
        }

        @Override
        public void onPayCancel() {
            showToast("用户取消支付");
        }

        @Override
        public void onUUPay(String s, String s1, String s2) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker, and results that carry no data.
        if (resultCode != Activity.RESULT_OK || requestCode != PhotoPicker.REQUEST_CODE || data == null) {
            return;
        }
        List<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        for (String photo : photos) {
            // The counter is raised before each request is queued and lowered in onFinally, so it
            // reaches zero only after every upload has replied.
            uploading++;
            Request<String> request = CommonUtil.postRequest(this, Api.uploadImg);
            request.add("image", new File(photo));
            CallServer.getRequestInstance().add(this, request, new ResultListener(this) {
                @Override
                public void onOk(JSONObject resultObj) {
                    // Each reply's URL is appended and the grid redrawn, one cell per upload.
                    upImages.add(resultObj.optString("urls"));
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFinally(JSONObject json, String resultCode, String message) {
                    uploading--;
                    super.onFinally(json, resultCode, message);
                }
            }, true);
        }
    }
}
