/*
 * Lists the user's consume records sent with incometype "1", labelled as income, in a vertical
 * list. onCreateView binds the view, then initView creates the adapter on mList, and only then
 * does getConsumeDetail send the POST. The request is skipped unless the fragment's user-visible
 * hint is true, and onHiddenChanged repeats it each time the fragment is shown again. A "000"
 * response replaces the adapter's data, and a "-1" code shows the server's message.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
 * 消费记录--收入
 */

public class ShouRuFragment extends BaseFragment {

    //绑定
    Unbinder unbinder;
    @BindView(R.id.rv_shouru)
    RecyclerView rvShouru;

    /**
     * Starts empty and is given to the adapter. It is replaced by the server's list on success.
     */
    List<ZhiChuM.ResultObjBean> mList = new ArrayList<>();
    ShouRuAdapter adapter;
    /**
     * Holds the most recently parsed response.
     */
    ZhiChuM zhiChuM;

    private Request<String> mRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated again on every call, so a new view and adapter are created each time.
        View view = inflater.inflate(R.layout.activity_shou_ru_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before initView and getConsumeDetail, which both use it as the context.
        baseContent = getActivity();
        initView();
        getConsumeDetail();
        return view;
    }

    @Override
    public void initView() {
        super.initView();
        setData();
        LinearLayoutManager manager = new LinearLayoutManager(baseContent);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShouru.setLayoutManager(manager);
        // Each row uses item_cost, and convert fills it.
        adapter = new ShouRuAdapter(R.layout.item_cost, mList);
        rvShouru.setAdapter(adapter);
    }

    private void getConsumeDetail() {
        // When the hint is false nothing is sent. onHiddenChanged is the only other caller shown.
        if (getUserVisibleHint()) {
            mRequest = NoHttp.createStringRequest(BaseUrl.BASEURL + "business/userAuth/getConsumeDetail", RequestMethod.POST);
            //http 公共的header
            mRequest.addHeader("loginid", PreferencesUtils.getString(baseContent, "loginId"))
                    .addHeader("ticket", PreferencesUtils.getString(baseContent, "ticket"))
                    .addHeader("loginTerminal", Api.loginTerminal)
                    .add("nowloginid", PreferencesUtils.getString(baseContent, "loginId"))
                    .add("incometype", "1");
            // The last argument and the listener's flags are passed through to CallServer and
            // CustomHttpListener unchanged.
            CallServer.getRequestInstance().add(baseContent, mRequest, new CustomHttpListener(baseContent, true, ZhiChuM.class) {
                @Override
                public void doWork(Object data, String resultCode) {
                    // The listener was built with ZhiChuM.class, so the cast matches the parsed
                    // type.
                    zhiChuM = (ZhiChuM) data;
                    if (zhiChuM.getResultCode().equals("000")) {
                        // mList now points to the server's list. A null result keeps whatever the
                        // adapter showed before.
                        mList = zhiChuM.getResultObj();
                        if (mList != null) {
                            adapter.setNewData(mList);
                        }
                    }
                }

                @Override
                public void onFinally(JSONObject object, String code, String msg) {
                    super.onFinally(object, code, msg);
                    // "-1" is the only code whose message is shown to the user here.
                    if (code.equals("-1")) {
                        showToast(msg);
                    }
                }

                @Override
                public void onFailed(int code, Response<String> response) {
                    super.onFailed(code, response);
                    showToast("网络君去寻找诗和远方了");
                }
            }, true);
        }
    }

    //适配器
    class ShouRuAdapter extends BaseQuickAdapter<ZhiChuM.ResultObjBean, BaseViewHolder> {

        public ShouRuAdapter(int layoutResId, @Nullable List<ZhiChuM.ResultObjBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhiChuM.ResultObjBean resultObjBean) {
            // Every row gets the same income label, and the price is shown after a yuan sign
            // exactly as the server sent it.
            helper.setText(R.id.tv_type, "收入金额：");//金额类别
            helper.setText(R.id.tv_money, "¥" + resultObjBean.getPrice());//金额
            helper.setText(R.id.tv_time, resultObjBean.getCreate_date());//交易时间
            helper.setText(R.id.tv_caseType, resultObjBean.getTranstype());//交易类别
            helper.setText(R.id.tv_detailid, resultObjBean.getId());//详情单号
            //删除
            helper.getView(R.id.tv_delete).setOnClickListener(view -> {
                });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches whenever the fragment is shown again, still subject to the visible-hint check.
        if (!hidden){
            getConsumeDetail();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvShouru. A request still in flight would call adapter.setNewData, and the adapter
        // is not cleared here.
        unbinder.unbind();
    }
}
