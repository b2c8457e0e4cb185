/*
 * Runs the skill-certification form. On open it fetches any earlier submission and fills every
 * field and photo from it. Each of the four photos is taken through TakePhotoActivity, using the
 * photo's slot index as the request code. The photo is uploaded straight away, and the returned
 * URL is stored in photos. Picking skills in UserSkillActivity sets skillids and isrider, and
 * isrider shows or hides the delivery-area rows and decides whether commit demands a location.
 * commit validates everything in a fixed order and posts text fields, coordinates and the four
 * photo URLs together.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.AddrPoi;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.ResultListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Param;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Mine.UserSkill.UserSkillActivity;
import com.evvora.liaoshang.Publish.SelectAddrActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.TakePhotoActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * 技能认证：姓名、身份证号、四张证件照、技能（选到骑手技能时还要配送区域）和兼职/专职，提交审核；
 * 打开时显示已提交的认证。
 */
public class IdentifyMajorActivity extends BaseActivity {
    @BindView(R.id.iv_sfz_zheng)
    RoundedImageView ivSfzZheng;
    @BindView(R.id.iv_sfz_fan)
    RoundedImageView ivSfzFan;
    @BindView(R.id.iv_personal_zheng)
    RoundedImageView ivPersonalZheng;
    @BindView(R.id.iv_personal_all)
    RoundedImageView ivPersonalAll;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_cardId)
    EditText etCardId;
    @BindView(R.id.btnJianZhi)
    RadioButton btnJianZhi;
    @BindView(R.id.btnZhuanZhi)
    RadioButton btnZhuanZhi;
    @BindView(R.id.ll_RenZhengType)
    LinearLayout llRenZhengType;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.ll_isQiShou)
    LinearLayout llIsQiShou;
    @BindView(R.id.ll_peisongQuYu)
    LinearLayout llPeisongQuYu;
    @BindView(R.id.tv_HangYe)
    TextView tvHangYe;

    /** 身份证正面、反面、本人正面照、本人全身照的地址，按这个顺序提交。 */
    private static final String[] PHOTO_KEYS = {"cardfront", "cardback", "personfront", "personall"};
    /**
     * Holds one uploaded URL per slot, indexed like PHOTO_KEYS and photoView. A slot is null until
     * it is prefilled or uploaded, and commit requires all four slots.
     */
    private final String[] photos = new String[PHOTO_KEYS.length];
    /**
     * worktype is "1" after a tap on btnJianZhi and "2" after a tap on btnZhuanZhi. It stays empty
     * until chosen or prefilled, and commit then rejects it.
     */
    private String skillids = "", worktype = "", lng = "", lat = "";
    /**
     * When true, the delivery-area rows are shown and commit requires lng.
     */
    private boolean isrider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_major);
        ButterKnife.bind(this);
        changeTitle("技能认证", true);
        // Loads any earlier submission. An empty object means there is none, and the form is left
        // blank.
        CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.getUserSkillAuth), ResultListener.of(this, auth -> {
            if (auth.length() == 0) {
                return;
            }
            etName.setText(auth.optString("name"));
            etCardId.setText(auth.optString("cardid"));
            skillids = auth.optString("skillids");
            tvHangYe.setText(auth.optString("skilllabels"));
            worktype = auth.optString("worktype");
            // The radio states follow worktype. Any value other than "1" or "2" leaves both
            // buttons unchecked.
            btnJianZhi.setChecked("1".equals(worktype));
            btnZhuanZhi.setChecked("2".equals(worktype));
            isrider = "1".equals(auth.optString("isrider"));
            tvAddressName.setText(auth.optString("address"));
            lng = auth.optString("longitude");
            lat = auth.optString("latitude");
            // Must run after isrider is set, so the rider rows match the prefilled skill.
            showRider();
            for (int i = 0; i < PHOTO_KEYS.length; i++) {
                photos[i] = auth.optString(PHOTO_KEYS[i]);
                // Prefilled URLs go into photos, so resubmitting without retaking a photo reuses
                // the server copy. mine_icon is shown in each view while its image loads.
                Glide.with(this).load(photos[i]).apply(new RequestOptions().placeholder(R.drawable.mine_icon)).into(photoView(i));
            }
        }), true);
    }

    /**
     * Maps slot 0–3 to its view in PHOTO_KEYS order. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private ImageView photoView(int i) {
        return new ImageView[]{ivSfzZheng, ivSfzFan, ivPersonalZheng, ivPersonalAll}[i];
    }

    private void showRider() {
        llIsQiShou.setVisibility(isrider ? View.VISIBLE : View.GONE);
        llPeisongQuYu.setVisibility(isrider ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_sfz_zheng, R.id.iv_sfz_fan, R.id.iv_personal_zheng, R.id.iv_personal_all, R.id.btn_commit,
            R.id.btnJianZhi, R.id.btnZhuanZhi, R.id.rl_HangYe, R.id.iv_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfz_zheng:
            case R.id.iv_sfz_fan:
            case R.id.iv_personal_zheng:
            case R.id.iv_personal_all:
                // 请求码就是第几张照片
                int slot = view == ivSfzZheng ? 0 : view == ivSfzFan ? 1 : view == ivPersonalZheng ? 2 : 3;
                // TakePhotoActivity returns the chosen file's path under the "data" extra, which
                // onActivityResult reads.
                startActivityForResult(new Intent(this, TakePhotoActivity.class).putExtra("flag", 2), slot);
                break;
            case R.id.btnJianZhi:
                worktype = "1";
                break;
            case R.id.btnZhuanZhi:
                worktype = "2";
                break;
            case R.id.rl_HangYe:
                startActivityForResult(new Intent(this, UserSkillActivity.class), Param.selectSkill);
                break;
            case R.id.iv_map:
                SelectAddrActivity.start(this, false, Constans.city);
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * Checks run in order: name, ID number, four photos, skills, delivery area (riders only), then
     * work type. The first failure shows its toast and stops.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        String cardId = etCardId.getText().toString().trim();
        if (name.isEmpty()) {
            showToast("请输入真实姓名");
        } else if (!cardId.matches("\\d{17}[\\dXx]")) {
            showToast("请输入正确的身份证号");
        } else if (CommonUtil.isEmpty(photos[0]) || CommonUtil.isEmpty(photos[1]) || CommonUtil.isEmpty(photos[2]) || CommonUtil.isEmpty(photos[3])) {
            showToast("请上传证件照片");
        } else if (skillids.isEmpty()) {
            showToast("请选择技能");
        } else if (isrider && CommonUtil.isEmpty(lng)) {
            showToast("请选择配送区域");
        } else if (worktype.isEmpty()) {
            showToast("请选择兼职或专职");
        } else {
            // isrider is sent as "1" or "0". Address and coordinates are sent even when not
            // required; for non-riders they may be empty.
            com.yanzhenjie.nohttp.rest.Request<String> request = CommonUtil.postRequest(this, Api.UserSkillAuth).add("name", name)
                    .add("cardid", cardId).add("skillids", skillids).add("skilllabels", tvHangYe.getText().toString())
                    .add("worktype", worktype).add("isrider", isrider ? "1" : "0")
                    .add("address", tvAddressName.getText().toString()).add("longitude", lng).add("latitude", lat);
            for (int i = 0; i < PHOTO_KEYS.length; i++) {
                request.add(PHOTO_KEYS[i], photos[i]);
            }
            CallServer.getRequestInstance().add(this, request, ResultListener.of(this, resultObj -> {
                showToast("提交成功，请等待审核");
                finish();
            }), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request codes below PHOTO_KEYS.length are photo slots and are tested first. The skill
        // and address codes reach their own branches only if they are 4 or higher.
        if (requestCode < PHOTO_KEYS.length) {
            File file = new File(data.getStringExtra("data"));
            // The local file is shown at once, but photos[slot] changes only when the upload
            // returns "urls". A commit made while an upload is still in flight therefore sends the
            // old value or fails the photo check.
            Glide.with(this).load(file).apply(new RequestOptions().placeholder(R.drawable.mine_icon)).into(photoView(requestCode));
            CallServer.getRequestInstance().add(this, CommonUtil.postRequest(this, Api.uploadImg).add("image", file),
                    ResultListener.of(this, resultObj -> photos[requestCode] = resultObj.getString("urls")), true);
        } else if (requestCode == Param.selectSkill) {
            skillids = data.getStringExtra("skillids");
            tvHangYe.setText(data.getStringExtra("skillLabels"));
            // isrider falls back to false if the skill picker omits it, which hides the rider
            // rows.
            isrider = data.getBooleanExtra("isrider", false);
            showRider();
        } else if (requestCode == Param.SelectAddr) {
            AddrPoi poi = (AddrPoi) data.getSerializableExtra("selectData");
            tvAddressName.setText(poi.getmAddr());
            lng = poi.getLng();
            lat = poi.getLat();
        }
    }
}
