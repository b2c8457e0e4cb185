/*
 * Lists the user's consume records sent with incometype "2", labelled as spending, in a vertical
 * list. The view is bound and the adapter built before the POST is sent, and the POST is sent only
 * while the user-visible hint is true. onHiddenChanged refetches when the fragment is shown again.
 * Unlike doWork elsewhere, the success path lives in onFinally, which parses the raw JSON with
 * Gson and replaces the adapter's data. doWork is left empty.
 */
package com.evvora.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.evvora.Base.BaseFragment;
import com.evvora.Model.ZhiChuM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.api.BaseUrl;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消费记录--支出
 */

public class ZhiChuFragment extends BaseFragment {

    //绑定

    Unbinder unbinder;
    @BindView(R.id.rv_zhichu)
    RecyclerView rvZhichu;
    /**
     * The empty initial list given to the adapter. It is replaced by the server's list on success.
     */
    List<ZhiChuM.ResultObjBean> mList = new ArrayList<>();
    ZhiChuAdapter adapter;

    private Request<String> mRequest;
    /**
     * Set from the Gson parse in onFinally, not from the listener's parsed data.
     */
    ZhiChuM zhiChuM;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_zhi_chu_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Set before initView and getConsumeDetail, because both use it as the context.
        baseContent = getActivity();
        initView();
        getConsumeDetail();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment is shown, still gated by the visible hint.
        if (!hidden){
            getConsumeDetail();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setData();
        LinearLayoutManager manager = new LinearLayoutManager(baseContent);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvZhichu.setLayoutManager(manager);
        // Each row is drawn from item_cost by ZhiChuAdapter.convert.
        adapter = new ZhiChuAdapter(R.layout.item_cost, mList);
        rvZhichu.setAdapter(adapter);
    }

    private void getConsumeDetail() {
        // Nothing is sent while the hint is false.
        if (getUserVisibleHint()) {

            // Same endpoint as the income list. Only the incometype value "2" below differs.
            mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/userAuth/getConsumeDetail", RequestMethod.POST);
            //http 公共的header
            mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                    .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                    .addHeader("loginTerminal", Api.loginTerminal)
                    .add("nowloginid", PreferencesUtils.getString(baseContent, "loginId"))
                    .add("incometype", "2");

            //支出
            CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, ZhiChuM.class) {
                @Override
                public void onFailed(int code, Response<String> response) {
                    super.onFailed(code, response);
                    // On a network failure only the toast is shown, and the list is unchanged.
                    showToast("网络君去寻找诗和远方了");
                }

                @Override
                public void onFinally(JSONObject object, String code, String msg) {
                    super.onFinally(object, code, msg);
                    // A "-1" code shows the server's message and leaves the list unchanged.
                    if (code.equals("-1")) {
                        showToast(msg);
                    }
                    // The outer check uses the code passed to onFinally, and the inner one uses
                    // the resultCode parsed from the JSON, so both must be "000" for the list to
                    // change.
                    if (code.equals("000")) {
                        zhiChuM = new Gson().fromJson(object.toString(), ZhiChuM.class);
                        if (zhiChuM.getResultCode().equals("000")) {
                            mList = zhiChuM.getResultObj();
                            if (mList != null) {
                                adapter.setNewData(mList);
                            }
                        }
                    }
                }

                // Left empty, so the list is updated only once, by onFinally.
                @Override
                public void doWork(Object data, String resultCode) {
                }
            }, true);
        }
    }

    //适配器
    class ZhiChuAdapter extends BaseQuickAdapter<ZhiChuM.ResultObjBean, BaseViewHolder> {

        public ZhiChuAdapter(int layoutResId, @Nullable List<ZhiChuM.ResultObjBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhiChuM.ResultObjBean resultObjBean) {
            // Every row is labelled as spending, and the price is prefixed with a yuan sign.
            helper.setText(R.id.tv_type, "支出金额：");//金额类别
            helper.setText(R.id.tv_money, "¥" + resultObjBean.getPrice());//金额
            helper.setText(R.id.tv_time, resultObjBean.getCreate_date());//交易时间
            helper.setText(R.id.tv_caseType, resultObjBean.getTranstype());//交易类别
            helper.setText(R.id.tv_detailid, resultObjBean.getId());//详情单号

            // The toast reports the zero-based layout position, so tapping the third row says 2.
            // No data is removed.
            helper.getView(R.id.tv_delete).setOnClickListener(view -> Toast.makeText(getActivity(), "您删除了第" + helper.getLayoutPosition() + "数据", Toast.LENGTH_SHORT).show());//删除
        }
    }

}
