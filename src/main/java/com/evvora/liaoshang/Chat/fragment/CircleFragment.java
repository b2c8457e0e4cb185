/*
 * Shows a paged feed of circle posts in a RecyclerView with pull-to-refresh and load-more,
 * fetching pages through Retrofit and RxJava and merging each reply into dataList in handleData.
 * Refresh resets pageNum to 1 and replaces the list; load-more advances pageNum first and rolls it
 * back when the request errors or the reply code is rejected. Tapping a row's child view opens a
 * small popup whose buttons send a like toggle or open a comment editor; successful like and
 * comment replies patch the item in dataList locally and redraw, while a successful delete reloads
 * from page one. All Rx requests share mCompositeSubscription, which onDestroyView unsubscribes.
 */
package com.evvora.liaoshang.Chat.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evvora.Adapter.CircleAdapter;
import com.evvora.Base.BaseFragment;
import com.evvora.Constans;
import com.evvora.Model.AdCircleData;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.api.BaseUrl;
import com.evvora.api.RetrofitHelper;
import com.evvora.api.RetrofitService;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Chat.activity.UserDetailActivity;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Feed page for one circle tab. feedType picks the source: "1" loads the friend feed, any other
 * value loads the nearby feed. dataList must stay the same list the adapter holds, because click
 * handlers index into dataList by adapter position.
 */
public class CircleFragment extends BaseFragment {
    /**
     * Fetched again from RetrofitHelper on every onCreateView, even when the cached root view is
     * reused.
     */
    protected RetrofitService retrofitService;
    /**
     * Created anew in every onCreateView and unsubscribed in onDestroyView, so Rx observers
     * started for one view stop receiving results once that view is torn down.
     */
    protected CompositeSubscription mCompositeSubscription;
    /**
     * Kept across onCreateView calls; once set, inflation and popup setup are skipped and the same
     * root view is returned.
     */
    private View view;
    // the fragment initialization parameters
    private static final String ARG_FEED_TYPE = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate and compared with "1" on every load, so it must be
     * non-null; newInstance with a non-null value ensures that.
     */
    private String feedType;
    private String mParam2;

    private RecyclerView rvCircle;

    private CircleAdapter adapter;
    /**
     * One-based page number sent as pageNo; load-more increments it before the request and failure
     * paths decrement it, so a failed request for page 3 leaves it at 2.
     */
    private int pageNum=1;

    private List<AdCircleData.ResultObjBean> dataList=new ArrayList<>();
    private SmartRefreshLayout refreshLayout;

    public CircleFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param feedType "1" for the friend feed, any other value for the nearby feed.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CircleFragment.
     */
    public static CircleFragment newInstance(String feedType, String param2) {
        // Both values go into the arguments Bundle, which survives fragment recreation; onCreate
        // reads them back.
        CircleFragment fragment = new CircleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEED_TYPE, feedType);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments feedType stays null and the first load in onCreateView would throw on
        // equals.
        if (getArguments() != null) {
            feedType = getArguments().getString(ARG_FEED_TYPE);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null){
            view = inflater.inflate(R.layout.fragment_circle_one, container, false);

            rvCircle = view.findViewById(R.id.rv_circle);
            refreshLayout = view.findViewById(R.id.smartrefreshLayout);

            // The popup views are built once with the root view, so likeButton and commentButton
            // exist before any row can be tapped.
            initViewDialog();

        }
        retrofitService = RetrofitHelper.getInstance(getActivity()).getServer();
        mCompositeSubscription = new CompositeSubscription();

        // The adapter wraps the same dataList object, which is what lets position-based click
        // handlers read dataList directly.
        adapter=new CircleAdapter(dataList);
        rvCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCircle.setAdapter(adapter);


        adapter.setImageClickListener(new CircleAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(String loginId) {
                // Hides a keyboard left open, for example by the comment editor, before leaving
                // for the profile screen.
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.hideSoftInput(view);
                }
                // The profile screen opens only while the adapter holds at least one item.
                if (adapter.getData().size()>0){
                    UserDetailActivity.start(getActivity(), loginId);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request; the request's error path or a rejected
                // result code undoes it.
                pageNum++;
                if (feedType.equals("1")){
                    getFriendCircle(LoadMore);
                }else {
                    getNearbyCircle(LoadMore);
                }

                // The load-more and refresh indicators are ended after a fixed 400 ms delay, not
                // when the reply arrives.
                refreshLayout.finishLoadMore(400);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageNum=1;
                // Clearing and notifying at once blanks the list while page 1 loads; handleData
                // then swaps in the reply's list.
                dataList.clear();
                adapter.notifyDataSetChanged();

                if (feedType.equals("1")){
                    getFriendCircle(Refresh);
                }else {
                    getNearbyCircle(Refresh);
                }

                refreshLayout.finishRefresh(400);
            }
        });

        // Initial load for the view always starts from page 1 with an emptied list.
        pageNum=1;
        dataList.clear();
        if (feedType.equals("1")){
            getFriendCircle(Refresh);
        }else {
            getNearbyCircle(Refresh);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }


    /**
     * LoadMore appends a page to dataList and is the only type whose pageNum is rolled back on
     * failure; Refresh replaces the list.
     */
    private static final int LoadMore = 0;
    private static final int Refresh = 1;
    //好友动态
    public void getFriendCircle(final int loadType){
        // Query carries the stored longitude and latitude from Constans, the current page and a
        // fixed page size of 10.
        Map<String,String> map=new HashMap<>();
        map.put("longitude", Constans.lng);
        map.put("latitude", Constans.lat);
        map.put("pageNo",String.valueOf(pageNum));
        map.put("pageSize",10+"");

        // The call runs on the io scheduler and its result is delivered on the main thread, so
        // handleData may touch views; the subscription is registered for teardown in
        // onDestroyView.
        mCompositeSubscription.add(retrofitService.getCircleFriend(CommonUtil.getHeardsMap(getActivity()),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.toString());
                        // Only load-more advanced pageNum, so only it is rolled back.
                        if (loadType==LoadMore) pageNum--;
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        handleData(response,loadType);
                    }
                }));
    }

    //附近
    public void getNearbyCircle(final int loadType){
        Map<String,String> map=new HashMap<>();
        map.put("longitude", Constans.lng);
        map.put("latitude", Constans.lat);
        map.put("pageNo",String.valueOf(pageNum));
        map.put("pageSize",10+"");
        // Same request as getFriendCircle plus the city code from Constans.
        map.put("citycode", Constans.distcode);

        mCompositeSubscription.add(retrofitService.getNearbyCircle(CommonUtil.getHeardsMap(getActivity()),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.toString());
                        if (loadType==LoadMore) pageNum--;
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        handleData(response,loadType);
                    }
                }));
    }

    /**
     * Parses the body with Gson into AdCircleData, then replaces or appends the items, rebinds the
     * adapter and sets the delete and child-click listeners.
     */
    private void handleData(ResponseBody response,int loadType){
        try {
            // response.string() reads the whole body; an IOException here is only printed and
            // nothing else is updated.
            String json = response.string();
            AdCircleData adCircleData = new Gson().fromJson(json, AdCircleData.class);
            // Any result code not ending in "000" counts as failure: a load-more page is rolled
            // back and an empty-image view is set as the adapter's empty view.
            if (!adCircleData.getResultCode().endsWith("000")){
                if (loadType==LoadMore) pageNum--;
                View emptyView=View.inflate(getActivity(),R.layout.layout_empty_image_view,null);
                adapter.setEmptyView(emptyView);
                return;
            }
            if (loadType==Refresh){
                // Refresh takes the reply's list object itself as dataList, so setNewData below
                // must hand that same object to the adapter to keep both on one list.
                dataList = adCircleData.getResultObj();
            }else {
                dataList.addAll(adCircleData.getResultObj());
            }

            if (adapter==null){
                adapter = new CircleAdapter(dataList);
                rvCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvCircle.setAdapter(adapter);
            }else {
                adapter.setNewData(dataList);
            }
            // When the list ends up empty the empty view is set and the listeners below are not
            // attached in this call.
            if (dataList.size()==0){
                View emptyView=View.inflate(getActivity(),R.layout.layout_empty_image_view,null);
                adapter.setEmptyView(emptyView);
                return;
            }
            // Both listeners are set again on every load that leaves rows in the list.
            adapter.setDeleteClickListener(new CircleAdapter.OnDeleteClickListener(){
                @Override
                public void onItemClick(String circleId) {
                    delCircleFriends(circleId);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // The adapter position indexes dataList directly, relying on both holding the
                    // same list.
                    final AdCircleData.ResultObjBean resultObjBean = dataList.get(i);
                    showLikeCommentDialog(view, resultObjBean, i);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * NoHttp request built by delCircleFriends; each delete replaces it.
     */
    private Request<String> mRequest;

    //popupwindow
    private PopupWindow mMorePopupWindow;
    private View popContentView;
    /**
     * Builds the shared like/comment popup once; the BitmapDrawable background together with
     * setOutsideTouchable lets a tap outside close it.
     */
    private void initViewDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popContentView = inflater.inflate(R.layout.social_sns_popupwindow, null, false);
        mMorePopupWindow = new PopupWindow(popContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMorePopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mMorePopupWindow.setOutsideTouchable(true);
        mMorePopupWindow.setTouchable(true);

        likeButton = popContentView.findViewById(R.id.digBtn);
        commentButton = popContentView.findViewById(R.id.commentBtn);
    }
    private TextView likeButton;
    private TextView commentButton;

    private void showLikeCommentDialog(View view, final AdCircleData.ResultObjBean resultObjBean, final int position) {
        // Isthumbsup "0" means not yet liked; any other value shows the undo label, and that same
        // value is later sent as the like type.
        boolean like = !resultObjBean.getIsthumbsup().equals("0");
        if (like){
            likeButton.setText("取消");
        }else {
            likeButton.setText("赞");
        }

        // measure(0, 0) uses unspecified measure specs, giving the popup content's natural size
        // before it is shown.
        popContentView.measure(0, 0);
        int measuredWidth = popContentView.getMeasuredWidth();
        int measuredHeight = popContentView.getMeasuredHeight();
        int height=view.getHeight();
        // A tap while the popup is already showing only closes it.
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            // Offsets put the popup left of the anchor with a 30 px gap and center it vertically
            // on it: a 200x60 popup on an 80 px high view is shifted by x = -230 and y =
            // -(60+80)/2 = -70.
            mMorePopupWindow.showAsDropDown(view, -(measuredWidth + 30), -(measuredHeight+height)/2);
        }
        // Listeners are rebound on each tap so they capture that row's item and position.
        likeButton.setOnClickListener(v -> {
            toZan(resultObjBean.getId(),resultObjBean.getIsthumbsup(),position);
            mMorePopupWindow.dismiss();
        });
        commentButton.setOnClickListener(v -> {

            showPopupWindow(resultObjBean.getId(),position);
            mMorePopupWindow.dismiss();
        });
    }

    //发送评论
    private void toComment(String dynamicId,int position,String content){
        // endloginid is the current user's login id from preferences.
        Map<String,String> map=new HashMap<>();
        map.put("dynamicid",dynamicId);
        map.put("endloginid",PreferencesUtils.getString(getActivity(),"loginId"));
        map.put("content",content);
        mCompositeSubscription.add(retrofitService.commentCircle(CommonUtil.getHeardsMap(getActivity()),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // On success the new comment is added to the local item instead of
                        // reloading the feed.
                        if (!succeeded(response)) return;
                        Toast.makeText(getActivity(),"评论成功",Toast.LENGTH_SHORT).show();
                        // position is the one captured when the popup opened; the new comment bean
                        // gets only a nickname and the content.
                        List<AdCircleData.ResultObjBean.CommentListBean> comments = dataList.get(position).getCommentList();
                        AdCircleData.ResultObjBean.CommentListBean commentListBean = new AdCircleData.ResultObjBean.CommentListBean();
                        // Nickname comes from NimUIKit's user info provider; when that returns
                        // null an empty nickname is stored.
                        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(PreferencesUtils.getString(getActivity(), "loginId",""));
                        if (userInfo!=null){
                            commentListBean.setNickname(userInfo.getName());
                        }else {
                            commentListBean.setNickname("");
                        }
                        commentListBean.setContent(content);
                        comments.add(commentListBean);
                        dataList.get(position).setCommentList(comments);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    //赞
    private void toZan(String dynamicId,String likeType,int position){
        String myLoginId = PreferencesUtils.getString(getActivity(), "loginId");
        Map<String,String> map=new HashMap<>();
        map.put("thumbsuploginid",myLoginId);
        map.put("dynamicid",dynamicId);
        // type carries the item's current like state, "0" to like and any other value to unlike,
        // which onNext mirrors when it flips the state.
        map.put("type",likeType);
        mCompositeSubscription.add(retrofitService.likeCircleDetail(CommonUtil.getHeardsMap(getActivity()),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        if (!succeeded(response)) return;
                        List<AdCircleData.ResultObjBean.UserlistBean> userlist = dataList.get(position).getUserlist();
                        // Like: marks the item liked and appends the current user with an empty
                        // head image.
                        if (likeType.equals("0")){
                            dataList.get(position).setIsthumbsup("1");
                            AdCircleData.ResultObjBean.UserlistBean userlistBean = new AdCircleData.ResultObjBean.UserlistBean();
                            userlistBean.setHeadimg("");
                            userlistBean.setLoginid(myLoginId);
                            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(myLoginId);
                            if (userInfo!=null){
                                userlistBean.setNickname(userInfo.getName());
                            }else {
                                userlistBean.setNickname("");
                            }
                            userlist.add(userlistBean);
                        }else {
                            dataList.get(position).setIsthumbsup("0");
                            // Unlike: the loop keeps the last entry whose login id matches the
                            // current user and removes it; nothing is removed when none matches.
                            int index=-1;
                            for (int i=0;i<userlist.size();i++){
                                if (userlist.get(i).getLoginid().equals(myLoginId)){
                                    index=i;
                                }
                            }
                            if (index!=-1){
                                userlist.remove(index);
                            }
                        }
                        dataList.get(position).setUserlist(userlist);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /** True for a "000" reply; otherwise shows the reply's message, so the list is left as it is. */
    private boolean succeeded(ResponseBody response) {
        // The body is read as a plain JSONObject and only a resultCode exactly equal to "000"
        // counts as success, stricter than the endsWith check in handleData; any parse or read
        // failure shows a generic network toast and also returns false.
        try {
            JSONObject reply = new JSONObject(response.string());
            if ("000".equals(reply.optString("resultCode"))) return true;
            Toast.makeText(getActivity(),reply.optString("message"),Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(),"网络君去寻找诗和远方了",Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    //删除发布动态
    private void delCircleFriends(String dynamicId){
        // Delete goes through NoHttp rather than Retrofit, sending the stored login id, ticket and
        // terminal as headers and the circle id as a form field.
        mRequest = NoHttp.createStringRequest(Api.baseUrl + BaseUrl.delCircleFriends, RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(getActivity(), "loginId"))
                .addHeader("ticket", PreferencesUtils.getString(getActivity(), "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal)
                .add("circleid", dynamicId);
        CallServer.getRequestInstance().add(getActivity(), mRequest, new CustomHttpListener<String>(getActivity(),false,String.class) {
            @Override
            public void onFinally(JSONObject object, String resultCode, String message) {
                super.onFinally(object, resultCode, message);
                // On "000" the whole feed is reloaded from page 1 instead of removing the row
                // locally.
                if (resultCode.equals("000")){
                    pageNum=1;
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    if (feedType.equals("1")){
                        getFriendCircle(Refresh);
                    }else {
                        getNearbyCircle(Refresh);
                    }
                }
            }
            @Override
            public void doWork(String data, String resultCode) {

            }
        },false);
    }


    //编辑评论
    private PopupWindow mPopWindow;


    /**
     * Builds a new focusable full-width popup on every call; SOFT_INPUT_ADJUST_RESIZE keeps it
     * above the keyboard, and toggleSoftInput switches the keyboard's visibility as it opens.
     */
    private void showPopupWindow(String dynamicId,int position) {
        // 利用layoutInflater获得View
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.popup_circle_comment,null);

        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // 设置popWindow的布局
        mPopWindow.setContentView(view);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);

        final EditText editText = view.findViewById(R.id.et_comment);
        TextView sendButton = view.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Empty text is refused with a toast and the popup stays open; text of only spaces
                // still passes.
                if (TextUtils.isEmpty(content)){
                    Toast.makeText(getActivity(),"评论内容为空",Toast.LENGTH_SHORT).show();
                    return;
                }

                toComment(dynamicId,position,content);
                mPopWindow.dismiss();
            }
        });
        // 设置好参数之后再show
        mPopWindow.setFocusable(true);
        // The popup is anchored to a freshly inflated copy of the feed layout and placed at the
        // bottom edge with no offset.
        final View anchor = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_circle_one, null);
        mPopWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
