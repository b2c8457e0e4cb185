/*
 * Lets the user pick an address and returns it to the caller as an AddrPoi in the "selectData"
 * extra with RESULT_OK. There are two modes. If the map was requested and Constans.lat is set, the
 * map is centred on Constans.lat/lng and nearby places are searched within 3000 m of the centre;
 * this search runs again each time the camera stops, and its results fill poiList in rvAddr.
 * Otherwise the map is hidden and keyword tips for the city are requested. Tapping the right title
 * button runs a keyword-tip search; its results fill tipList and are shown in a popup below the
 * search field. Tapping a row in either list finishes the screen with that row, and MapView gets
 * lifecycle calls from onCreate, onResume, onPause and onDestroy.
 */
package com.evvora.liaoshang.Publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.AddrPoi;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.Param;
import com.evvora.Utils.PopUtils;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 地图
 */

public class SelectAddrActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.rv_addr)
    RecyclerView rvAddr;

    /**
     * Map controller taken from mMapView; it is only valid after mMapView.onCreate has run.
     */
    private AMap aMap;
    /**
     * City from the launching intent; it limits keyword tips and the first nearby search.
     */
    private String mCity;
    private double mLat;
    private double mLng;
    AddrAdapter adapter;
    /**
     * Tip rows. The list is cleared and refilled in place, and each popup builds its adapter over
     * this same list.
     */
    List<AddrPoi> tipList = new ArrayList<>();
    /**
     * Nearby-search rows. AddrAdapter is built over this very list, so refilling it in place and
     * notifying the adapter refreshes rvAddr.
     */
    List<AddrPoi> poiList = new ArrayList<>();
    private PoiSearch mPoiSearch;
    private String addrDetail;
    /**
     * The row the user picked; it is put in the result intent just before finish.
     */
    private AddrPoi mSelectData;
    private PopupWindow popSearch;
    SearchAddrAdapter searchAdapter;
    @BindView(R.id.frame_search)
    FrameLayout frameSearch;
    @BindView(R.id.et_addr_search)
    EditText etAddrSearch;
    @BindView(R.id.frame_map)
    FrameLayout frameMap;
    RecyclerView rvAddrSearch;
    PoiSearch poiSearch;
    /**
     * Only the latest search's query is kept, and onPoiSearched ignores results whose query does
     * not equal it. This stops a slow reply for an earlier camera position from replacing newer
     * rows.
     */
    PoiSearch.Query query;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_addr);
        ButterKnife.bind(this);
        // MapView needs the saved state passed to onCreate before getMap is used; the other
        // lifecycle overrides forward the matching calls.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        initView();
    }

    /**
     * Callers must handle the result with request code Param.SelectAddr and read the AddrPoi from
     * the "selectData" extra.
     */
    public static void start(Activity baseContent, boolean ifMap, String city) {
        Intent intent = new Intent();
        intent.setClass(baseContent, SelectAddrActivity.class);
        intent.putExtra("ifShowMap", ifMap);
        intent.putExtra("city", city);
        baseContent.startActivityForResult(intent, Param.SelectAddr);
    }

    @Override
    public void initView() {
        super.initView();
        changeTitle("位置", "确定", "取消", false);
        mCity = getIntent().getStringExtra("city");
        // Without a location fix there is no centre for the map: only the keyword tips are offered.
        if (getIntent().getBooleanExtra("ifShowMap", false) && !TextUtils.isEmpty(Constans.lat)) {
            frameMap.setVisibility(View.VISIBLE);

            // Constans.lat and Constans.lng are strings and both must parse as doubles here,
            // otherwise parseDouble throws.
            LatLng latLng = new LatLng(Double.parseDouble(Constans.lat), Double.parseDouble(Constans.lng));
            // The zoom is set first and the centre second, so the view opens at level 16 over the
            // current location.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

            // 对amap添加移动地图事件监听器
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // After a pan or zoom, the search uses no keyword and no city, so the results
                    // are limited only by the 3000 m circle around the new centre.
                    doSearchQuery("", "", cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
            });
            doSearchQuery("", mCity, Double.parseDouble(Constans.lat), Double.parseDouble(Constans.lng));
        } else {
            frameMap.setVisibility(View.GONE);
            //关键字搜索
            InputtipsQuery inputQuery = new InputtipsQuery("", mCity);
            inputQuery.setCityLimit(true);//限制在当前城市
            Inputtips inputTips = new Inputtips(SelectAddrActivity.this, inputQuery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
        // This creates the adapter that onPoiSearched later uses, so it must run whichever branch
        // was taken.
        setAddrView();
        etAddrSearch.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Each call closes the previous popup and builds a new popup and a new adapter over tipList.
     */
    public void addPop() {
        if (popSearch != null) popSearch.dismiss();
        popSearch = PopUtils.addPop(popView(), frameSearch, false);
    }

    public View popView() {
        View popView = getLayoutInflater().inflate(R.layout.pop_search, null);
        rvAddrSearch = popView.findViewById(R.id.rv_addr_search);
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseContent);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddrSearch.setLayoutManager(layoutManager);
        // A new adapter is made for each popup over the shared tipList, so it always shows the
        // latest tips.
        searchAdapter = new SearchAddrAdapter(R.layout.item_map_addr, tipList);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes tipList because the popup adapter shows that same list.
                mSelectData = tipList.get(position);
                // The popup is dismissed before finishing so its window is not left attached to a
                // closing activity.
                popSearch.dismiss();
                Intent intent = new Intent();
                intent.putExtra("selectData", mSelectData);
                setResult(Activity.RESULT_OK, intent);
                baseContent.finish();
            }
        });
        rvAddrSearch.setAdapter(searchAdapter);
        return popView;
    }

    /**
     * Shows poiList rows; a check icon is shown on the row whose iScheck flag is set.
     */
    class AddrAdapter extends BaseQuickAdapter<AddrPoi, BaseViewHolder> {

        public AddrAdapter(int layoutResId, @Nullable List<AddrPoi> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddrPoi item) {
            helper.setText(R.id.tv_addr_lable, item.getmName());
            helper.setText(R.id.tv_addr_detail, item.getmAddr());
            if (item.isIscheck()) {
                // In this adapter library the boolean passed to setGone means visible, so true
                // shows the icon and false removes it.
                helper.setGone(R.id.iv_select, true);
            } else {
                helper.setGone(R.id.iv_select, false);
            }
            // The listener is set again on every bind because row views are recycled; the lambda
            // captures the item of this bind.
            helper.itemView.setOnClickListener(v -> {
                // All flags are cleared first so at most one row shows as checked.
                for (int i = 0; i < poiList.size(); i++) {
                    poiList.get(i).setIscheck(false);
                }
                item.setIscheck(true);
                notifyDataSetChanged();

                // No header views are added to this adapter, so the layout position equals the
                // index into poiList.
                mSelectData = poiList.get(helper.getLayoutPosition());
                Intent intent = new Intent();
                intent.putExtra("selectData", mSelectData);
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        }
    }

    @OnClick({R.id.tv_left_15sp, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_15sp:
                // Closing with the left button sets no result, so the caller receives a cancelled
                // result.
                baseContent.finish();
                break;
            case R.id.tv_right:
                // The keyword is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead of starting a search.
                String keyword = etAddrSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入筛选条件");
                } else {
                    //关键字搜索
                    InputtipsQuery inputQuery = new InputtipsQuery(keyword, mCity);
                    inputQuery.setCityLimit(true);//限制在当前城市
                    Inputtips inputTips = new Inputtips(SelectAddrActivity.this, inputQuery);
                    inputTips.setInputtipsListener(this);
                    inputTips.requestInputtipsAsyn();
                    // The keyboard is hidden so the tip popup that opens on the reply is not
                    // covered.
                    CommonUtil.hideInputWindow(SelectAddrActivity.this);
                }

                break;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyword, String city, double lat, double lng) {
        // Only the first page of up to 20 places is requested, and later pages are never fetched.
        // For example, 35 matches still give at most 20 rows.
        query = new PoiSearch.Query(keyword, "写字楼|餐饮服务|住宿服务|商务住宅|", city);// 第一个参数表示搜索字符串，第二个参数表示分类，第三个参数表示城市
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码

        // Every call builds a new PoiSearch and replaces both fields, so only the newest query is
        // matched in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 3000, true));//设置搜索区域 参数一 搜索中心点 参数二 搜索半径 参数三 是否是 true：以中心点和范围查询  false:以左上角和右下角查询

        poiSearch.searchPOIAsyn();//开始搜索
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (poiResult != null && poiResult.getQuery() != null) {
            if (poiResult.getQuery().equals(query)) {
                List<PoiItem> poiItems = poiResult.getPois();
                List<AddrPoi> list = new ArrayList<AddrPoi>();
                // When the reply has no items, poiList and the rows on screen stay as they were.
                if (poiItems != null && poiItems.size() > 0) {
                    for (int index = 0; index < poiItems.size(); index++) {
                        PoiItem poiItem = poiItems.get(index);
                        AddrPoi addrPoi = new AddrPoi();
                        addrPoi.setIscheck(false);
                        // Coordinates are stored as decimal strings built by string concatenation;
                        // for example, 39.9 becomes "39.9".
                        addrPoi.setLat("" + poiItem.getLatLonPoint().getLatitude());
                        addrPoi.setLng("" + poiItem.getLatLonPoint().getLongitude());
                        addrPoi.setmAddr(poiItem.getSnippet());
                        addrPoi.setmName(poiItem.getTitle());
                        // The province, city and district names are joined with no separator
                        // between them.
                        addrPoi.setmDistrict(poiItem.getProvinceName() +//省信息  市信息  区（县）信息
                                poiItem.getCityName() +
                                poiItem.getAdName());
                        addrPoi.setAearcode(poiItem.getAdCode());//区域编码
                        Log.e("SelectAddr", poiItem.getTitle() + "," + poiItem.getProvinceName() + "," + poiItem.getCityName() + "," + poiItem.getAdName() + "," + poiItem.getSnippet() + "," + poiItem.getLatLonPoint() + "\n");
                        // Rows are collected into a local list first, so poiList is replaced in
                        // one step and the adapter is notified once.
                        list.add(addrPoi);
                    }
                    poiList.clear();
                    poiList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> tips, int rCode) {
        List<AddrPoi> mlist = new ArrayList<>();
        // Only code 1000 is handled. Any other code leaves tipList unchanged and opens no
        // popup.
        if (rCode == 1000) {
            for (int index = 0; index < tips.size(); index++) {
                Tip tip = tips.get(index);
                AddrPoi addrPoi = new AddrPoi();
                addrPoi.setIscheck(false);
                // Tips without a point are skipped, so every row in tipList has coordinates.
                if (tip.getPoint() != null) {
                    addrPoi.setLat("" + tip.getPoint().getLatitude());
                    addrPoi.setLng("" + tip.getPoint().getLongitude());
                    addrPoi.setmAddr(tip.getAddress());
                    addrPoi.setmName(tip.getName());
                    addrPoi.setmDistrict(tip.getDistrict());//地址所在的区域
                    addrPoi.setAearcode(tip.getAdcode());
                    mlist.add(addrPoi);
                }

            }

            tipList.clear();
            tipList.addAll(mlist);
            // The popup opens whenever code 1000 arrives, even when no tip had a point and the
            // list is empty.
            addPop();
        }
    }

    /**
     * Sets up rvAddr as a vertical list and binds it to AddrAdapter over poiList.
     */
    public void setAddrView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(baseContent);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddr.setLayoutManager(layoutManager);
        adapter = new AddrAdapter(R.layout.item_map_addr, poiList);
        rvAddr.setAdapter(adapter);
    }

    /**
     * Shows only name and address for tipList rows, with no check icon. Row clicks are handled by
     * the item listener set in popView.
     */
    class SearchAddrAdapter extends BaseQuickAdapter<AddrPoi, BaseViewHolder> {


        public SearchAddrAdapter(int layoutResId, @Nullable List<AddrPoi> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddrPoi item) {
            helper.setText(R.id.tv_addr_lable, item.getmName());
            helper.setText(R.id.tv_addr_detail, item.getmAddr());
        }
    }
}
