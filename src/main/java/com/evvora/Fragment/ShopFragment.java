/*
 * Builds a shop home screen: a top banner, a paged list of nearby shops, a two-column ad grid, a
 * two-page category pager, and count badges for the cart, red packets and messages. onCreateView
 * binds the views, sets up pull-to-refresh and load-more, and calls initView, which registers on
 * EventBus, builds the pager and starts the first load through getHomeAdvertiseList. That method
 * sends two separate requests, one for the shop list and banner and one for the ad grid, and both
 * add their subscriptions to mCompositeSubscription. Location events, the city picker and the
 * refresh gestures all reload through the same method, sharing pageNo, myData, adapter and the
 * static Constans location fields. Badge counts are refreshed in onResume, onHiddenChanged and on
 * red-packet events.
 */
package com.evvora.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evvora.Adapter.NearAdapter;
import com.evvora.Base.BaseFragment;
import com.evvora.Constans;
import com.evvora.Model.GetShopCarCount;
import com.evvora.Model.HaveNewHongBaoEvent;
import com.evvora.Model.HomeData;
import com.evvora.Model.MessageEvent;
import com.evvora.Model.SySortM;
import com.evvora.Model.UserComment;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.EventType;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.NoScrollRecyclerView;
import com.evvora.api.BaseUrl;
import com.evvora.api.RetrofitHelper;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Chat.adapter.MessagePagerAdapter;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.ShangPu.detail.WaiMai_ShopDetailsActivity;
import com.evvora.liaoshang.Shop.LunBoActivity;
import com.evvora.liaoshang.Shop.MsgCenterActivity;
import com.evvora.liaoshang.Shop.SearchActivity;
import com.evvora.liaoshang.ShoppingCart.ShoppingCartActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Depends on BaseFragment for baseContent, retrofitService, mCompositeSubscription, goToActivity
 * and showToast; this class assigns the first three in onCreateView before any request is made.
 */
public class ShopFragment extends BaseFragment {
    private View view;
    @BindView(R.id.et_sy_search)
    TextView etSySearch;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.sy_banner)
    BGABanner syBanner;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.rv_near)
    RecyclerView rvNear;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rl_guangGaoImage)
    NoScrollRecyclerView rlGuangGaoImage;
    @BindView(R.id.iv_hbc)
    ImageView ivHbc;
    Unbinder unbinder;
    @BindView(R.id.tv_HbcNum)
    TextView tvHbcNum;
    @BindView(R.id.fl_hbc)
    FrameLayout flHbc;
    @BindView(R.id.tv_GwcNum)
    TextView tvGwcNum;
    @BindView(R.id.fl_gwc)
    FrameLayout flGwc;
    @BindView(R.id.smartrefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;

    NearAdapter adapter;

    private FragmentManager fragmentManager;
    /**
     * TianImageAdapter holds this same list instance, so every reload clears and refills it in
     * place rather than replacing the reference.
     */
    private List<HomeData.ResultObjBean.AdvertiseBean> advertiseTianList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private ShopOfHangyeFragment shopOfHangyeFragment0;
    private ShopOfHangyeFragment shopOfHangyeFragment1;
    /**
     * Starts at -1 until redCarCount parses a count; any value of 0 or less makes a tap on the
     * red-packet frame show the "no new packet" toast.
     */
    private int hongbaoNum = -1;
    /**
     * Replaced with a new request on each redCarCount call.
     */
    private Request<String> mRequest;
    /**
     * Page number sent to the home-data request, starting at 1; a type 0 load resets it to 1,
     * load-more raises it by one, and a failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Empty until a Location_Update_UI event looks up a code for Constans.city; it is sent with
     * every home-data request either way.
     */
    private String citycode = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not applied against the
        // container.
        view = inflater.inflate(R.layout.activity_shop_fragment, null);
        // Must run before any use of the @BindView fields below; onDestroyView releases this
        // binding.
        unbinder = ButterKnife.bind(this, view);
        // These three are set before initView, because initView starts requests that go through
        // retrofitService and mCompositeSubscription.
        baseContent = getActivity();
        retrofitService = RetrofitHelper.getInstance(getActivity()).getServer();
        mCompositeSubscription = new CompositeSubscription();

        // A pull-down reload uses type 0, which resets pageNo to 1 and replaces the shop list
        // instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getHomeAdvertiseList(false, 0);
                // The header is closed after 400 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(400);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page; for example, after
                // the first load pageNo goes from 1 to 2, and goes back to 1 if that request
                // fails.
                pageNo++;
                getHomeAdvertiseList(false, 1);
                refreshLayout.finishLoadMore(400);
            }
        });
        initView();
        // A city saved through the picker takes precedence over the located city in the address
        // label.
        String cityName = PreferencesUtils.getString(baseContent, "choseCityName", "");
        if (!TextUtils.isEmpty(cityName)) {
            tvSelectAddress.setText(cityName);
        } else {
            tvSelectAddress.setText(Constans.city);
        }
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens here and the matching unregister is in onDestroy. Both onEvent
        // handlers depend on it. A view made again (without onDestroy between) keeps the first one.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Builds the category pager first, so it is in place whatever happens to the data load
        // below.
        setSort();
        // Only shows the message badge here; hiding it when the count drops to zero is left to
        // onResume.
        if (PreferencesUtils.getInt(getActivity(), "xiaoXiCount", 0) > 0) {
            tvShopNum.setVisibility(View.VISIBLE);
        }
        // isFirst is true so the near list adapter and the banner are created; the call returns at
        // once if no longitude is known yet or the fragment is not visible.
        getHomeAdvertiseList(true, 0);
        etSySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(SearchActivity.class);
            }
        });

        // Moves the red-packet icon from -5 to 10 px along X and back, forever, with an overshoot,
        // so it keeps wiggling while the view exists.
        TranslateAnimation animation = new TranslateAnimation(-5, 10, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        ivHbc.startAnimation(animation);

        // This local adapter backs the two-column ad grid over advertiseTianList.
        TianImageAdapter tianAdapter = new TianImageAdapter(R.layout.item_home_tian_image, advertiseTianList);
        rlGuangGaoImage.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        rlGuangGaoImage.setAdapter(tianAdapter);


        // Shared contact info is fetched only while the fragment is visible to the user; errors
        // are ignored and Constans.CPhone keeps its old value.
        if (getUserVisibleHint()) {
            //公共信息接口
            mCompositeSubscription.add(retrofitService.getUserCommon()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserComment>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(UserComment userComment) {
                            // "000" is the success code checked by every response handler in this
                            // class.
                            if (userComment.getResultCode().equals("000")) {
                                Constans.CPhone = userComment.getResultObj().getCphone();
                            }
                        }
                    }));
        }

    }

    /**
     * The handlers for iv_publish and iv_msg open the cart and message screens; fl_hbc acts on the
     * last red-packet count; tv_select_address opens the city picker.
     */
    @OnClick({R.id.iv_publish, R.id.iv_msg, R.id.fl_hbc, R.id.tv_select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.iv_msg:
                goToActivity(MsgCenterActivity.class);
                break;
            case R.id.fl_hbc:
                // A positive count posts HaveNewHongBaoEvent; this fragment also subscribes to it,
                // so the tap makes redCarCount fetch the count again.
                if (hongbaoNum > 0) {
                    EventBus.getDefault().post(new HaveNewHongBaoEvent());
                    // Caps the badge text; for example, 150 shows "99+" and 7 shows "7".
                    if (hongbaoNum > 99) {
                        tvHbcNum.setText("99+");
                    } else {
                        tvHbcNum.setText("" + hongbaoNum);
                    }
                    tvHbcNum.setVisibility(View.VISIBLE);

                } else {
                    tvHbcNum.setText("");
                    tvHbcNum.setVisibility(View.INVISIBLE);
                    Toast.makeText(getActivity(), "当前暂无新红包", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_select_address:
                showSelectCityDialog();
                break;
            default:
                break;
        }
    }

    //显示城市选择对话框
    private void showSelectCityDialog() {
        //热门城市 的 name 最好用地区名称 不要 用 "xx市"
        final List<HotCity> hotCities = new ArrayList<>();
        // Fixed hot-city entries offered by the picker, each a name, a province and a code string
        // passed as-is.
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        // The located-city entry is built from Constans.city with fixed province and code strings.
        CityPicker.getInstance()
                .setFragmentManager(getActivity().getSupportFragmentManager())
                .enableAnimation(true)
                .setLocatedCity(new LocatedCity(Constans.city, "河南", "101210101"))
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // A position of -1 is ignored and leaves everything unchanged.
                        if (position != -1) {
                            String selectName = data.getName();
                            // A name ending in 市 is cut before its first 市 so it matches the
                            // lookup, and any other name is looked up as picked.
                            String selectCode = CommonUtil.getSelectCityCode(selectName.endsWith("市") ?
                                    selectName.split("市")[0] : selectName, getActivity());
                            // If the lookup finds no code, the choice is neither saved nor shown,
                            // the code of the city shown is kept, and no reload is made. Only the
                            // tag text and a toast change.
                            if (TextUtils.isEmpty(selectCode)) {
                                tvTag1.setText("附近三公里");
                                showToast("暂未查到该城市");
                            } else {
                                // Stored in the static Constans field, which every later home-data
                                // request sends as checkedcitycode.
                                Constans.checkedcitycode = selectCode;
                                tvTag1.setText("热销商铺");
                                tvSelectAddress.setText(data.getName());
                                PreferencesUtils.putString(baseContent, "choseCityName", data.getName());
                                // The reload uses isFirst false, so the shop list is replaced
                                // through the existing adapter while the banner keeps the ads from
                                // its first build.
                                getHomeAdvertiseList(false, 0);
                            }

                        }
                    }

                    @Override
                    public void onLocate() {

                    }
                })
                .show();
    }

    //请求服务器 得到广告 和广告图片数据
    private void getHomeAdvertiseList(boolean isFirst, int type) {
        //定位失败返回
        if (CommonUtil.isEmpty(Constans.lng) || !getUserVisibleHint()){
            return;
        }
        // Type 0 is a fresh load (first load, refresh, city change) and starts again from page 1;
        // type 1 keeps the page already raised by load-more.
        if (type == 0) {
            pageNo = 1;
        }
        // The page size is fixed at 10, so a page number n asks for items 10(n-1)+1 to 10n on the
        // server side.
        Map<String, String> map = new HashMap<>();
        map.put("longitude", Constans.lng);
        map.put("latitude", Constans.lat);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        map.put("citycode", citycode);
        map.put("checkedcitycode", Constans.checkedcitycode);
        // The shop-list request and the ad-grid request below are independent subscriptions, and
        // either may finish first.
        mCompositeSubscription.add(retrofitService.getHomeData(CommonUtil.getHeardsMap(getActivity()),
                map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the list and banner keep what they showed.
                        e.printStackTrace();
                        // a failed page is asked for again by the next load-more
                        if (type == 1) pageNo--;
                    }

                    @Override
                    public void onNext(HomeData data) {
                        // A fresh load takes the response's shop list as myData, and a load-more
                        // appends the new page to it.
                        if (type == 0) {
                            myData = data.getResultObj().getShops();
                        } else {
                            myData.addAll(data.getResultObj().getShops());
                        }
                        // The first load of a view creates the near adapter and the banner, and so
                        // does any later load while no adapter exists yet (the first was skipped).
                        // Later loads just hand myData to the existing adapter.
                        if (isFirst || adapter == null) {
                            //附近三公里的店铺
                            setNear(myData);
                            // The three lists are filled in the same order, so one banner position
                            // indexes the same ad in advertise, links and titles.
                            final List<HomeData.ResultObjBean.AdvertiseBean> advertise = data.getResultObj().getAdvertise();
                            int siz = advertise.size();
                            final List<String> imageUrls = new ArrayList<>();
                            final List<String> links = new ArrayList<>();
                            final List<String> titles = new ArrayList<>();
                            for (int i = 0; i < siz; i++) {
                                imageUrls.add(advertise.get(i).getAdvertiseurl());
                                links.add(advertise.get(i).getAdvertiselink());
                                titles.add(advertise.get(i).getRemarks());
                            }
                            // Titles come from each ad's remarks field.
                            syBanner.setData(imageUrls, titles);
                            //设置点击监听
                            syBanner.setDelegate((BGABanner.Delegate<ImageView, String>) (banner, itemView, model, position) -> {
                                Intent intent = new Intent();
                                if (advertise.get(position).getLinktype().equals("1")) {
                                    intent.setClass(getActivity(), LunBoActivity.class);
                                    intent.putExtra("url", links.get(position));
                                    intent.putExtra("title", titles.get(position));
                                    if (!CommonUtil.isEmpty(links.get(position))) {
                                        startActivity(intent);
                                    }
                                } else {
                                    intent.setClass(getActivity(), WaiMai_ShopDetailsActivity.class);
                                    intent.putExtra("shopid", advertise.get(position).getShopid());
                                    // The ad's shop type is matched against industryTable; if no
                                    // entry matches, userIndustry stays empty, a toast is shown
                                    // and nothing opens.
                                    List<SySortM> list = industryTable();
                                    int mySize = list.size();
                                    String shopType = advertise.get(position).getShoptype();
                                    String userIndustry = "";
                                    for (int i = 0; i < mySize; i++) {
                                        SySortM model1 = list.get(i);
                                        if (model1.getIndustrytype().equals(shopType)) {
                                            userIndustry = model1.getUserindustry();
                                        }
                                    }
                                    if (TextUtils.isEmpty(userIndustry)) {
                                        showToast("....");
                                    } else {
                                        intent.putExtra("userindustry", userIndustry);
                                        startActivity(intent);
                                    }
                                }
                            });

                            //设置图片加载器
                            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15))
                                    .placeholder(R.mipmap.deer);
                            // Each banner item's model is its image URL, loaded into the item view
                            // with the rounded-corner options.
                            syBanner.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, itemView, model, position) -> {
                                Glide.with(itemView.getContext())
                                        .load(model)
                                        .apply(options)
                                        .into(itemView);
                            });
                        } else {
                            // Hands the list, now either replaced or extended, to the adapter made
                            // by setNear.
                            adapter.updateData(myData);
                        }
                    }
                }));
        // The ad grid is requested on every call, load-more included, using only the current
        // coordinates.
        Map<String, String> map1 = new HashMap<>();
        map1.put("longitude", Constans.lng);
        map1.put("latitude", Constans.lat);
        mCompositeSubscription.add(retrofitService.getHomeAdvertiseTianList(CommonUtil.getHeardsMap(getActivity()),
                map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String str = body.string();
                            JSONObject jsonObject = new JSONObject(str);
                            // An empty-string resultObj or a code other than "000" returns early
                            // and leaves the grid as it was.
                            if ("".equals(jsonObject.getString("resultObj")) || !"000".equals(jsonObject.getString("resultCode"))) {
                                return;
                            }
                            JSONArray jsonArray = jsonObject.getJSONArray("resultObj");
                            // Cleared only after the response checks pass, so a failed reply keeps
                            // the old ads.
                            advertiseTianList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String itemModel = jsonArray.getString(i);
                                // Each array element is parsed on its own with Gson, and null
                                // results are skipped.
                                HomeData.ResultObjBean.AdvertiseBean model = new Gson().fromJson(itemModel, HomeData.ResultObjBean.AdvertiseBean.class);
                                if (model != null) {
                                    advertiseTianList.add(model);
                                }
                            }
                            // The grid's adapter is TianImageAdapter over advertiseTianList, so
                            // this redraws it with the new items.
                            rlGuangGaoImage.getAdapter().notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * The shop list shown by the near adapter; a fresh load replaces it and load-more appends to
     * it.
     */
    private List<HomeData.ResultObjBean.ShopsBean> myData = new ArrayList<>();
    // 附近三公的设置数据并点击
    public void setNear(List<HomeData.ResultObjBean.ShopsBean> list) {
        // Vertical scrolling is turned off for this layout manager, so the list does not scroll by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseContent) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNear.setLayoutManager(layoutManager);
        // A new adapter is made on each call, replacing the field that later loads update.
        adapter = new NearAdapter(getActivity(), list);
        rvNear.setAdapter(adapter);
        adapter.setOnItemClickListener(new NearAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<HomeData.ResultObjBean.ShopsBean> data, int position) {
                Intent intent = new Intent(getActivity(), WaiMai_ShopDetailsActivity.class);
                List<SySortM> list = industryTable();
                int size = list.size();
                String type = data.get(position).getIndustrytype();
                String userIndustry = "";
                for (int i = 0; i < size; i++) {
                    SySortM model = list.get(i);
                    // The last match wins, as in the banner handler. An industry type missing from
                    // industryTable gives an empty userIndustry, and the shop is not opened.
                    if (model.getIndustrytype().equals(type)) {
                        userIndustry = model.getUserindustry();
                    }
                }
                if (TextUtils.isEmpty(userIndustry)) {
                    showToast("....");
                } else {
                    // The shop id comes from the shop's id, not from a shop id field as in the
                    // ads.
                    intent.putExtra("shopid", data.get(position).getId());
                    intent.putExtra("userindustry", userIndustry);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a new 20-entry table on each call; the three click handlers match a shop's type
     * against getIndustrytype() and take getUserindustry() from the last entry that matches.
     */
    public List<SySortM> industryTable() {
        List<SySortM> data = new ArrayList<>();
        data.add(new SySortM(R.mipmap.home_btn_meishi, "美食", "1009994706610442240", "2"));
        data.add(new SySortM(R.mipmap.home_btn_weixiu, "上门维修", "1014324314877087744", "7"));
        data.add(new SySortM(R.mipmap.home_btn_waimai, "外卖", "1014324175223541760", "3"));
        data.add(new SySortM(R.mipmap.home_btn_fuzhuang, "服装鞋帽", "1014324439506636800", "8"));
        data.add(new SySortM(R.mipmap.home_btn_shengxian, "生鲜便利", "1012263869441789952", "4"));
        data.add(new SySortM(R.mipmap.home_btn_shuma, "3C数码", "1038989506650984448", "6"));
        data.add(new SySortM(R.mipmap.home_btn_xiuxian, "休闲娱乐", "1009994933367099392", "5"));
        data.add(new SySortM(R.mipmap.home_btn_jiudian, "酒店住宿", "1014324650450767872", "10"));

        data.add(new SySortM(R.mipmap.home_btn_dangao, "鲜花蛋糕", "1039035956340609024", "12"));
        data.add(new SySortM(R.mipmap.home_btn_meifa, "丽人美发", "1034712455324520448", "13"));
        data.add(new SySortM(R.mipmap.home_btn_shenghuo, "生活服务", "1034751005894004736", "14"));
        data.add(new SySortM(R.mipmap.home_btn_jiazhuang, "家装建材", "1034751428914728960", "19"));

        data.add(new SySortM(R.mipmap.home_btn_peixun, "教育培训", "1034682968771809280", "15"));
        data.add(new SySortM(R.mipmap.home_btn_bangong, "办公文具", "1014324560159985664", "9"));
        data.add(new SySortM(R.mipmap.home_btn_hunsha, "婚纱摄影", "1034751264191827968", "16"));
        data.add(new SySortM(R.mipmap.home_btn_qiche, "汽车服务", "1034751483801391104", "20"));

        data.add(new SySortM(R.mipmap.home_btn_yundong, "运动健身", "1034751325768404992", "17"));
        data.add(new SySortM(R.mipmap.home_btn_chongwu, "宠物", "1034751544971120640", "21"));
        data.add(new SySortM(R.mipmap.home_btn_muying, "母婴亲子", "1034751379921063936", "18"));
        data.add(new SySortM(R.mipmap.home_btn_qita, "其他", "1034751594912698368", "22"));
        return data;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in initView, so the onEvent handlers stop only when the fragment
        // itself is destroyed, not when its view is.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when a show or hide transaction changes this fragment; on showing it refreshes the cart
     * count and can show the message badge, but neither hides that badge nor refreshes red
     * packets.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getShopingCartCount();
            if (PreferencesUtils.getInt(getActivity(), "xiaoXiCount", 0) > 0) {
                tvShopNum.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge counts are refreshed only while the fragment is visible to the user; here the
        // message badge is also hidden when the stored count is 0.
        if (getUserVisibleHint()) {
            getShopingCartCount();
            redCarCount();
            if (PreferencesUtils.getInt(getActivity(), "xiaoXiCount", 0) > 0) {
                tvShopNum.setVisibility(View.VISIBLE);
            } else {
                tvShopNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are released; onCreateView binds them again for a new view.
        unbinder.unbind();
    }

    /**
     * Fetches the red-packet count through NoHttp with the login id, ticket and terminal headers;
     * doWork does nothing, and all handling happens in onFinally.
     */
    private void redCarCount() {
        mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/redpacket/redCarCount", RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(getActivity(), "loginId")).addHeader("ticket", PreferencesUtils.getString(getActivity(), "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal);
        CallServer.getRequestInstance().add(getActivity(), mRequest, new CustomHttpListener<String>(getActivity(), false, String.class) {
            @Override
            public void doWork(String data, String resultCode) {

            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultCode, String message) {
                super.onFinally(jsonObject, resultCode, message);
                try {
                    // An empty resultObj is treated like a failure and hides the red-packet frame.
                    if (resultCode.equals("000") && !"".equals(jsonObject.getString("resultObj"))) {
                        // resultObj arrives as a string holding a JSON object, which is parsed
                        // again to read count.
                        JSONObject resultObj = new JSONObject(jsonObject.getString("resultObj"));
                        String count = resultObj.getString("count");
                        if (!CommonUtil.isEmpty(count)) {
                            // The count is read as a float and cut to an int; for example, "3.0"
                            // gives 3, and "120" gives 120, which the badge shows as "99+".
                            hongbaoNum = (int) Float.parseFloat(count);
                            if (hongbaoNum > 0) {
                                if (hongbaoNum > 99) {
                                    tvHbcNum.setText("99+");
                                } else {
                                    tvHbcNum.setText("" + hongbaoNum);
                                }
                                tvHbcNum.setVisibility(View.VISIBLE);
                                // A positive count shows both the badge and the frame; zero or
                                // less hides the frame completely with GONE.
                                flHbc.setVisibility(View.VISIBLE);
                            } else {
                                tvHbcNum.setText("");
                                tvHbcNum.setVisibility(View.INVISIBLE);
                                flHbc.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        tvHbcNum.setText("");
                        tvHbcNum.setVisibility(View.INVISIBLE);
                        flHbc.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // On a network failure a toast is shown; onFinally then runs with an empty code
                // and hides the frame.
                showToast("网络君去寻找诗和远方了");
            }
        }, false);
    }

    /**
     * Fetches the cart item count through Retrofit; the body is checked as raw JSON for the code,
     * then parsed again with Gson for the count.
     */
    private void getShopingCartCount() {
        mCompositeSubscription.add(retrofitService.getShopCarCount(CommonUtil.getHeardsMap(getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the cart badge keeps its last state.
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            JSONObject jsonObject = new JSONObject(string);
                            if (jsonObject.getString("resultCode").equals("000")) {
                                GetShopCarCount shopCarCount = new Gson().fromJson(string, GetShopCarCount.class);
                                if (shopCarCount != null) {
                                    // The count goes through a string and a float to an int, so a
                                    // value such as 2.0 shows as "2".
                                    String cartCount = String.valueOf(shopCarCount.getResultObj().getCount());
                                    if (!CommonUtil.isEmpty(cartCount)) {
                                        int count = (int) Float.parseFloat(cartCount);
                                        // Unlike the red-packet badge, this one shows the plain
                                        // count with no 99+ cap, and a count of 0 hides the frame.
                                        if (count > 0) {
                                            tvGwcNum.setText("" + count);
                                            flGwc.setVisibility(View.VISIBLE);
                                        } else {
                                            flGwc.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            } else {
                                // A code other than "000" shows the server's message and leaves
                                // the badge unchanged.
                                ToastUtils.showShort(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    //分类viewpager对应的数据
    public void setSort() {
        // The pager's pages are this fragment's children, so a view made again gets them back.
        fragmentManager = getChildFragmentManager();
        // The two pages are made with the index 0 and 1 arguments and are recreated on every call.
        shopOfHangyeFragment0 = ShopOfHangyeFragment.newInstance(0);
        shopOfHangyeFragment1 = ShopOfHangyeFragment.newInstance(1);
        // fragmentList lives as long as the fragment, so clearing it keeps a recreated view from
        // ending up with four pages.
        fragmentList.clear();
        fragmentList.add(shopOfHangyeFragment0);
        fragmentList.add(shopOfHangyeFragment1);
        String[] tabTitles = {"第一页", "第二页"};
        // The titles are paired with fragmentList by index, so both must keep the same length.
        MessagePagerAdapter msgPagerAdapter = new MessagePagerAdapter(fragmentManager, tabTitles, fragmentList);
        viewpager.setAdapter(msgPagerAdapter);
        // Ties the tab strip to the pager so the tabs take the adapter's titles and follow page
        // changes.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The position passed is the leftmost visible page, so rb1 stays checked while any
                // part of page 0 is visible, and rb2 is checked only once page 1 fully fills the
                // pager.
                if (i == 0) {
                    rb1.setChecked(true);
                }
                if (i == 1) {
                    rb2.setChecked(true);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String data = event.getMessage();
        if (data.equals(EventType.Location_Update_UI)) {
            //定位成功就去更新UI
            citycode = CommonUtil.getCityCode(Constans.city, getActivity());
            // isFirst true rebuilds the near adapter and the banner from the new response.
            getHomeAdvertiseList(true, 0);
            String cityName = PreferencesUtils.getString(baseContent, "choseCityName", "");
            if (!cityName.equals("")) {
                tvSelectAddress.setText(cityName);
            } else {
                tvSelectAddress.setText(Constans.city);
            }
            // A saved city that differs from the located one triggers a dialog; the label shows
            // the located city while the dialog is open.
            if (!cityName.equals("") && !cityName.equals(Constans.city)) {
                tvSelectAddress.setText(Constans.city);
                final NormalDialog dialog = new NormalDialog(baseContent);
                BounceTopEnter mBasIn = new BounceTopEnter();
                dialog.isTitleShow(true)
                        .content("当前所在城市是" + Constans.city + "\n是否切换?")
                        .contentGravity(Gravity.CENTER)
                        .showAnim(mBasIn)
                        .show();
                // The dialog cannot be dismissed without one of its buttons, so one of the two
                // listeners always decides the city.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                // The first listener keeps the saved city: it restores the label, sets
                // checkedcitycode from the saved name and reloads.
                dialog.setOnBtnClickL(() -> {
                    dialog.dismiss();
                    String saveCityName = PreferencesUtils.getString(baseContent, "choseCityName", Constans.city);
                    tvSelectAddress.setText(saveCityName);
                    Constans.checkedcitycode = CommonUtil.getSelectCityCode(saveCityName, getActivity());
                    getHomeAdvertiseList(true, 0);
                }, () -> {
                    dialog.dismiss();
                    PreferencesUtils.putString(baseContent, "choseCityName", Constans.city);
                    tvSelectAddress.setText(Constans.city);
                    Constans.checkedcitycode = "";
                    getHomeAdvertiseList(true, 0);
                });
            }
        } else if (data.equals(EventType.Location_Update)) {
            // Same grid reload as in getHomeAdvertiseList, but it runs without the visibility or
            // longitude check and does not touch the shop list.
            Map<String, String> map = new HashMap<>();
            map.put("longitude", Constans.lng);
            map.put("latitude", Constans.lat);
            mCompositeSubscription.add(retrofitService.getHomeAdvertiseTianList(CommonUtil.getHeardsMap(getActivity()),
                    map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                String str = body.string();
                                JSONObject jsonObject = new JSONObject(str);
                                // As in the other grid request, a failed or empty reply leaves the
                                // grid unchanged.
                                if ("".equals(jsonObject.getString("resultObj")) || !"000".equals(jsonObject.getString("resultCode"))) {
                                    return;
                                }
                                JSONArray jsonArray = jsonObject.getJSONArray("resultObj");
                                advertiseTianList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String itemModel = jsonArray.getString(i);
                                    HomeData.ResultObjBean.AdvertiseBean model = new Gson().fromJson(itemModel, HomeData.ResultObjBean.AdvertiseBean.class);
                                    if (model != null) {
                                        advertiseTianList.add(model);
                                    }
                                }
                                rlGuangGaoImage.getAdapter().notifyDataSetChanged();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HaveNewHongBaoEvent event) {
        redCarCount();
    }

    /**
     * An inner class, so its click handler can use the fragment's getActivity, startActivity,
     * showToast and industryTable.
     */
    class TianImageAdapter extends BaseQuickAdapter<HomeData.ResultObjBean.AdvertiseBean, BaseViewHolder> {
        public TianImageAdapter(int layoutResId, @Nullable List<HomeData.ResultObjBean.AdvertiseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeData.ResultObjBean.AdvertiseBean item) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.deer);
            Glide.with(mContext)
                    .load(item.getAdvertiseurl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.img_tian));

            helper.getView(R.id.img_tian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();

                    // The same rule as the banner: link type "1" opens LunBoActivity only when the
                    // link is not empty, and other types open the shop detail screen.
                    if (item.getLinktype().equals("1")) {
                        intent.setClass(getActivity(), LunBoActivity.class);
                        intent.putExtra("url", item.getAdvertiselink());
                        intent.putExtra("title", item.getRemarks());
                        if (!CommonUtil.isEmpty(item.getAdvertiselink())) {
                            startActivity(intent);
                        }

                    } else {
                        intent.setClass(getActivity(), WaiMai_ShopDetailsActivity.class);
                        intent.putExtra("shopid", item.getShopid());
                        List<SySortM> list = industryTable();
                        int size = list.size();
                        String type = item.getShoptype();
                        String userIndustry = "";
                        for (int i = 0; i < size; i++) {
                            SySortM model = list.get(i);
                            if (model.getIndustrytype().equals(type)) {
                                userIndustry = model.getUserindustry();
                            }
                        }
                        // A shop type with no match in industryTable shows a toast and opens
                        // nothing.
                        if (TextUtils.isEmpty(userIndustry)) {
                            showToast("....");
                        } else {

                            intent.putExtra("userindustry", userIndustry);
                            startActivity(intent);
                        }
                    }
                }
            });
        }

    }
}
