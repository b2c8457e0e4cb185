/*
 * Shows the signed-in user's balance and whether a withdrawal is pending. onCreate binds the views
 * and starts the first request, and onRestart repeats it. The request runs on an IO thread, and
 * its result is applied on the main thread. There it sets the balance text, the pending note and
 * the enabled state of the withdraw button. The recharge and withdraw buttons each open their own
 * screen.
 */
package com.evvora.liaoshang.Mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvora.Base.BaseActivity;
import com.evvora.Model.MyBalanceM;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.R;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyBanlanceActivity extends BaseActivity {

  @BindView(R.id.tv_balance_money)
  TextView tvBalanceMoney;
  @BindView(R.id.tv_note)
  TextView tvNote;
  @BindView(R.id.tv_tixian)
  TextView tvTiXian;


  /**
   * Starts at "0.00" and is replaced by the server's balance string on each response.
   */
  private String myBalance = "0.00";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_banlance);
    // Binding has to come before getMyBalance, since the response writes into the bound views.
    ButterKnife.bind(this);
    changeTitle("我的余额", true);
    getMyBalance();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Back from a withdrawal or a recharge: the balance and the pending amount have changed
    getMyBalance();
  }


  @OnClick({R.id.tv_chongzhi, R.id.tv_tixian})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_chongzhi:
        goToActivity(ChongZhiActivity.class);
        break;
      case R.id.tv_tixian:
        goToActivity(WithDrawCashActivity.class);

        break;
    }
  }


  private void getMyBalance() {
    // The dialog is dismissed in onCompleted or onError, whichever ends the stream.
    waitDialog.show();
    mCompositeSubscription.add(retrofitService.getMyBalance(CommonUtil.getHeardsMap(baseContent))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<MyBalanceM>() {
        @Override
        public void onCompleted() {
          waitDialog.dismiss();
        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
          waitDialog.dismiss();
        }

        @Override
        public void onNext(MyBalanceM myBalanceM) {
          myBalance = myBalanceM.getResultObj().getBalance();
          tvBalanceMoney.setText(myBalance);
          String depositMoney = myBalanceM.getResultObj().getDepositMoney();
          // A null or empty pending amount leaves the note and button as they were. Only the exact
          // text "0.00" counts as nothing pending: "150.00" shows the note with 150.00 and
          // disables the button, and so would "0".
          if (!TextUtils.isEmpty(depositMoney)){
            if (depositMoney.equals("0.00")){//没有提现中金额，可以提现请求
              tvNote.setVisibility(View.GONE);
              changeTiXianStatus(true);
            }else {//提现申请未到账中，不可用点击提现
              tvNote.setVisibility(View.VISIBLE);
              tvNote.setText("正在提现中金额" + depositMoney + "元");
              changeTiXianStatus(false);
            }
          }
        }
      }));
  }

  /**
   * Disabling the view also stops its clicks from reaching onViewClicked, so the grey colour and
   * the blocked click go together.
   */
  private void changeTiXianStatus(boolean enable) {
    if (enable) {
      tvTiXian.setTextColor(getResources().getColor(R.color.orange));
    } else {
      tvTiXian.setTextColor(Color.GRAY);
    }
    tvTiXian.setEnabled(enable);
  }
}
