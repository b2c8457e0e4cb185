/*
 * Lets the user rate an order's shop and, when isnotice is "1", also its rider. onCreate reads
 * orderid and isnotice from the intent and sets up two 3-column tag grids with empty lists. It
 * then calls toShopCommentPage, whose "000" response fills pingLunM and the grids and, through
 * updataUI, the header. Tapping a tag toggles it and rebuilds selectedRiderTags or
 * selectedShopTags. On submit, onViewClicked picks addOrderComment or
 * addOrderCommentAndRiderComment by isnotice. Both read the selected tags, ratings, comment text
 * and anonymity box, and close the screen on success.
 */
package com.evvora.liaoshang.Order;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.evvora.Base.BaseActivity;
import com.evvora.Constans;
import com.evvora.Model.PingLunM;
import com.evvora.Utils.CommonUtil;
import com.evvora.liaoshang.Order.adapter.Order_PingJia_QiShouAdapter;
import com.evvora.liaoshang.Order.adapter.Order_PingJia_ShangPuAdapter;
import com.evvora.liaoshang.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评价界面
 */

public class Order_PingJia_Activity extends BaseActivity {

    /**
     * Null until a "000" load response arrives. onViewClicked treats null as "nothing to submit",
     * because both submit methods read shop (and rider) info from it.
     */
    PingLunM pingLunM;
    @BindView(R.id.iv_head_qishou)
    ImageView ivHeadQishou;
    @BindView(R.id.tv_name_qishou)
    TextView tvNameQishou;
    @BindView(R.id.tv_sendTime)
    TextView tvSendTime;
    @BindView(R.id.ratting_sy_near)
    MaterialRatingBar rattingSyNear;
    @BindView(R.id.rv_qishou)
    RecyclerView rvQishou;
    @BindView(R.id.ll_QiShou)
    LinearLayout llQiShou;
    @BindView(R.id.iv_head_dianpu)
    ImageView ivHeadDianpu;
    @BindView(R.id.tv_name_dianpu)
    TextView tvNameDianpu;
    @BindView(R.id.ratting_sy_near_dianpu)
    MaterialRatingBar rattingSyNearDianpu;
    @BindView(R.id.rv_dianpu)
    RecyclerView rvDianpu;
    @BindView(R.id.rbt_niming)
    CheckBox rbtNiming;
    @BindView(R.id.ll_DianPu)
    LinearLayout llDianPu;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * riderratetagList and shopratetagList hold every tag shown. selectedRiderTags and
     * selectedShopTags hold only the selected tags and are the ones sent on submit.
     */
    ArrayList<PingLunM.ResultObjBean.RiderratetagBean> riderratetagList = new
            ArrayList<>();
    ArrayList<PingLunM.ResultObjBean.ShopratetagBean> shopratetagList = new
            ArrayList<>();
    ArrayList<PingLunM.ResultObjBean.RiderratetagBean> selectedRiderTags = new
            ArrayList<>();
    ArrayList<PingLunM.ResultObjBean.ShopratetagBean> selectedShopTags = new
            ArrayList<>();
    /**
     * Sent both when loading the page and with either submit request.
     */
    String orderid;
    String isnotice; // 0 只评价商家   1 同时评价商家和骑手
    /**
     * Only "0" and "1" trigger a submit. Any other value, null included, leaves the rider section
     * visible and makes the submit button do nothing.
     */
    Order_PingJia_QiShouAdapter qiShouAdapter;
    Order_PingJia_ShangPuAdapter shangPuAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order__pingjia);
        ButterKnife.bind(this);

        changeTitle("评价", true);
        // 获取到传值的ID
        orderid = getIntent().getStringExtra("orderid");
        isnotice = getIntent().getStringExtra("isnotice");

        initView();
        // 去评论
        toShopCommentPage();
    }


    /**
     * The adapters start with the field lists, which are empty here. toShopCommentPage later
     * points the fields at the server's lists and hands them to the adapters through updateData.
     */
    @Override
    public void initView() {
        // 只评价商家
        if ("0".equals(isnotice)) {
            llQiShou.setVisibility(View.GONE);
        }
        // 骑手评论
        qiShouAdapter = new Order_PingJia_QiShouAdapter(this, riderratetagList);
        rvQishou.setLayoutManager(new GridLayoutManager(this, 3));
        rvQishou.setAdapter(qiShouAdapter);
        qiShouAdapter.setOnItemClickListener(new Order_PingJia_QiShouAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ArrayList<PingLunM.ResultObjBean.RiderratetagBean> data, int position) {
                // Flips the tapped tag's selected flag; the flag lives on the tag object, so it
                // persists while the adapter holds the same list.
                if (data.get(position).isSelected()) {
                    data.get(position).setSelected(false);
                } else {
                    data.get(position).setSelected(true);
                }
                qiShouAdapter.updateData(data);
                // The selection is rebuilt from scratch by scanning every tag, so it has no
                // duplicates and follows grid order, not tap order. Example: tags A, B, C with A
                // selected; tapping C gives [A, C]; then tapping A gives [C].
                selectedRiderTags.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        selectedRiderTags.add(data.get(i));
                    }
                }
            }
        });

        // 商铺评价
        shangPuAdapter = new Order_PingJia_ShangPuAdapter(this, shopratetagList);
        rvDianpu.setLayoutManager(new GridLayoutManager(this, 3));
        rvDianpu.setAdapter(shangPuAdapter);
        shangPuAdapter.setOnItemClickListener(new Order_PingJia_ShangPuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ArrayList<PingLunM.ResultObjBean.ShopratetagBean> data, int position) {
                // Same toggle-and-rescan as the rider grid, feeding selectedShopTags instead.
                if (data.get(position).isSelected()) {
                    data.get(position).setSelected(false);
                } else {
                    data.get(position).setSelected(true);
                }
                shangPuAdapter.updateData(data);
                selectedShopTags.clear();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        selectedShopTags.add(data.get(i));
                    }
                }
            }
        });
    }


    /**
     * isnotice cannot equal both "0" and "1", so each tap starts at most one request.
     */
    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // 评价页面没加载成功时没有商铺信息可提交
        if (pingLunM == null) return;
        // 只评价商家
        if ("0".equals(isnotice)) {
            addOrderComment();
        }
        // 同时评价骑手和商家
        if ("1".equals(isnotice)) {
            addOrderCommentAndRiderComment();
        }

    }

    /**
     * 去评论页面
     */
    private void toShopCommentPage() {
        // The page request carries the order id and the coordinates currently held in Constans.lng
        // and Constans.lat.
        Map<String, String> map = new HashMap<>();
        map.put("orderid", orderid);
        map.put("lng", Constans.lng);
        map.put("lat", Constans.lat);
        waitDialog.show();
        // The request runs on an io thread and the callbacks run on the main thread, so they can
        // touch views. The wait dialog is dismissed in onCompleted or onError.
        mCompositeSubscription.add(retrofitService.toShopCommentPage(CommonUtil.getHeardsMap(this), map).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
                waitDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.d("devlog", "onError: " + e.getMessage());
                waitDialog.dismiss();
                showToast(e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be read only once, so the string is kept and parsed twice: once
                    // as a JSONObject to check resultCode, once by Gson into PingLunM.
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("resultCode");
                    // Any other code leaves the tag lists empty and the header unfilled and shows
                    // the server's message.
                    if ("000".equals(resultCode)) {
                        pingLunM = new Gson().fromJson(json, PingLunM.class);
                        // If the server sends no rider tags, this field becomes null and the
                        // adapter keeps its earlier empty list, so the grid stays empty.
                        riderratetagList = pingLunM.getResultObj().getRiderratetag();
                        if (riderratetagList != null) {
                            qiShouAdapter.updateData(riderratetagList);
                        }
                        // 商铺评论
                        shopratetagList = pingLunM.getResultObj().getShopratetag();
                        if (shopratetagList != null) {
                            shangPuAdapter.updateData(shopratetagList);
                        }
                        // updataUI fills the shop header (and the rider header when isnotice is
                        // "1") from the same pingLunM.
                        updataUI();
                    } else {
                        showToast(jsonObject.getString("message"));
                    }
                } catch (IOException e) {
                    // An IOException is only logged with no toast; onCompleted still dismisses the
                    // dialog.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(e.toString());
                }
            }
        }));
    }

    /**
     * 对商铺评价
     */
    private void addOrderComment() {
        // The anonymity checkbox is sent as "1" when checked and "0" otherwise.
        String isNoname;
        if (rbtNiming.isChecked()) {
            isNoname = "1";
        } else {
            isNoname = "0";
        }
        Map<String, String> map = new HashMap<>();
        map.put("comment", etComment.getText().toString());
        // The rating is a float turned into text, so 4 stars is sent as "4.0" and 3.5 as "3.5".
        // With no tags selected, Gson sends the tag list as "[]".
        map.put("starnum", rattingSyNearDianpu.getRating() + "");
        // pingLunM is non-null here because onViewClicked returns early without it.
        map.put("shopid", pingLunM.getResultObj().getShopinfo().getShopid());
        // 选择的商家评论标签，JSON格式
        map.put("greatemark", new Gson().toJson(selectedShopTags));
        map.put("orderid", orderid);
        map.put("isNoname", isNoname);
        waitDialog.show();
        mCompositeSubscription.add(retrofitService.addOrderComment(CommonUtil.getHeardsMap(this), map).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
                waitDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                waitDialog.dismiss();
                showToast(e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("resultCode");
                    // Only success closes the screen; a failure shows the server message and keeps
                    // the input so the user can submit again.
                    if ("000".equals(resultCode)) {
                        showToast("评论成功");
                        finish();
                    } else {
                        showToast(jsonObject.getString("message"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    // Unlike the page load, a malformed submit response is only logged, with no
                    // toast.
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * 商铺的骑手都有评价
     */
    private void addOrderCommentAndRiderComment() {
        // This request uses key names different from addOrderComment: shopcomment, shopstarnum and
        // shopreatemark instead of comment, starnum and greatemark. Rider data goes under
        // riderstarnum, riderloginid and rederreatemark. The spellings are sent as-is, so renaming
        // a key changes the request.
        String isNoname;
        if (rbtNiming.isChecked()) {
            isNoname = "1";
        } else {
            isNoname = "0";
        }
        Map<String, String> map = new HashMap<>();
        //商家评论内容
        map.put("shopcomment", etComment.getText().toString());
        //商家评分
        map.put("shopstarnum", rattingSyNearDianpu.getRating() + "");
        //商铺ID
        map.put("shopid", pingLunM.getResultObj().getShopinfo().getShopid());
        // 选择的商家评论标签，JSON格式
        map.put("shopreatemark", new Gson().toJson(selectedShopTags));
        //骑手评分
        map.put("riderstarnum", rattingSyNear.getRating() + "");
        //骑手ID
        map.put("riderloginid", pingLunM.getResultObj().getRiderinfo().getRiderloginid());
        // 选择的骑手评论标签，JSON格式
        map.put("rederreatemark", new Gson().toJson(selectedRiderTags));
        // Order id and anonymity flag are shared with the shop-only request.
        map.put("orderid", orderid);
        map.put("isNoname", isNoname);
        waitDialog.show();
        // Response handling is the same as addOrderComment: "000" shows success and finishes, any
        // other code shows the server message.
        mCompositeSubscription.add(retrofitService.addOrderCommentAndRiderComment(CommonUtil.getHeardsMap(this), map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {
                waitDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                waitDialog.dismiss();
                showToast(e.toString());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    String resultCode = jsonObject.getString("resultCode");
                    if ("000".equals(resultCode)) {
                        showToast("评论成功");
                        finish();
                    } else {
                        showToast(jsonObject.getString("message"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Shop name and picture are always filled. Rider name, picture and send time are filled only
     * when isnotice is "1", matching when the rider section is visible.
     */
    private void updataUI() {
        //商铺信息
        PingLunM.ResultObjBean.ShopinfoBean shopinfo = pingLunM.getResultObj().getShopinfo();
        //商铺名称
        tvNameDianpu.setText(shopinfo.getShopname());
        // 商铺图片
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.deer);
        // A fixed query string is appended to the picture URL, and the placeholder drawable shows
        // until the image loads.
        Glide.with(this).load(shopinfo.getShopheadpic() + "?imageView2/0/w/200/h/200").apply(options).into(ivHeadDianpu);
        if ("1".equals(isnotice)) {
            // 骑手信息
            PingLunM.ResultObjBean.RiderinfoBean riderinfo = pingLunM.getResultObj().getRiderinfo();
            // 骑手姓名
            tvNameQishou.setText(riderinfo.getRidernickname());
            // Reuses the same placeholder options as the shop picture.
            Glide.with(this).load(riderinfo.getRiderheadimg() + "?imageView2/0/w/200/h/200").apply(options).into(ivHeadQishou);
            //配送时间
            tvSendTime.setText(riderinfo.getSendtime());
        }

    }

}
