/*
 * Drives the user's profile tab. It fills a header with the nickname, avatar and signature
 * returned by a logged-in POST request. It shows three four-column icon grids whose taps open
 * screens only while the stored "isLogin" flag is true, and it turns the loaded user id into a QR
 * code dialog. onCreateView binds the views and runs initView, which fills the menu lists,
 * attaches the adapters and calls refreshData. refreshData either resets the header to the
 * logged-out state or calls postData, whose callback stores userId, userImg and hasShop; menu taps
 * and QR generation then read those fields. Pull-to-refresh, unhiding the fragment and a
 * login-update EventBus message each start another refresh.
 */
package com.evvora.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.evvora.Base.BaseFragment;
import com.evvora.Model.MenuM;
import com.evvora.Model.MessageEvent;
import com.evvora.Model.UserMagM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.EventType;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Utils.QRCodeUtil;
import com.evvora.View.ErWeiMaDialog;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.Mine.AddressMangerActivity;
import com.evvora.liaoshang.Mine.AppealActivity;
import com.evvora.liaoshang.Mine.BankManagerActivity;
import com.evvora.liaoshang.Mine.CostDetailActivity;
import com.evvora.liaoshang.Mine.FollowShopActivity;
import com.evvora.liaoshang.Mine.HistoricalRecordsActivity;
import com.evvora.liaoshang.Mine.IdentifyMajorActivity;
import com.evvora.liaoshang.Mine.MessActivity;
import com.evvora.liaoshang.Mine.MyBanlanceActivity;
import com.evvora.liaoshang.Mine.MyFansActivity;
import com.evvora.liaoshang.Mine.QingDianActivity;
import com.evvora.liaoshang.Mine.RecommendFriActivity;
import com.evvora.liaoshang.Mine.SheZhiActivity;
import com.evvora.liaoshang.Mine.ShopCertificationActivity;
import com.evvora.liaoshang.Mine.ShopCommentActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.manger.ShopManageActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the BaseFragment hooks setData, refreshData, postData and initView, calling super
 * first in each, and adds its own menu wiring and click handling.
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_xiaofei_detail)
    LinearLayout tvXiaofeiDetail;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rv_shop_mange)
    NoScrollRecyclerView rvShopMange;
    @BindView(R.id.rv_mine_mange)
    NoScrollRecyclerView rvMineMange;
    @BindView(R.id.rv_skill_mange)
    NoScrollRecyclerView rvSkillMange;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_bank_manager)//管理银行卡
            LinearLayout tvBankManager;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_qianming)
    TextView tvQianming;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder;
    private View view;

    /**
     * Each list backs one grid; the index of an entry is the position its grid's click switch in
     * setMenu tests, so reordering a list changes which screen each icon opens.
     */
    List<MenuM> mListShop = new ArrayList<>();
    List<MenuM> mListMine = new ArrayList<>();
    List<MenuM> mListSkill = new ArrayList<>();
    /**
     * Replaced on every postData call, so it only ever refers to the latest profile request.
     */
    private Request<String> mRequest;
    /**
     * Stays empty until a profile response arrives and is emptied again on logout; the QR button
     * treats empty as not logged in.
     */
    private String userId = "";
    /**
     * Raw avatar URL from the profile, without the resize suffix used for display; feeds the QR
     * logo and the customer-service chat face.
     */
    private String userImg = "";
    /**
     * Gates the shop-management, shop-review and fans entries; false until a profile response says
     * otherwise.
     */
    private boolean hasShop = false;

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_mine_fragment, null);//不要忘记要inflate出来
        unbinder = ButterKnife.bind(this, view);
        // baseContent must be set before initView, because setData, setMenu and refreshData all
        // pass it to preferences, layout managers and intents.
        baseContent = getActivity();
        // Must run after ButterKnife.bind, since it touches the bound RecyclerViews and header
        // views.
        initView();//List，适配器之类的
        // Only pull-down refresh is used; the page has nothing to page through.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                postData();
                // The spinner closes after a fixed 400 ms delay whether or not the request started
                // by postData has answered yet.
                refreshlayout.finishRefresh(400);
            }
        });
        return view;
    }

    @Override
    public void setData() {
        super.setData();
        // Names and icons are parallel arrays of equal length; index i of one pairs with index i
        // of the other.
        String[] nameMenu = {"店铺管理", "红包引流", "店铺评价", "我的粉丝"};
        int[] imageMenu = new int[]{R.mipmap.icon_mine_dianpuguanli, R.mipmap.icon_mine_hongbaoyinliu, R.mipmap.icon_mine_dianpupingjia, R.mipmap.icon_mine_wodefensi};
        // For i = 0 the first name and first icon form the MenuM shown at grid position 0, which
        // setMenu's case 0 handles.
        for (int i = 0; i < nameMenu.length; i++) {
            mListShop.add(new MenuM(imageMenu[i], nameMenu[i]));
        }

        String[] nameMine = {"关注店铺", "浏览记录", "收货地址", "技能认证"};
        int[] imageMine = new int[]{R.mipmap.icon_mine_guanzhudianpu, R.mipmap.icon_mine_liulanjilu, R.mipmap.icon_mine_shouhuodizhi, R.mipmap.icon_mine_jinengrenzheng};
        for (int i = 0; i < nameMine.length; i++) {
            mListMine.add(new MenuM(imageMine[i], nameMine[i]));
        }

        String[] nameSkill = {"我要投诉", "联系客服", "商家入驻", "推荐好友"};
        int[] imageSkill = new int[]{R.mipmap.icon_mine_tousu, R.mipmap.icon_mine_lianxikefu, R.mipmap.icon_mine_shangjiaruzhu, R.mipmap.icon_mine_tuijianhaoyou};
        for (int i = 0; i < nameSkill.length; i++) {
            mListSkill.add(new MenuM(imageSkill[i], nameSkill[i]));
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // The stored "isLogin" boolean is the single source of login state for this screen; every
        // click handler reads it again rather than caching it.
        if (!PreferencesUtils.getBoolean(baseContent, "isLogin")) {
            // Clears every field the profile callback sets, so a logged-out user cannot reach shop
            // pages or generate a QR code with stale data.
            ivHeadImg.setImageResource(R.mipmap.mine_touxiang);
            userId = "";
            userImg = "";
            hasShop = false;
            tvQianming.setVisibility(View.GONE);
            tvNickname.setEnabled(true);
            tvNickname.setText("请点击登录");
            // A View keeps one OnClickListener, so this replaces the one ButterKnife bound for
            // tv_nickname; while logged out a nickname tap always goes to login.
            tvNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreferencesUtils.putBoolean(baseContent, "isLogin", false);
                    Intent intent = new Intent(baseContent, LoginActivity.class);
                    intent.putExtra(Param.Login, "1");
                    startActivity(intent);
                }
            });
        } else {
            // The request is only sent when the fragment reports itself visible to the user;
            // otherwise it waits for onHiddenChanged or a pull-to-refresh.
            if (getUserVisibleHint())
                postData();
        }
    }

    @Override
    public void postData() {
        // Does nothing when the flag is false, so callers such as onHiddenChanged and the refresh
        // listener need not check login themselves.
        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
            mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.getGeneral, RequestMethod.POST);
            // The login id and ticket kept in preferences go out as headers; they come from
            // whatever login flow stored them.
            mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                    .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                    .addHeader("loginTerminal", Api.loginTerminal);
            CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener<UserMagM>(baseContent, true, UserMagM.class) {
                @Override
                public void doWork(UserMagM userMag, String resultCode) {
                    // Only reached for a response the listener accepts, and it fills the header
                    // and the three user fields in one pass.
                    UserMagM.ResultObjBean resultObjBean = userMag.getResultObj();
                    tvNickname.setText(resultObjBean.getNickname());
                    // Disabling the nickname stops it from taking taps once a profile is shown, so
                    // the logged-out login listener no longer fires.
                    tvNickname.setEnabled(false);
                    userId = resultObjBean.getUserid();

                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.mine_touxiang);

                    // A fixed query suffix is appended to the avatar URL for display; the default
                    // avatar stays in place while the image loads.
                    Glide.with(baseContent)
                            .load(resultObjBean.getHeadimg()+"?imageView2/0/w/200/h/200")
                            .apply(options)
                            .into(ivHeadImg);

                    // hasShop and userImg are only refreshed here, so the shop entries keep the
                    // value from the last successful response.
                    userImg = resultObjBean.getHeadimg();
                    hasShop = resultObjBean.isHasShop();

                    tvQianming.setVisibility(View.VISIBLE);
                    String signature = resultObjBean.getSignature();
                    // An empty signature is replaced by fixed placeholder text so the now-visible
                    // line is never blank.
                    if (CommonUtil.isEmpty(signature)) {
                        signature = "未设置个性签名";
                    }
                    tvQianming.setText(signature);
                }

                @Override
                public void onFinally(JSONObject jsonObject, String resultCode, String msg) {
                    super.onFinally(jsonObject, resultCode, msg);
                    try {
                        // Reads resultCode from the raw JSON after the base handling; a missing
                        // key throws JSONException, which is only logged.
                        if (jsonObject.getString("resultCode").equals("109")) {
                            final NormalDialog dialog = new NormalDialog(getActivity());
                            final BounceTopEnter bas_in = new BounceTopEnter();
                            // The dialog can be closed neither by back nor by touching outside it,
                            // so its single button is the only way out.
                            dialog.setCancelable(false);
                            dialog.isTitleShow(true).btnNum(1).btnText("确定").content("您的账号在其他地方登录\n是否重新登录").contentGravity(Gravity.CENTER)
                                    .showAnim(bas_in)
                            ;
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setOnBtnClickL(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    // The flag is cleared before starting login, so this screen
                                    // shows the logged-out state when the user comes back.
                                    PreferencesUtils.putBoolean(getActivity(), "isLogin", false);
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.putExtra(Param.Login, "1");
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    super.onFailed(what, response);
                    // Any failed request shows the same network toast; the header keeps whatever
                    // it showed before.
                    showToast("网络君去寻找诗和远方了");
                }
            }, false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so login updates reach this fragment for
        // its whole life.
        EventBus.getDefault().register(this);
        // Order matters: the lists must be filled before setMenu gives them to adapters, and
        // refreshData comes last because it writes to the header views.
        setData();
        setMenu();
        refreshData();
    }

    public void setMenu() {
        //店铺管理
        GridLayoutManager layoutManagerShop = new GridLayoutManager(baseContent, 4, LinearLayoutManager.VERTICAL, false);
        rvShopMange.setLayoutManager(layoutManagerShop);
        MenuAdapter adapterShop = new MenuAdapter(R.layout.item_menu, mListShop);
        rvShopMange.setAdapter(adapterShop);
        adapterShop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of mListShop set in setData.
                switch (position) {
                    case 0://店铺管理
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            // Logged-in users without a shop get a toast instead of the screen;
                            // hasShop is as stale as the last profile response.
                            if (hasShop)
                                goToActivity(ShopManageActivity.class);
                            else
                                showToast("您当前没有店铺，请认证店铺");
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 1://红包引流
                        // Unlike its neighbours this entry needs only a login, not a shop.
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(QingDianActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 2://店铺评价
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            if (hasShop)
                                goToActivity(ShopCommentActivity.class);
                            else
                                showToast("您当前没有店铺，请认证店铺");
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 3://我的粉丝
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            if (hasShop) {
                                goToActivity(MyFansActivity.class);
                            } else
                                showToast("您当前没有店铺，请认证店铺");
                        } else {
                            goToLoginActivity();
                        }
                        break;
                }
            }
        });

        //我的
        GridLayoutManager layoutManagerMine = new GridLayoutManager(baseContent, 4, LinearLayoutManager.VERTICAL, false);
        rvMineMange.setLayoutManager(layoutManagerMine);
        MenuAdapter adapterMine = new MenuAdapter(R.layout.item_menu, mListMine);
        rvMineMange.setAdapter(adapterMine);
        adapterMine.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0://关注店铺
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(FollowShopActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 1://浏览记录
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(HistoricalRecordsActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 2://收货地址
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            // Opened with its own intent rather than goToActivity because it needs
                            // a boolean extra set to false.
                            Intent intentGoAddress = new Intent(getActivity(), AddressMangerActivity.class);
                            intentGoAddress.putExtra("comefromTiJiaoDingDan", false);
                            startActivity(intentGoAddress);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 3://技能认证
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(IdentifyMajorActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                }
            }
        });

        //技能管理
        GridLayoutManager layoutManagerSkill = new GridLayoutManager(baseContent, 4, LinearLayoutManager.VERTICAL, false);
        rvSkillMange.setLayoutManager(layoutManagerSkill);
        MenuAdapter adapterSkill = new MenuAdapter(R.layout.item_menu, mListSkill);
        rvSkillMange.setAdapter(adapterSkill);
        adapterSkill.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0://我要投诉
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(AppealActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 1://联系客服
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            // Builds the chat session's user details from preferences and the
                            // header; the nickname is whatever the header currently shows.
                            Information info = new Information();
                            //配置参数
                            info.setAppkey("YOUR_SOBOT_APP_KEY");
                            // The stored login id serves as the unique chat user id.
                            info.setUid(PreferencesUtils.getString(getActivity(), "loginId"));//用户编号(仅做为唯一用户标识)
                            info.setUname(tvNickname.getText().toString());//用户昵称
                            info.setRealname(tvNickname.getText().toString());//用户姓名
                            info.setFace(userImg);//用户头像
                            SobotApi.startSobotChat(getActivity(), info);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 2://商家入驻
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(ShopCertificationActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                    case 3://推荐好友
                        if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                            goToActivity(RecommendFriActivity.class);
                        } else {
                            goToLoginActivity();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Clears the login flag before opening LoginActivity with the Param.Login extra "1", matching
     * the nickname listener in refreshData.
     */
    private void goToLoginActivity() {
        PreferencesUtils.putBoolean(baseContent, "isLogin", false);
        Intent intent = new Intent(baseContent, LoginActivity.class);
        intent.putExtra(Param.Login, "1");
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            postData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        // Runs on the main thread because of ThreadMode.MAIN, so refreshData can update views
        // directly; other messages are ignored.
        if (msg.getMessage().equals(EventType.Login_Update_UI)) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; leaving it out would leave EventBus holding
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds each MenuM to one grid cell of item_menu.
     */
    class MenuAdapter extends BaseQuickAdapter<MenuM, BaseViewHolder> {

        public MenuAdapter(int layoutResId, @Nullable List<MenuM> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuM item) {
            // The icon is set as the ImageView's background resource rather than its image source.
            helper.setBackgroundRes(R.id.iv_image, item.getImage());
            helper.setText(R.id.tv_name, item.getName());
        }
    }

    /**
     * Every bound header control routes here; tv_nickname's binding is replaced whenever
     * refreshData runs in the logged-out state.
     */
    @OnClick({R.id.img_goMessage, R.id.iv_head_img,R.id.tv_nickname, R.id.iv_shezhi, R.id.ll_myBanlance, R.id.tv_bank_manager, R.id.tv_xiaofei_detail, R.id.iv_erweima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The message icon, avatar and nickname fall through to the same case and open the
            // message screen.
            case R.id.img_goMessage:
            case R.id.iv_head_img:
            case R.id.tv_nickname://跳转到通知消息
                if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                    goToActivity(MessActivity.class);
                } else {
                    goToLoginActivity();
                }
                break;
            case R.id.iv_shezhi://点击跳转到设置
                if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                    startActivity(new Intent(baseContent, SheZhiActivity.class));
                } else {
                    goToLoginActivity();
                }
                break;
            case R.id.ll_myBanlance://跳转到 我的余额
                if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                    goToActivity(MyBanlanceActivity.class);
                } else {
                    goToLoginActivity();
                }
                break;
            case R.id.tv_bank_manager://管理银行卡
                if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                    goToActivity(BankManagerActivity.class);
                } else {
                    goToLoginActivity();
                }
                break;
            case R.id.tv_xiaofei_detail://管理消费明细
                if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                    goToActivity(CostDetailActivity.class);
                } else {
                    goToLoginActivity();
                }
                break;
            case R.id.iv_erweima://生成二维码


                // An empty userId means no profile has loaded, so the QR code is refused even if
                // the login flag is set.
                if (TextUtils.isEmpty(userId)){
                    showToast("请先登录");
                }else {

                    // With an avatar URL the code is drawn with the downloaded avatar as its logo;
                    // without one a plain code is built at once on the UI thread.
                    if (!TextUtils.isEmpty(userImg)) {//有头像的
                        showQrCodeWithAvatar(userImg);
                    } else {
                        ErWeiMaDialog erWeiMaDialog = new ErWeiMaDialog(getActivity());
                        // The QR content is the fixed prefix followed by the user id, rendered at
                        // 800 by 800.
                        erWeiMaDialog.setData(QRCodeUtil.createQRCodeBitmap("liaoShang_A_" + userId, 800, 800));
                        erWeiMaDialog.show();
                    }
                }

                break;
        }
    }

    /**
     * Written by the download thread in showQrCodeWithAvatar and read inside the posted UI
     * runnable.
     */
    private Bitmap bitmap;

    /**
     * Downloads the avatar off the main thread, since Android rejects network access on the UI
     * thread. The avatar then becomes the logo of the QR code. A malformed URL or any IOException
     * ends the thread without showing a dialog; an IOException shows the network toast.
     */
    public void showQrCodeWithAvatar(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;

                try {
                    // A bad URL returns before any network access, so the user sees no dialog and
                    // no toast.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // BitmapFactory.decodeStream returns null for data it cannot decode; whatever
                    // it returns is passed on as the logo.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Dialogs must be created and shown on the UI thread, so the result is handed
                    // back through runOnUiThread, unless the user has left the screen meanwhile.
                    Activity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the runnable because the fragment can detach
                            // between posting and running.
                            if (getActivity() == null) return;
                            ErWeiMaDialog erWeiMaDialog = new ErWeiMaDialog(getActivity());
                            erWeiMaDialog.setCancelable(true);
                            erWeiMaDialog.setCanceledOnTouchOutside(true);
                            // Same content string as the plain code; the logo variant takes a
                            // single size of 800.
                            erWeiMaDialog.setData(QRCodeUtil.createQRCodeWithLogo("liaoShang_A_" + userId, 800, bitmap));
                            erWeiMaDialog.show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    Activity activity = getActivity();
                    // showToast touches the UI, so it is posted to the main thread, and only while
                    // an Activity is still attached.
                    if (activity != null) activity.runOnUiThread(() -> showToast("网络君去寻找诗和远方了"));
                }
            }
        }).start();
    }
}
