/*
 * Shows a sideways-scrolling, two-row grid of industries for the shop page and opens ShopActivity
 * for the industry that is tapped. newInstance stores the int type in the arguments, and
 * onCreateView reads it once, when the view is first inflated. onActivityCreated then wires the
 * adapter and the click handler and sends one POST for all industries. On a "000" result, doWork
 * copies the response into dataList, cuts it with pageSlice according to type, and hands the slice
 * to the adapter.
 */
package com.evvora.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvora.Adapter.SySortAdapter;
import com.evvora.Base.BaseFragment;
import com.evvora.Constans;
import com.evvora.Model.AllIndustryM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.ShopActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商家页面,获取所有行业接口/business/user/pageGetAllIndustry
 */

public class ShopOfHangyeFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance, which writes it, and onCreateView, which reads it.
     */
    private static final String TYPE = "type";

    /**
     * Replaced on each onCreateView and released in onDestroyView, so it always belongs to the
     * current binding.
     */
    Unbinder unbinder;

    private Request<String> mRequest;
    @BindView(R.id.sy_sort)
    RecyclerView sySort;


    private SySortAdapter sySortAdapter;
    /**
     * The same list is handed to the adapter at construction. doWork later reassigns it to the
     * slice, so after a load it holds only this page's items, not the full response.
     */
    private List<AllIndustryM.ResultObjBean> dataList = new ArrayList<>();

    /**
     * Chooses the slice: 0 keeps indexes 0 to 9, and any other value keeps index 10 onward.
     */
    private int type;



    /**
     * The cached root view. When the fragment's view is created again, the existing view is
     * reused, and inflating and reading the arguments are skipped.
     */
    private View mView;

    /**
     * Builds the fragment with its type in the arguments. Without arguments, onCreateView returns
     * null.
     */
    public static ShopOfHangyeFragment newInstance(int type) {
        ShopOfHangyeFragment fragment = new ShopOfHangyeFragment();

        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Binding below still runs on every call, because
        // onDestroyView unbinds and nulls sySort.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_shop_of_hangye, null);
            Bundle bundle = getArguments();
            // With no arguments, no view is returned and type stays 0.
            if (bundle == null) {
                return null;
            }
            type = bundle.getInt(TYPE);
            // Kept as the context for the grid layout manager in onActivityCreated.
            baseContent = getActivity();
        }

        unbinder = ButterKnife.bind(this, mView);


        return mView;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so sySort is already bound here.
        sySortAdapter = new SySortAdapter(getActivity(), dataList);
        // With HORIZONTAL orientation the span count of 2 means two rows. Items fill each column
        // top then bottom, and the grid scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(baseContent, 2, GridLayoutManager.HORIZONTAL, false);
        sySort.setLayoutManager(manager);
        sySort.setAdapter(sySortAdapter);

        // The listener receives the adapter's list, and position indexes that list, so the id and
        // industry type come from the tapped item.
        sySortAdapter.setOnItemClickListener((view, list, position) -> {
            Intent intent = new Intent(getActivity(), ShopActivity.class);
            intent.putExtra("userindustry", list.get(position).getId());
            intent.putExtra("industrytype", list.get(position).getIndustrytype());
            startActivity(intent);
        });

        // Called on every onActivityCreated, so the grid is fetched again each time the activity
        // is created.
        pageGetAllIndustry();
    }


    private void pageGetAllIndustry() {
        // The headers carry the stored login id and ticket, and the body carries the coordinates
        // held in Constans.
        mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/user/pageGetAllIndustry", RequestMethod.POST);
        //http 公共的header
        mRequest.addHeader("loginid", PreferencesUtils.getString(getActivity(), "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(getActivity(), "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                //http 公共的body
                .add("latitude", Constans.lat)
                .add("longitude", Constans.lng);

        // bean就是json解析的bean文件
        CallServer.getRequestInstance().add(getActivity(), mRequest, new CustomHttpListener(getActivity(), true, AllIndustryM.class) {

            @Override
            public void doWork(Object data, String resultCode) {
                // The listener was built with AllIndustryM.class, so data arrives already parsed
                // into that type.
                AllIndustryM result = (AllIndustryM) data;
                // Any result code other than "000" leaves the grid as it was.
                if (result.getResultCode().equals("000")) {
                    dataList.clear();
                    dataList.addAll(result.getResultObj());
                    // The whole response replaces the list first and is then replaced by the slice
                    // this page shows. For example, 25 industries give items 0–9 for type 0 and
                    // items 10–24 otherwise.
                    dataList = pageSlice();
                    sySortAdapter.updateData(dataList);


                }
            }

            @Override
            public void onFinally(JSONObject object, String code, String msg) {
                super.onFinally(object, code, msg);

            }

            @Override
            public void onFailed(int code, Response<String> response) {
                super.onFailed(code, response);
                // On a network failure only the toast is shown, and dataList and the adapter are
                // left unchanged.
                showToast("网络君去寻找诗和远方了");

            }

        }, true);

    }

    /**
     * Always returns a new list and never changes dataList. It reads dataList as it stands, so it
     * must run on the full response, which is why doWork calls it right after addAll. For example,
     * with 8 items type 0 gets all 8 and any other type gets an empty list.
     */
    public List<AllIndustryM.ResultObjBean> pageSlice() {
        List<AllIndustryM.ResultObjBean> temp = new ArrayList<>();
        if (type == 0) {
            for (int i = 0; i < 10 && i < dataList.size(); i++) {
                temp.add(dataList.get(i));
            }
        } else {
            for (int i = 10; i < dataList.size(); i++) {
                temp.add(dataList.get(i));
            }
        }

        return temp;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears sySort through the binding. mView itself is kept for the next onCreateView.
        unbinder.unbind();
    }
}
