/*
 * A screen for posting a text-and-image entry. The user picks up to nine images, each is uploaded
 * as soon as it is picked, and the post is sent with the returned image URLs joined by commas.
 * Picked paths go into photos for the grid, while upload replies fill upImages with server URLs;
 * once every reply of a batch has arrived, photos is replaced by upImages. The canChoosePnoto flag
 * stays false while a batch is in flight and blocks picking, deleting and sending until then.
 * Posting goes through retrofitService with RxJava, and uploads go through the NoHttp request
 * queue.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.UpLoadHeadImgM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Chat.adapter.SendCircleAdapter;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.FuWuActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendCircleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left_15sp)
    TextView tvCancel;
    @BindView(R.id.tv_right)
    TextView tvSend;
    @BindView(R.id.et_send)
    EditText etSend;
    @BindView(R.id.tv_treaty)
    TextView tvTreaty;

    /**
     * photos is what the grid shows; upImages holds the server URLs returned by uploads and is
     * what the nine-image limit and the post's imgurl are based on.
     */
    private ArrayList<String> photos = new ArrayList<String>();
    private ArrayList<String> upImages = new ArrayList<String>();

    private String strGoodsPic = "";
    /**
     * False from the start of an upload batch until its last reply, gating the picker, deletes and
     * sendCircle.
     */
    private boolean canChoosePnoto = true;
    /** Replies received of the batch uploading. */
    private int done;
    private SendCircleAdapter adapter;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_circle);
        ButterKnife.bind(this);

        tvCancel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvSend.setVisibility(View.VISIBLE);

        tvTitle.setText("发布动态");
        tvCancel.setText("取消");
        tvSend.setText("发布");

        tvSend.setBackground(getResources().getDrawable(R.drawable.bg_orange_3dp));
        tvSend.setTextColor(getResources().getColor(R.color.black_darker));

        adapter = new SendCircleAdapter(this, photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // A position equal to photos.size() is the cell one past the last photo. Taps on it open
        // the picker unless nine images are already uploaded, and taps on other cells do nothing.
        adapter.setOnSendClickListener(position -> {
            if (canChoosePnoto) {
                if (position == photos.size()) {
                    if (upImages.size() == 9) {
                        showToast("已达到上传图片的上限");
                    } else {
                        toSelectPhoto();
                    }
                }
            } else {
                showToast("图片正在上传中，请稍侯...");
            }
        });
        adapter.setOnDeleteClickListener(new SendCircleAdapter.OnDeleteClickListener() {
            @Override
            public void click(int position) {
                if (canChoosePnoto) {
                    // The size checks keep a delete from throwing when the two lists differ in
                    // length; the same index is removed from each list that has it.
                    if (photos.size() > position) {
                        photos.remove(position);
                    }
                    if (upImages.size() > position) {
                        upImages.remove(position);
                    }
                    adapter.setDatas(photos);
                } else {
                    showToast("图片正在上传中，请稍侯...");
                }

            }
        });

    }

    private void toSelectPhoto() {
        // Asks only for the remaining slots: with 4 images uploaded, up to 5 more can be picked.
        PhotoPicker.builder()
                .setPhotoCount(9 - upImages.size())
                .setShowCamera(false)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @OnClick({R.id.tv_left_15sp, R.id.tv_right, R.id.tv_treaty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_15sp:
                finish();
                break;
            case R.id.tv_right:
                sendCircle();
                break;
            case R.id.tv_treaty:
                FuWuActivity.start(this,"2",true);
                break;
        }
    }

    /**
     * 发帖子
     */
    private void sendCircle() {
        String circleContent = etSend.getText().toString();
        // Sending is refused mid-upload so imgurl cannot miss images whose replies have not
        // arrived.
        if (!canChoosePnoto) {
            showToast("图片正在上传中");
            return;
        }
        // A post needs text or at least one photo; either one alone is enough.
        if (TextUtils.isEmpty(circleContent) && photos.size() <= 0) {
            showToast("发送内容不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("longitude", Constans.lng);
        map.put("latitude", Constans.lat);
        map.put("content", circleContent);
        // imgurl uses the uploaded URLs from upImages, not the local paths in photos.
        map.put("imgurl", editString(upImages));
        map.put("address", Constans.address);
        map.put("type", "1");
        // The request runs on an io thread and its callbacks on the main thread, so toasts and
        // finish() are called on the UI thread; the subscription is added to
        // mCompositeSubscription.
        mCompositeSubscription.add(retrofitService.sendCircleFriend(CommonUtil.getHeardsMap(this),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Only resultCode "000" counts as success. Any other code shows the
                        // server's message and keeps the screen open, and a body that cannot be
                        // read or parsed shows the generic network toast.
                        try {
                            JSONObject reply = new JSONObject(responseBody.string());
                            if (!"000".equals(reply.optString("resultCode"))) {
                                showToast(reply.optString("message"));
                                return;
                            }
                        } catch (Exception e) {
                            showToast("网络君去寻找诗和远方了");
                            return;
                        }
                        showToast("发布成功");
                        finish();
                    }
                })
        );
    }

    //String字符串拼接
    private String editString(List<String> list) {
        // Joins with commas and no trailing comma: [a, b, c] gives "a,b,c", and an empty list
        // gives an empty string.
        StringBuilder builder = new StringBuilder();
        int length = list.size();
        for (int i = 0; i < length; i++) {
            if (i != length - 1) {
                builder.append(list.get(i) + ",");
            } else {
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                // A new selection adds to both lists.
                photos.addAll(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
                final List<String> list = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                // The counter restarts for each batch so onFinally can tell when this batch's last
                // reply arrives; all uploads of the batch are queued at once.
                done = 0;
                canChoosePnoto = false;
                for (int i = 0; i < list.size(); i++) {
                    // Each call receives the batch size, which onFinally compares against the
                    // reply count.
                    uploadImg(new File(list.get(i)), list.size());
                }
            }
        }
    }

    /**
     * all is the batch size. Picking is re-enabled once all of the batch have replied; photos then
     * holds the uploaded URLs, as the grid shows them.
     */
    public void uploadImg(File file, final int all) {
        super.postData();
        String path = Api.baseUrl + Api.uploadImg;
        Request<String> mRequest = NoHttp.createStringRequest(path, RequestMethod.POST);
        // The login id and ticket are read from preferences and sent as headers; the file goes in
        // the "image" form part.
        mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                .add("image", file);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<UpLoadHeadImgM>
                (baseContent, true, UpLoadHeadImgM.class) {
            @Override
            public void doWork(UpLoadHeadImgM model, String resultCode) {
                if (resultCode.equals("000")) {
                    // URLs are appended in the order the replies arrive, which need not match the
                    // order the images were picked.
                    upImages.add(model.getResultObj().getUrls());
                    adapter.setDatas(upImages);
                }
            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultCode, String resultMsg) {
                super.onFinally(jsonObject, resultCode, resultMsg);
                // Only a resultCode of "-1" shows the server message here.
                if (resultCode.equals("-1")) {
                    showToast(resultMsg);
                }
                // Counts every reply that reaches onFinally, successful or not. For a batch of 3,
                // the third call swaps the grid from the local paths to upImages and re-enables
                // picking.
                if (++done == all) {
                    photos.clear();
                    photos.addAll(upImages);
                    adapter.setDatas(photos);
                    canChoosePnoto = true;
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }
        }, true);
    }
}
