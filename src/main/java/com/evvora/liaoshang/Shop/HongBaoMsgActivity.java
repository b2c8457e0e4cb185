/*
 * Shows one red packet, picked by the "hongbaoId" intent extra, and lets the user like or unlike
 * it, claim it and share it. onCreate builds the claim dialog and starts getRedpacketInfo, which
 * fills the header, the image grid, likeType, hongbaoData and the claim button. A like tap posts
 * likeType and then fetches again. The claim button passes hongbaoData to showHongBaoDialog, and
 * share taps open a popup whose listener calls share. The header map heardsMap is rebuilt at each
 * fetch and reused by the like and claim requests, so those requests rely on a fetch having run
 * first.
 */
package com.evvora.liaoshang.Shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.HongBaoReceiveDetailData;
import com.evvora.Model.RobRedBagData;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.HongBaoOpenDialog;
import com.evvora.View.ImageViewDialog;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HongBaoMsgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_shopPhoto)
    ImageView ivShopPhoto;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerview)
    NoScrollRecyclerView recyclerview;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Read from the intent in onCreate and sent as "redid" by both the detail request and the like
     * request.
     */
    private String hongbaoId;
    private HongBaoReceiveDetailData.ResultObjBean hongbaoData;
    /**
     * Replaced on every share tap; the popup listener dismisses whichever popup was opened last.
     */
    private PopupWindow popShare;
    /**
     * Sent as "type" by the like request. From the toasts, "1" likes and "0" unlikes. It is reset
     * from the server's isThumbsUp on each fetch and flipped after each successful like call.
     */
    private String likeType = "0";
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_right_share)
    ImageView ivRightShare;

    /**
     * Built once in initHongbaoDialog; the view fields below point into its custom view and are
     * filled by showHongBaoDialog.
     */
    HongBaoOpenDialog openDialog;

    TextView  tvMoney_open,tvNote_open, tvFaraway_open, tvName_open,tv_notice;
    ImageView ivClose_open, imageView_open;
    LinearLayout llDialogOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hong_bao_msg);
        ButterKnife.bind(this);
        hongbaoId = getIntent().getStringExtra("hongbaoId");
        changeTitle("红包详情",true);
        // The right-hand share icon goes to the same onViewClicked branch as ll_share.
        ivRightShare.setVisibility(View.VISIBLE);
        initHongbaoDialog();
        // Stays disabled until a fetch reports the packet as not yet received, so a claim cannot
        // start before hongbaoData exists.
        btnCommit.setEnabled(false);
        // true so the first load also fills the tvSee count, which later refetches leave alone.
        getRedpacketInfo(true);
    }

    private void initHongbaoDialog() {
        // The null check makes repeat calls do nothing, so the view fields always refer to one
        // dialog.
        if (openDialog == null) {
            openDialog = new HongBaoOpenDialog(baseContent);
            imageView_open = openDialog.getCustomView().findViewById(R.id.iv_avatar);
            ivClose_open = openDialog.getCustomView().findViewById(R.id.iv_close);
            tvName_open = openDialog.getCustomView().findViewById(R.id.tv_shop_name);
            tvFaraway_open = openDialog.getCustomView().findViewById(R.id.tv_faraway);
            tvNote_open = openDialog.getCustomView().findViewById(R.id.tv_note);
            tvMoney_open = openDialog.getCustomView().findViewById(R.id.tv_money);
            llDialogOpen = openDialog.getCustomView().findViewById(R.id.dialog_opened);
            tv_notice = openDialog.getCustomView().findViewById(R.id.tv_notice);
            // With both cancel paths off, the dialog closes only through the llDialogOpen click
            // handler that showHongBaoDialog installs.
            openDialog.setCancelable(false);
            openDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Fetches the packet detail and applies it on the main thread. needChangeData is false when
     * called after a like, so tvSee keeps the count from the first load while the like count,
     * images, like state and button are refreshed.
     */
    private void getRedpacketInfo(boolean needChangeData) {
        // Rebuilt here and stored in the shared field that the like and claim requests later
        // reuse.
        heardsMap = CommonUtil.getHeardsMap(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("redid", hongbaoId);
        mCompositeSubscription.add(retrofitService.getRedpacketInfo(heardsMap, map)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, HongBaoReceiveDetailData>() {
                    @Override
                    public HongBaoReceiveDetailData call(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so it is kept as a string: it is
                            // parsed first as JSON to check resultCode, then by Gson into the full
                            // model.
                            String s = responseBody.string();
                            JSONObject jsonObject = new JSONObject(s);
                            String resultCode = jsonObject.getString("resultCode");
                            // Any code other than "000" shows the server message and falls through
                            // to return null, which onNext ignores.
                            if (resultCode.equals("000")) {
                                return new Gson().fromJson(s, HongBaoReceiveDetailData.class);
                            } else {
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络君去寻找诗和远方了");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("网络君去寻找诗和远方了");
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HongBaoReceiveDetailData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(HongBaoReceiveDetailData data) {
                        // null: the map has already told the server's message or the failure
                        if (data == null) return;
                        if (data.getResultCode().equals("000")) {
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.mipmap.deer);
                            // A fixed query suffix is appended to the shop photo URL, and the deer
                            // placeholder shows until the image loads.
                            Glide.with(HongBaoMsgActivity.this).load(data.getResultObj().getShopic() + "?imageView2/0/w/200/h/200")
                                    .apply(requestOptions)
                                    .into(ivShopPhoto);
                            tvShopName.setText(data.getResultObj().getShopname());
                            tvTime.setText(data.getResultObj().getSendtime());
                            tvContent.setText(data.getResultObj().getNote());
                            tvLike.setText(data.getResultObj().getPraiseNum());
                            if (needChangeData){
                                tvSee.setText(data.getResultObj().getSpanNum());
                            }
                            // img holds comma-separated URLs. For example,
                            // "a.jpg,b.jpg,c.jpg,d.jpg" gives four cells in the 3-column grid: one
                            // full row and one cell on a second row. If img is empty, the grid and
                            // any earlier adapter are left as they were.
                            String img = data.getResultObj().getImg();
                            if (!TextUtils.isEmpty(img)) {
                                String[] strings = img.split(",");
                                recyclerview.setLayoutManager(new GridLayoutManager(HongBaoMsgActivity.this, 3));
                                // Each fetch that has images installs a new layout manager and
                                // adapter, so a refetch after a like rebuilds the grid.
                                HongbaoImgAdapter adapter = new HongbaoImgAdapter(Arrays.asList(strings));
                                recyclerview.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Passes the whole URL list and the tapped index, so the
                                        // viewer can start at the tapped image.
                                        new ImageViewDialog(HongBaoMsgActivity.this, Arrays.asList(strings), position);
                                    }
                                });
                            }
                            // The server flag says whether the user has already liked. "0" (not
                            // liked) means the next tap should like, so likeType becomes "1";
                            // anything else makes the next tap unlike.
                            if ("0".equals(data.getResultObj().getIsThumbsUp())) {
                                likeType = "1";
                            } else {
                                likeType = "0";
                            }
                            hongbaoData = data.getResultObj();
                            // Only isReceive 0 enables claiming. Because this runs on every fetch,
                            // the refetch after a like can enable the button again after a claim
                            // attempt disabled it.
                            if (data.getResultObj().getIsReceive() == 0) {
                                btnCommit.setEnabled(true);
                                btnCommit.setText("领取红包");
                            } else {
                                btnCommit.setEnabled(false);
                                btnCommit.setText("红包已领取");
                            }
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Grid adapter with one cell per image URL, using item_hongbao_img. Unlike the header photo,
     * each URL is loaded as given, with only the placeholder added.
     */
    class HongbaoImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HongbaoImgAdapter(@Nullable List<String> data) {
            super(R.layout.item_hongbao_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.deer);
            Glide.with(HongBaoMsgActivity.this).load(item)
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.iv_img));
        }
    }

    /**
     * Handles taps in the share popup. Every tap, including cancel (the default branch), dismisses
     * popShare, which onViewClicked sets before any of these views exist.
     */
    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.ll_weixinhaoyou:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_weibohaoyou:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.ll_qqhaoyou:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_pengyouquan:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qqkongjian:
                share(SHARE_MEDIA.QZONE);
                break;
            default:
                break;
        }
        popShare.dismiss();
    };

    /**
     * Sends one fixed web link, with its title, description and a thumbnail decoded from the
     * share_hongbao resource, to the chosen platform. The link does not depend on hongbaoId. The
     * callback toasts on success and toasts the error message on failure; start and cancel do
     * nothing.
     */
    private void share(SHARE_MEDIA shareMedia) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_hongbao);
        UMImage thumb = new UMImage(this, bitmap);
        UMWeb umWeb = new UMWeb("https://hongbao.example/s/share");
        umWeb.setTitle("身边淘喊你领红包啦!");
        umWeb.setThumb(thumb);
        umWeb.setDescription("为你下一星期的红包雨，能否换来你一次点击?");
        new ShareAction(this)
                .setPlatform(shareMedia)
                .withMedia(umWeb)
                .withText("身边淘喊你领红包啦!")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(HongBaoMsgActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(HongBaoMsgActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * Reached through the ButterKnife binding for these five views. Each branch either acts
     * locally or starts a request whose result comes back on the main thread.
     */
    @OnClick({R.id.iv_back, R.id.tv_like, R.id.btn_commit, R.id.ll_share, R.id.iv_right_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_like:
                Map<String, String> likeMap = new HashMap<>();
                // Uses the stored "loginId", or "" if none is saved.
                likeMap.put("thumbsuploginid", PreferencesUtils.getString(baseContent, "loginId", ""));
                likeMap.put("redid", hongbaoId);
                likeMap.put("type", likeType);
                // Reuses heardsMap from the latest getRedpacketInfo call.
                mCompositeSubscription.add(retrofitService.thumbsUpForRed(heardsMap, likeMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A stream error is only logged: no toast is shown and likeType is
                                // unchanged, so the next tap sends the same type again.
                                Logger.d(e.toString());
                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                    String resultCode = jsonObject.getString("resultCode");
                                    if (resultCode.equals("000")) {
                                        // The request succeeded with the old value, so the value
                                        // is flipped for the next tap. For example, "1" was sent
                                        // and succeeded, likeType becomes "0", and the liked toast
                                        // shows.
                                        if (likeType.equals("0")) {
                                            likeType = "1";
                                            showToast("取消点赞成功");
                                        } else {
                                            likeType = "0";
                                            showToast("点赞成功");
                                        }
                                        // Refetches to update the like count. The refetch also
                                        // resets likeType from isThumbsUp, so the server has the
                                        // final say over the local flip.
                                        getRedpacketInfo(false);
                                    } else {
                                        showToast(jsonObject.getString("message"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("网络君去寻找诗和远方了");
                                }
                            }
                        })
                );
                break;
            case R.id.btn_commit:
                showHongBaoDialog(hongbaoData);
                break;
            case R.id.ll_share:
            case R.id.iv_right_share:
                // Inflates a fresh share view on every tap and stores the new popup so the
                // listener can dismiss it.
                popShare = addGravityPop(shareView(), Gravity.BOTTOM, 1);
                break;
        }
    }

    /**
     * Inflates the share popup without a parent and attaches the one shared listener to the five
     * platform rows and the cancel text. The listener tells them apart by view id.
     */
    public View shareView() {
        View view = getLayoutInflater().inflate(R.layout.pop_hongbao_share, null);
        LinearLayout ll_weixinhaoyou = view.findViewById(R.id.ll_weixinhaoyou);
        LinearLayout ll_weibohaoyou = view.findViewById(R.id.ll_weibohaoyou);
        LinearLayout ll_qqhaoyou = view.findViewById(R.id.ll_qqhaoyou);
        LinearLayout ll_pengyouquan = view.findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_qqkongjian = view.findViewById(R.id.ll_qqkongjian);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_weixinhaoyou.setOnClickListener(listener);
        ll_weibohaoyou.setOnClickListener(listener);
        ll_qqhaoyou.setOnClickListener(listener);
        ll_pengyouquan.setOnClickListener(listener);
        ll_qqkongjian.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
        return view;
    }

    /**
     * Claims the packet by its redpacketInfoid, then fills and shows the opened dialog. On a
     * stream error only the network toast is shown and the button stays enabled.
     */
    private void showHongBaoDialog(HongBaoReceiveDetailData.ResultObjBean resultObj) {
        HashMap<String, String> map = new HashMap<>();
        // The claim request is keyed by redpacketInfoid from the detail result, not by hongbaoId.
        map.put("redpacketInfoid", resultObj.getRedpacketInfoid());
        mCompositeSubscription.add(retrofitService.getHongBao(heardsMap, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RobRedBagData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("网络君去寻找诗和远方了");
                    }

                    @Override
                    public void onNext(RobRedBagData robData) {
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.mipmap.deer);
                        // Photo, name and address come from the detail result already loaded; only
                        // the amount or notice comes from the claim response.
                        Glide.with(baseContent).load(resultObj.getShopic() + "?imageView2/0/w/200/h/200")
                                .apply(requestOptions)
                                .into(imageView_open);
                        tvName_open.setText(resultObj.getShopname());

                        // Address and distance are shown on one line, separated by a tab.
                        tvFaraway_open.setText(resultObj.getShopaddress()+"\t"+resultObj.getDestance());
                        // Code "200" shows the amount and reveals tv_notice. Any other code puts
                        // the notice text in the amount slot and hides tv_notice; INVISIBLE still
                        // keeps its space in the layout.
                        if (robData.getResultObj().getCode().equals("200")) {
                            tvMoney_open.setText(robData.getResultObj().getRedMoney());
                            tv_notice.setVisibility(View.VISIBLE);
                        } else {
                            tvMoney_open.setText(robData.getResultObj().getNotice());
                            tv_notice.setVisibility(View.INVISIBLE);
                        }

                        openDialog.show();
                        // Since the dialog cannot be cancelled, this click handler is the only way
                        // to close it.
                        llDialogOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openDialog.dismiss();
                            }
                        });
                        // Runs after every response, whether or not the code is "200", so one
                        // claim attempt per load disables the button until a later fetch sees
                        // isReceive 0.
                        btnCommit.setEnabled(false);
                        btnCommit.setText("红包已领取");
                    }
                })
        );
    }
}
