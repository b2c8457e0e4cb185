/*
 * Shows and edits the signed-in user's profile. On creation it posts to the profile endpoint with
 * the stored login id and ticket headers, then fills the inputs, avatar, age and sex from the
 * reply and keeps copies in fields. Tapping the avatar offers camera or album through
 * TakePhotoActivity; the returned image is shown and uploaded at once, and the upload's URL
 * replaces strHeadImg. A date picker turns a birth date into a displayed age and a year-month-day
 * string. Commit reads the inputs and sends them with strHeadImg, sex and birthDate; result code
 * "000" shows a dialog that posts a refresh event and closes the screen.
 */
package com.evvora.liaoshang.Mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.MessageEvent;
import com.evvora.Model.UpLoadHeadImgM;
import com.evvora.Model.UpLoadUserMessM;
import com.evvora.Model.UserMagM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.EventType;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.TakePhotoActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MessActivity extends BaseActivity {

  @BindView(R.id.iv_head_img)
  ImageView ivHeadImg;
  @BindView(R.id.et_nickname)
  EditText etNickname;
  @BindView(R.id.tv_userId)
  TextView tvUserId;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_Age)
  TextView tvAge;
  @BindView(R.id.et_city)
  EditText etCity;
  /**
   * These hold the last loaded values. saveProfile overwrites them from the inputs before
   * submitting.
   */
  String nickname = "", signature = "", company = "", hangye = "";
  @BindView(R.id.et_signature)
  EditText etSignature;
  @BindView(R.id.rb_man)
  RadioButton rbMan;
  @BindView(R.id.cb_woman)
  RadioButton cbWoman;
  @BindView(R.id.et_company)
  EditText etCompany;
  @BindView(R.id.et_hangye)
  EditText etHangye;
  /**
   * Reassigned by each of the three network calls, so it only ever holds the most recent request.
   */
  private Request<String> mRequest;
  /**
   * strHeadImg is the avatar URL sent on commit. headImgFile is the local file sent to the upload
   * call.
   */
  private String strHeadImg;
  File headImgFile;
  /**
   * sex stays 0 unless the female button is clicked, so a profile where no sex has been chosen
   * commits 0; age starts at -1 and only the date picker sets it.
   */
  private int sex,age=-1;
  /**
   * Sent as the "age" parameter on commit; it comes either from the server's age field or from the
   * date picker.
   */
  private String birthDate = "";
  private String city = "";
  private String ageNum = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mess);
    ButterKnife.bind(this);
    initView();
  }

 //初始化方法
  @Override
  public void initView() {
    super.initView();
    changeTitle("个人资料", true);//初始化标题
    loadProfile();//初始化数据
  }
  //获取用户个人资料
  private void loadProfile() {
     // Every request in this class carries the same three headers: the login id and ticket from
     // preferences, plus the terminal value.
     mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.getGeneral, RequestMethod.POST);
    mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
        .addHeader("ticket",PreferencesUtils.getString(baseContent,"ticket")).
        addHeader("loginTerminal", Api.loginTerminal);
    // The listener is built with UserMagM.class so doWork receives the parsed reply as that type,
    // which the cast below relies on.
    CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true,UserMagM.class) {
      @Override
      public void doWork(Object o, String resultCode) {//个人资料返回成功显示的数据
        UserMagM userMagM = (UserMagM) o;
        UserMagM.ResultObjBean content = userMagM.getResultObj();
        nickname=content.getNickname();
        etNickname.setText(nickname);
        strHeadImg=content.getHeadimg();
        tvPhone.setText(content.getPhone());
        tvUserId.setText(content.getUserid());
        // With an empty age number only the label text changes, and ageNum keeps whatever it held
        // before.
        if(CommonUtil.isEmpty(content.getAgenum())){
          tvAge.setText("请选择年龄");
        }else {
          tvAge.setText(content.getAgenum());
          ageNum=content.getAgenum();
        }

        city=content.getCity();
        etCity.setText(city);
        // birthDate is only replaced when the server has a value, so an empty age keeps "" for the
        // next commit.
        if(!CommonUtil.isEmpty(content.getAge())){
          birthDate=content.getAge();
        }

        RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.deer);
        // The deer placeholder is shown until the server's avatar URL loads.
        Glide.with(baseContent)
            .load(content.getHeadimg())
            .apply(requestOptions).into(ivHeadImg);
        signature=content.getSignature();
        etSignature.setText(content.getSignature());
        company=content.getCompany();
        etCompany.setText((content.getCompany()));
        hangye=content.getIndustry();
        etHangye.setText(content.getIndustry());
        // performClick is used rather than setting the checked state, so the click handler also
        // runs and sex matches the loaded value; any other value changes neither the buttons nor
        // sex.
        if(content.getSex().equals("0")){
          rbMan.performClick();//男
        }else if(content.getSex().equals("1")){
          cbWoman.performClick();//女
        }
      }

      @Override
      public void onFailed(int what, Response<String> response) {
        super.onFailed(what, response);
        showToast("网络君去寻找诗和远方了");
      }

      @Override
      public void onFinally(JSONObject jsonObject, String resultCode, String msg) {
        super.onFinally(jsonObject, resultCode, msg);
      }
    },true);
  }
  //上传头像
  private void uploadHeadImg() {
    // headImgFile must be set before this call, as onActivityResult does; the file goes out as the
    // "image" part.
    mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.uploadImg, RequestMethod.POST);
    mRequest
        .addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
        .addHeader("ticket",PreferencesUtils.getString(baseContent,"ticket")).
        addHeader("loginTerminal", Api.loginTerminal)
        .add("image",headImgFile);
    CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, UpLoadHeadImgM.class) {
      @Override
      public void doWork(Object o, String resultCode) {
        UpLoadHeadImgM upLoadHeadImgM = (UpLoadHeadImgM) o;
        // Once this reply arrives, a later commit sends the new avatar URL; a commit made before
        // it still sends the URL loaded with the profile.
        strHeadImg = upLoadHeadImgM.getResultObj().getUrls();
      }

      @Override
      public void onFailed(int what, Response<String> response) {
        super.onFailed(what, response);
        showToast("网络君去寻找诗和远方了");

      }

      @Override
      public void onFinally(JSONObject jsonObject, String resultCode, String msg) {
        super.onFinally(jsonObject, resultCode, msg);
        // A "-1" result code shows the server's message.
        if(resultCode.equals("-1")){
          showToast(msg);
        }
      }
    }, true);
  }

  @Override
  public void selectPic() {
    super.selectPic();
    // Position 0 (camera) starts TakePhotoActivity with flag 1 and request code 101; position 1
    // (album) uses flag 2 and code 102, and onActivityResult handles both codes the same way.
    String[] items = {"拍照", "从相册选择"};
    final ActionSheetDialog dialog = new ActionSheetDialog(baseContent, items, null);
    dialog.isTitleShow(true).title("请选择上传方式").titleTextColor(Color.parseColor("#999999")).itemTextColor(Color.parseColor("#666666")).show();
    dialog.setOnOperItemClickL((parent, view, position, id) -> {
      switch (position) {
        case 0:
          startActForResult(1,101);
          break;
        case 1:
          startActForResult(2,102);
          break;
      }
      dialog.dismiss();
    });

  }

  //跳转拍照或相册选择
  private void startActForResult(int flag, int requestCode) {
    // The flag tells TakePhotoActivity which source to use; the chosen file's path comes back
    // through onActivityResult under the given request code.
    startActivityForResult(new Intent(this, TakePhotoActivity.class)
        .putExtra("flag",flag),requestCode);
  }

  @OnClick({R.id.rb_man, R.id.iv_head_img, R.id.btn_commit,R.id.cb_woman,R.id.tv_Age})
  public void onViewClicked(View view) {
    // The 0 and 1 stored here match the sex codes read from the server in loadProfile.
    switch (view.getId()) {
      case R.id.rb_man:
        sex = 0;//男
        break;
      case R.id.cb_woman:
        sex = 1;//女
        break;
      case R.id.iv_head_img:
        selectPic();//选择照片方式
        break;
      case R.id.btn_commit:
        saveProfile();//提交修改个人资料
        break;
      case R.id.tv_Age:
       // The picker opens on today's date.
       Calendar calendar=Calendar.getInstance();
       int mYear=calendar.get(Calendar.YEAR);
       int mMonth=calendar.get(Calendar.MONTH);
       int mDay=calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            int curYears = Calendar.getInstance().get(Calendar.YEAR);
            // Only years are compared, so picking a year twenty years back gives 20 whatever the
            // month and day.
            age=curYears-year;
            // A future year gives a negative age; the early return leaves both the label and
            // birthDate unchanged.
            if(age<0){
              showToast("请选择正确的出生年月");
              return;
            }else {
              tvAge.setText(""+age);
            }
            String y = year+"";
            String m = month + 1+"";
            String d = dayOfMonth+"";
            // DatePicker months are zero-based, hence the +1; month index 2 becomes "3" and is
            // padded to "03", while index 9 becomes "10" and is not padded.
            if(month<9){
              m="0"+m;
            }
            if(dayOfMonth<10){
              d="0"+d;
            }
            // The padded parts form year-month-day, the same form commit sends as "age".
            birthDate=y+"-"+m+"-"+d;
          }
        },mYear,mMonth,mDay).show();

    }
  }
 //接收上传照片返回
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled camera or album pick leaves the avatar and headImgFile unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }

    switch (requestCode) {
      case 101:
      case 102:
        // TakePhotoActivity returns the chosen file's path in the "data" extra; an empty path is
        // ignored.
        String path = data.getStringExtra("data");
        if(!CommonUtil.isEmpty(path)) {
          File file = new File(path);
          RequestOptions requestOptions = new RequestOptions()
              .placeholder(R.mipmap.deer);
          Glide.with(getApplicationContext())
              .load(Uri.fromFile(file))
              .apply(requestOptions).into(ivHeadImg);
          headImgFile=file;
          // The upload starts right after the preview is shown, without waiting for commit.
          uploadHeadImg();
        }
        break;

    }
  }
  //提交修改的个人资料
  private void saveProfile() {
    // Trimmed inputs overwrite the stored fields before the request is built, so the request sends
    // exactly what is on screen.
    nickname = etNickname.getText().toString().trim();
    signature = etSignature.getText().toString().trim();
    company = etCompany.getText().toString().trim();
    hangye = etHangye.getText().toString().trim();
    city = etCity.getText().toString().trim();
    mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.updateGeneral, RequestMethod.POST);
    mRequest
        .addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
        .addHeader("ticket",PreferencesUtils.getString(baseContent,"ticket")).
        addHeader("loginTerminal", Api.loginTerminal)
        .add("headimg",strHeadImg)
        .add("nickname", nickname)
        .add("sex",sex)
        .add("signature", signature)
        .add("company", company)
        .add("industry", hangye)
        .add("age",birthDate)
        .add("city",city);


    // doWork does nothing here; the outcome is decided in onFinally by the result code.
    CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, UpLoadUserMessM.class) {

      @Override
      public void doWork(Object o, String resultCode) {

      }

      @Override
      public void onFailed(int what, Response<String> response) {
        super.onFailed(what, response);
        showToast("网络君去寻找诗和远方了");
      }

      @Override
      public void onFinally(JSONObject jsonObject, String resultCode, String resultMessage) {
        super.onFinally(jsonObject, resultCode, resultMessage);
        final NormalDialog dialog = new NormalDialog(MessActivity.this);
        //更新成功弹窗
        BounceTopEnter bas_in = new BounceTopEnter();
        // The dialog cannot be dismissed by back or outside touch, so its button, which always
        // posts the event and finishes, is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.isTitleShow(true).btnNum(1).btnText("确定").content("更新成功！")
            .contentGravity(Gravity.CENTER)
            .showAnim(bas_in);
        dialog.setOnBtnClickL(new OnBtnClickL() {
          @Override
          public void onBtnClick() {
            dialog.dismiss();
            // The event is posted before finish so subscribers can refresh with the updated
            // profile.
            EventBus.getDefault().post(new MessageEvent(EventType.Login_Update_UI));
            baseContent.finish();

          }

        });
        // Only "000" shows the success dialog; any other code shows the server's message and the
        // screen stays open for another try.
        if(resultCode.equals("000")){
          dialog.show();
        }else {
          showToast(resultMessage);
        }

      }
    }, true);
  }
}
