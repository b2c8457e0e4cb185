/*
 * Lets the user compose and submit a demand post made of text, a chosen address with coordinates,
 * a skill tag and up to nine pictures. Pictures are uploaded one by one as soon as they are
 * picked. Their returned URLs are appended to stringList, which also backs the photo grid and
 * carries a "-1" entry drawn as the add tile. pendingUploads counts outstanding uploads and blocks
 * deleting and picking while it is non-zero. Submitting joins the stored URLs with commas, posts
 * them with the form fields, and closes the screen when the server answers.
 */
package com.evvora.liaoshang.Publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.AddrPoi;
import com.evvora.Model.CommitNeedM;
import com.evvora.Model.UpLoadHeadImgM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Mine.UserSkill.UserSkillActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONObject;

/**
 * 发布需求
 */
public class PublishNeedActivity extends BaseActivity {
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.ll_addr)
    RelativeLayout llAddr;
    @BindView(R.id.rl_HangYe)
    RelativeLayout rlHangYe;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.et_addr)
    EditText etAddr;


    /**
     * URL from the latest upload response, copied into stringList right away.
     */
    private String strImg;
    /**
     * Grid contents: uploaded picture URLs plus, usually, one "-1" entry shown as the add tile.
     */
    List<String> stringList = new ArrayList<>();
    List<String> picList = new ArrayList<>();
    /**
     * Comma-joined URLs, rebuilt by onTitleRightClick just before posting.
     */
    private String strPicList = "";
    /**
     * Coordinates start from the Constans values and are replaced when an address is picked. They
     * are sent as the destination latitude and longitude.
     */
    private String mlat = Constans.lat;
    private String mlng = Constans.lng;
    /**
     * Skill ids from the skill picker. They stay empty until one is chosen, and publishing is
     * refused while empty.
     */
    private String skillid = "";
    /**
     * Uploads sent and not yet answered. Deleting tiles and opening the picker are blocked until
     * the last pending upload callback finishes.
     */
    private int pendingUploads = 0;
    /**
     * Holds whichever request was created last; each upload and the publish call overwrite it.
     */
    private Request<String> mRequest;
    @BindView(R.id.tv_HangYe)
    TextView tvHangYe;

    /**
     * Last address returned by the address picker.
     */
    private AddrPoi mSelectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_need);
        // Binding must come before initView, which sets up the bound rvPicture.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_left_15sp, R.id.tv_publish, R.id.ll_addr, R.id.rl_HangYe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_15sp:
                baseContent.finish();
                break;
            case R.id.tv_publish:
                onTitleRightClick();
                break;
            case R.id.rl_HangYe:
                //行业
                Intent intentHangye = new Intent(baseContent, UserSkillActivity.class);
                // "single" set to true is passed to the skill screen, whose result comes back
                // under Param.selectSkill.
                intentHangye.putExtra("single", true);
                startActivityForResult(intentHangye, Param.selectSkill);
                break;
            case R.id.ll_addr:
                // The address picker opens with the current city, and its result arrives under
                // Param.SelectAddr.
                SelectAddrActivity.start(baseContent, true, Constans.city);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads extras from the Intent, so a result without one ends handling
        // here.
        if (data == null)
            return;
        if (resultCode == Activity.RESULT_OK && requestCode == Param.selectSkill) {
            // The ids are kept for the request and the labels are shown to the user.
            skillid = data.getStringExtra("skillids");
            tvHangYe.setText(data.getStringExtra("skillLabels"));

        }
        if (resultCode == Activity.RESULT_OK && requestCode == Param.SelectAddr) {
            // The picked address's coordinates replace the defaults, so the posted latitude and
            // longitude match the shown address.
            mSelectData = (AddrPoi) data.getSerializableExtra("selectData");
            tvAddr.setText(mSelectData.getmAddr());
            mlat = mSelectData.getLat();
            mlng = mSelectData.getLng();
        }

        //展示多图（233: 选图, 666: 预览）
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666) && data != null) {
            List<String> photos =
                    data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

            // Nine new picks fill the grid, so the add tile is dropped before the uploads start.
            if (photos.size() >= 9) {
                if (stringList.contains("-1")) {
                    stringList.remove("-1");
                }
            }
            // The hint label shows only when the picker returned no photos.
            if (photos.size() > 0) {
                tvLable.setVisibility(View.GONE);
            } else {
                tvLable.setVisibility(View.VISIBLE);
            }

            // Each photo raises pendingUploads before its request is queued, so the grid stays
            // locked until every callback of this batch has run.
            for (int i = 0; i < photos.size(); i++) {
                pendingUploads++;
                File file = new File(photos.get(i));
                uploadImage(file);
            }
        }
    }

    //上传图片
    public void uploadImage(File file) {
        // Posts one file as the image field, together with the login id and ticket saved in
        // preferences.
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.uploadImg, RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId")).addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket")).addHeader("loginTerminal", Api.loginTerminal).add("image", file);
        CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<UpLoadHeadImgM>(baseContent, true, UpLoadHeadImgM.class) {
            @Override
            public void doWork(UpLoadHeadImgM upLoadHeadImgM, String resultCode) {
                // The returned URL is appended at the end, so an add tile at index 0 stays first.
                strImg = upLoadHeadImgM.getResultObj().getUrls();
                stringList.add(strImg);
                rvPicture.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultCode, String resultMsg) {
                super.onFinally(jsonObject, resultCode, resultMsg);
                // Runs whether the upload worked or failed, so the grid unlocks either way once
                // the last pending upload has answered.
                pendingUploads--;
                // a picture that failed leaves room for another: the add tile comes back
                if (!resultCode.equals("000") && !stringList.contains("-1")) {
                    // Inserting at index 0 keeps the tile first, where the delete handler's re-add
                    // also puts it.
                    stringList.add(0, "-1");
                    rvPicture.getAdapter().notifyDataSetChanged();
                }
                // A result code of "-1" carries a server message, which is shown as is.
                if (resultCode.equals("-1")) {
                    showToast(resultMsg);
                }
            }
        }, true);
    }

    @Override
    public void initView() {
        super.initView();
        changeTitle("发布需求", "发布", "取消");
        // setData runs before myView, so the grid's first layout already shows the add tile.
        setData();
        myView();
        postData();

    }

    @Override
    public void myView() {
        super.myView();
        // Four columns, matching the picker's own grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseContent, 4);
        rvPicture.setLayoutManager(gridLayoutManager);
        // The adapter works on stringList itself, so list edits appear after notifyDataSetChanged.
        PhotoAdapter adapter = new PhotoAdapter(R.layout.item_select_photo2, stringList);
        rvPicture.setAdapter(adapter);
    }

    @Override
    public void setData() {
        super.setData();
        // Before any upload, the "-1" add tile is the only entry.
        stringList.add("-1");
    }

    @Override
    public void selectPic() {
        super.selectPic();
        PhotoPicker.builder()
                .setShowCamera(false)
                .setPhotoCount(10 - stringList.size())
                .setShowGif(false)
                .setGridColumnCount(4)
                .setPreviewEnabled(false)
                .start(this);
    }

    class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PhotoAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            Glide.with(baseContent).load(item).into((ImageView) helper.getView(R.id.iv_photo));
            // Only real pictures show the delete button; the add tile hides it.
            if (item.equals("-1")) {
                helper.setGone(R.id.iv_delete, false);
            } else {
                helper.setGone(R.id.iv_delete, true);
            }
            // Removes the entry at the holder's current position, then restores the add tile at
            // index 0 if a full grid had dropped it. For example, 9 URLs without the tile minus
            // one deletion leaves 8, and the tile is re-added for 9 entries.
            helper.getView(R.id.iv_delete).setOnClickListener(v -> {
                if (pendingUploads == 0) {
                    stringList.remove(helper.getLayoutPosition());
                    if (!stringList.contains("-1")) stringList.add(0, "-1");
                    notifyDataSetChanged();
                } else {
                    showToast("图片正在上传中");
                }

            });
            helper.itemView.setOnClickListener(v -> {
                if (item.equals("-1")) {
                    // With the tile present, 10 entries mean 9 pictures are already uploaded.
                    if (stringList.size() >= 10) {
                        showToast("最多上传9张图片");
                    } else {
                        // selectPic sizes its limit from stringList, so the picker waits until
                        // pendingUploads is zero and the list has stopped growing.
                        if (pendingUploads == 0) {
                            selectPic();
                        } else {
                            showToast("图片正在上传中");
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Skips the tile and joins the URLs with a trailing comma, then trims it. For example,
        // ["-1","a","b"] gives "a,b," and then "a,b".
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < stringList.size(); i++) {
            if (!stringList.get(i).equals("-1")) {
                str.append(stringList.get(i) + ",");
            }
        }
        if (!CommonUtil.isEmpty(str.toString())) {
            strPicList = str.substring(0, str.length() - 1);
        } else {
            strPicList = "";
        }
        String content = etContent.getText().toString().trim();
        String addr = tvAddr.getText().toString().trim();
        String addrDetail = etAddr.getText().toString().trim();
        // Checks run in a fixed order, and only the first missing field is reported.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您想说的话");
            return;
        } else if (TextUtils.isEmpty(addr)) {
            showToast("请选择收货地址");
            return;
        } else if (TextUtils.isEmpty(addrDetail)) {
            showToast("请输入详细地址");
            return;
        } else if (TextUtils.isEmpty(skillid)) {
            showToast("请选择技能标签");
            return;
        } else if (TextUtils.isEmpty(strPicList)) {
            showToast("请上传需求图片");
            return;
        } else {
            // Publishing is disabled while the request runs to prevent a second submission. The
            // callbacks below re-enable it.
            tvPublish.setEnabled(false);
            mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/needOrder/addNeed", RequestMethod.POST);
            // The picked address text is sent as endplace and the typed detail as endplacedetail.
            // The area code comes from Constans.distcode.
            mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId")).addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket")).addHeader("loginTerminal", Api.loginTerminal).add("ordertext", content).add("orderpicture", strPicList).add("endplace", addr).add("destinationlongitude", mlng).add("skillid", skillid).add("destinationlatitude", mlat).add("endplacedetail", addrDetail).add("areacode", Constans.distcode);
            CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<CommitNeedM>(baseContent, true, CommitNeedM.class) {
                @Override
                public void doWork(CommitNeedM commitNeedM, String resultCode) {
                    tvPublish.setEnabled(true);
                    // An empty server message falls back to a generic success text, and the screen
                    // closes either way.
                    if (TextUtils.isEmpty(commitNeedM.getMessage())) {
                        showToast("发布成功");
                    } else {
                        showToast(commitNeedM.getMessage());
                    }
                    baseContent.finish();
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    super.onFailed(what, response);
                    tvPublish.setEnabled(true);
                    showToast("网络君去寻找诗和远方了");
                }

                @Override
                public void onFinally(JSONObject jsonObject, String resultCode, String resultMsg) {
                    super.onFinally(jsonObject, resultCode, resultMsg);
                    tvPublish.setEnabled(true);
                    if (resultCode.equals("-1")) {
                        showToast(resultMsg);
                    }
                }
            }, true);
        }
    }

}
