/*
 * Collects a user's profile (avatar, nickname, sex, birth date, industry and company) and sends it
 * to the server. Tapping the avatar opens an action sheet that launches TakePhotoActivity. The
 * returned image path is shown with Glide and uploaded at once, and the URL in the response is
 * kept in strHeadImg. The radio buttons fill sex and the date picker fills birthDate, but the text
 * fields are read only at commit. Commit checks each value in a fixed order, and only when all are
 * present does supplyPersonalData post them; a "000" result opens MainActivity and finishes this
 * screen.
 */
package com.evvora.liaoshang.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.AllModel;
import com.evvora.Model.UpLoadHeadImgM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.TakePhotoActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.Calendar;

import org.json.JSONObject;

public class WanShanZiLiaoActivity extends BaseActivity {

    @BindView(R.id.iv_head_img)
    RoundedImageView ivHeadImg;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.et_Sex)
    EditText etSex;
    @BindView(R.id.rb_Nan)
    RadioButton rbNan;
    @BindView(R.id.rb_Nv)
    RadioButton rbNv;
    @BindView(R.id.et_industry)
    EditText etIndustry;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_Age)
    EditText etAge;

    /**
     * Set from the picked image just before uploadImg runs, and sent as that request's "image"
     * parameter.
     */
    File fileHeadimg;// 头像
    /**
     * Whole years found from the birth year alone, so the month and day play no part: picking any
     * day in a year ten before the current one gives 10. Stays -1 until a date is picked.
     */
    private int age=-1;
    /**
     * The birth date as yyyy-MM-dd, sent under the "age" key. It stays empty until a valid pick,
     * and while it is empty commit is refused.
     */
    private String birthDate="";

    /**
     * Both requests share this field, and each call replaces the previous request.
     */
    private Request<String> mRequest;
    /**
     * The server URL of the uploaded avatar, set only in the upload's success callback. Commit
     * checks this value, so an image that is picked but fails to upload still blocks submission.
     */
    private String strHeadImg;// 头像地址

    private String nickname;   // 昵称
    /**
     * "0" or "1", set only by the radio buttons and null until one is tapped.
     */
    private String sex;     //  性别
    private String industry;   // 行业
    private String companyname;   // 公司名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wan_shan_zi_liao);
        ButterKnife.bind(this);
    }


    /**
     * The binding class sends the clicks of all five views here, and the switch picks the
     * behaviour by view id.
     */
    @OnClick({R.id.iv_head_img, R.id.tv_commit, R.id.rb_Nan, R.id.rb_Nv,R.id.ll_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_img:

                selectPic();

                break;
            case R.id.ll_age:
                // The picker opens on today's date.
                Calendar ca = Calendar.getInstance();
                int mYear = ca.get(Calendar.YEAR);
                int mMonth = ca.get(Calendar.MONTH);
                int mDay = ca.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog=new DatePickerDialog(WanShanZiLiaoActivity.this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        int currentYear=Calendar.getInstance().get(Calendar.YEAR);
                        age=currentYear-year;
                        // A future year is rejected before birthDate is touched, so an earlier
                        // valid pick is kept.
                        if (age<0){
                            showToast("请选择正确的出生年月");
                            return;
                        }else{
                            // etAge only displays the computed years; the server receives
                            // birthDate instead.
                            etAge.setText(age+"");
                        }
                        String years=year+"";
                        // DatePicker months are zero-based, so 1 is added. The check monthOfYear<9
                        // pads the results 1 to 9: monthOfYear 2 becomes "03".
                        String moths=(monthOfYear+1)+"";
                        String days=dayOfMonth+"";

                        if(monthOfYear<9)
                            moths="0"+moths;
                        // Days below 10 are padded too, so dayOfMonth 5 becomes "05".
                        if(dayOfMonth<10)
                            days="0"+days;
                        birthDate=years+"-"+moths+"-"+days;

                    }
                }, mYear, mMonth, mDay);
                dialog.show();

                break;
            case R.id.rb_Nan:
                // sex holds the code that is sent, and etSex shows the matching label.
                sex = "0";
                etSex.setText("男");
                break;
            case R.id.rb_Nv:
                sex = "1";
                etSex.setText("女");
                break;
            case R.id.tv_commit:
                // The text fields are read only here. The avatar, sex and birth date come from
                // earlier taps.
                nickname = etNickName.getText().toString().trim();
                industry = etIndustry.getText().toString().trim();
                companyname = etCompanyName.getText().toString().trim();
                // The checks run in this order and return at the first missing value, so each tap
                // shows at most one prompt.
                if (CommonUtil.isEmpty(strHeadImg)) {
                    showToast("请上传头像");
                    return;
                }
                if (CommonUtil.isEmpty(nickname)) {
                    showToast("请填写昵称");
                    return;
                }
                if (CommonUtil.isEmpty(sex)) {
                    showToast("请选择性别");
                    return;
                }
                if (CommonUtil.isEmpty(birthDate)) {
                    showToast("请填写年龄");
                    return;
                }
                if (CommonUtil.isEmpty(industry)) {
                    showToast("请填写行业");
                    return;
                }
                if (CommonUtil.isEmpty(companyname)) {
                    showToast("请填写公司名");
                    return;
                }
                supplyPersonalData();

                break;
        }
    }

    @Override
    public void selectPic() {
        final String[] str = {"拍照", "从相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(WanShanZiLiaoActivity.this, str, null);
        dialog.isTitleShow(true)
                .title("请选择上传方式")
                .titleTextColor(Color.parseColor("#999999"))
                .itemTextColor(Color.parseColor("#666666"))

                .show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        startActForResult(1, 101);
                        break;
                    case 1:
                        startActForResult(2, 102);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * The flag goes to TakePhotoActivity as the "flag" extra. The request code comes back to
     * onActivityResult.
     */
    private void startActForResult(int flag, int requestCode) {
        startActivityForResult(new Intent(WanShanZiLiaoActivity.this,
                TakePhotoActivity.class).putExtra("flag", flag), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so any earlier avatar and URL stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both request codes are handled the same way: the result holds a file path in the
                // "data" extra.
                case 101:
                case 102:
                    String path = data.getStringExtra("data");
                    if (!CommonUtil.isEmpty(path)) {
                        File imageFile = new File(path);
                        // The placeholder shows while Glide loads the local file into the avatar
                        // view.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.mipmap.deer);
                        Glide.with(getApplicationContext())
                                .load(Uri.fromFile(imageFile))
                                .apply(options)
                                .into(ivHeadImg);

                        // The file must be stored before uploadImg, which reads it from the field.
                        fileHeadimg = imageFile;
                        uploadImg();
                    }

                    break;
            }
        }
    }


    /**
     * 上传头像
     *
     */
    public void uploadImg() {
        // The login id and ticket read from stored preferences go as headers, and the image file
        // is added as the "image" parameter.
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.uploadImg, RequestMethod.POST);

        mRequest
                .addHeader("loginid", PreferencesUtils.getString(WanShanZiLiaoActivity.this, "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(WanShanZiLiaoActivity.this, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                    .add("image", fileHeadimg);


        CallServer.getRequestInstance().add(WanShanZiLiaoActivity.this, this.mRequest, new CustomHttpListener<UpLoadHeadImgM>(this, true, UpLoadHeadImgM.class) {

            @Override
            public void doWork(UpLoadHeadImgM upLoadHeadImgM, String resultCode) {
                // This is the only place strHeadImg is set, and commit needs it.
                strHeadImg = upLoadHeadImgM.getResultObj().getUrls();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultcode, String resultmsg) {
                super.onFinally(jsonObject, resultcode, resultmsg);
                // A "-1" result code shows the server's own message.
                if (resultcode.equals("-1")) {
                    showToast(resultmsg);
                }
            }
        }, true);
    }

    /**
     * 完善资料
     *
     */
    public void supplyPersonalData() {
        // Posts every collected value with the same headers as the upload. Note that birthDate
        // goes under the "age" key.
        mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/userAuth/supplyPersonalData", RequestMethod.POST);

        mRequest
                .addHeader("loginid", PreferencesUtils.getString(WanShanZiLiaoActivity.this, "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(WanShanZiLiaoActivity.this, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                .add("loginid", PreferencesUtils.getString(WanShanZiLiaoActivity.this, "loginId"))
                .add("headimg", strHeadImg)
                .add("nickname", nickname)
                .add("sex", sex)
                .add("age", birthDate)
                .add("industry", industry)
                .add("companyname", companyname);


        CallServer.getRequestInstance().add(WanShanZiLiaoActivity.this, this.mRequest, new CustomHttpListener<AllModel>(this, true, AllModel.class) {

            @Override
            public void doWork(AllModel allModel, String resultCode) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                showToast("网络君去寻找诗和远方了");
            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultcode, String resultmsg) {
                super.onFinally(jsonObject, resultcode, resultmsg);
                // Only "000" counts as success: MainActivity opens and this screen finishes. Any
                // other code keeps the user on the form.
                if (resultcode.equals("000")) {
                    showToast("资料完善成功");
                    goToActivity(MainActivity.class);
                    finish();
                }
            }
        }, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so pressing it does not close this screen.
            case KeyEvent.KEYCODE_BACK:
                return true;

        }


        return super.onKeyDown(keyCode, event);
    }
}
