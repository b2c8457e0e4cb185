/*
 * Lets the user pick skills from a two-level list of groups and their sub-skills, then returns the
 * choice to the calling screen. onCreate reads the "single" flag, initView wires the adapter and
 * its tap handler, and getuserSkill loads the groups from the server into mList, the list the
 * adapter also holds. Each tap rebuilds skillids and skillLabels, two comma-joined strings, from
 * the check flags. In single mode only the tapped item stays checked; otherwise at most three may
 * be checked. The commit button hands skillids, skillLabels and isrider back through setResult.
 */
package com.evvora.liaoshang.Mine.UserSkill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evvora.Base.BaseActivity;
import com.evvora.Model.UserSkillM;
import com.evvora.Nohttp.CallServer;
import com.evvora.Nohttp.CustomHttpListener;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Api;
import com.evvora.liaoshang.Mine.adapter.UserSkillOneAdapter;
import com.evvora.liaoshang.R;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserSkillActivity extends BaseActivity {
    @BindView(R.id.rl_userSkill)
    RecyclerView rlUserSkill;
    private UserSkillOneAdapter adapter;
    public Request<String> mRequest;
    /**
     * From the "single" intent extra; false means multi-select with a cap of three.
     */
    private boolean single = false;
    /**
     * The same list object is given to the adapter, filled by getuserSkill and walked by the tap
     * handler, so the check flags live here.
     */
    List<UserSkillM.ResultObjBean.UserskillListBean> mList = new ArrayList<>();
    /**
     * Comma-joined ids of the checked items in list order, rebuilt on every tap; while empty,
     * commit is refused.
     */
    private String skillids = "";
    private String skillLabels = "";
    private boolean isrider = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_skill);
        ButterKnife.bind(this);
        single = getIntent().getBooleanExtra("single", false);
        initView();
        getuserSkill();
    }

    @Override
    public void initView() {
        changeTitle("选择技能", true);

        // The adapter gets mList itself, and every later updateData call passes that same list
        // back.
        adapter = new UserSkillOneAdapter(this, mList);

        rlUserSkill.setAdapter(adapter);
        rlUserSkill.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new UserSkillOneAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(List<UserSkillM.ResultObjBean.UserskillListBean> mList, int groupPosition, int childPosition) {
                // Rebuilt from scratch on each tap from the check flags, so the order follows
                // groups and children, not the order of taps.
                skillids = "";
                skillLabels = "";
                for (int i = 0; i < mList.size(); i++) {
                    List<UserSkillM.ResultObjBean.UserskillListBean.UserTwoSkillListBean> userTwoSkillList = mList.get(i).getUserTwoSkillList();
                    for (int j = 0; j < userTwoSkillList.size(); j++) {
                        if (userTwoSkillList.get(j).isCheck()) {
                            // Only the first match goes in without a leading comma; for example
                            // checked ids 5 then 9 give "5,9" and the labels line up the same way.
                            if (skillids.equals("")) {
                                skillids += userTwoSkillList.get(j).getId();
                                skillLabels += userTwoSkillList.get(j).getLabel();
                            } else {
                                skillids += "," + userTwoSkillList.get(j).getId();
                                skillLabels += "," + userTwoSkillList.get(j).getLabel();
                            }
                        }
                    }
                }
                // With nothing checked, "".split(",") gives one empty element, so ids.length is 1
                // and stays under the cap.
                String[] ids = skillids.split(",");
                String[] labels = skillLabels.split(",");
                if (single) {
                    // Single mode ignores the strings built above and keeps only the tapped item's
                    // id and label.
                    skillids = mList.get(groupPosition).getUserTwoSkillList().get(childPosition).getId();
                    skillLabels = mList.get(groupPosition).getUserTwoSkillList().get(childPosition).getLabel();
                    for (int i = 0; i < mList.size(); i++) {
                        List<UserSkillM.ResultObjBean.UserskillListBean.UserTwoSkillListBean> userTwoSkillList = mList.get(i).getUserTwoSkillList();
                        for (int j = 0; j < userTwoSkillList.size(); j++) {
                            // All flags are cleared first so that afterwards exactly the tapped
                            // item is checked.
                            userTwoSkillList.get(j).setCheck(false);

                        }
                        mList.get(i).setUserTwoSkillList(userTwoSkillList);
                    }
                    mList.get(groupPosition).getUserTwoSkillList().get(childPosition).setCheck(true);
                    adapter.updateData(mList);
                } else {
                    // More than three checked: the tapped item is unchecked and dropped from the
                    // strings, which keep the other three.
                    if (ids.length > 3) {
                        showToast("最多选择三个技能");
                        skillids = "";
                        skillLabels = "";
                        // Example: ids "3,7,8,12" with 12 tapped gives length 4, and the rebuild
                        // skips index 3 in both arrays, leaving "3,7,8" and the three matching
                        // labels.
                        String tappedId = mList.get(groupPosition).getUserTwoSkillList().get(childPosition).getId();
                        for (int i = 0; i < ids.length; i++) {
                            if (ids[i].equals(tappedId)) continue;
                            if (skillids.equals("")) {
                                skillids += ids[i];
                                skillLabels += labels[i];
                            } else {
                                skillids += "," + ids[i];
                                skillLabels += "," + labels[i];
                            }
                        }
                        mList.get(groupPosition).getUserTwoSkillList().get(childPosition).setCheck(false);
                        adapter.updateData(mList);
                    }
                }
                // isrider follows the checked items. Returning early skips the refresh at the end
                // of this method.
                isrider = false;
                for (int i = 0; i < mList.size(); i++) {
                    List<UserSkillM.ResultObjBean.UserskillListBean.UserTwoSkillListBean> userTwoSkillList = mList.get(i).getUserTwoSkillList();
                    for (int j = 0; j < userTwoSkillList.size(); j++) {
                        // "1".equals also copes with a null isrider value.
                        if (userTwoSkillList.get(j).isCheck()&&"1".equals(userTwoSkillList.get(j).getIsrider())) {
                            isrider=true;
                            return;
                        }
                    }
                }
                // Only reached when no checked item is a rider item.
                adapter.updateData(mList);
            }
        });


    }

    public void getuserSkill() {
        // POST with no body; the user is identified by the loginId and ticket headers read from
        // preferences.
        mRequest = NoHttp.createStringRequest(Api.baseUrl + Api.getUserSkill, RequestMethod.POST);
        mRequest.addHeader("loginid", PreferencesUtils.getString(this, "loginId")).addHeader("ticket", PreferencesUtils.getString(this, "ticket"))
                .addHeader("loginTerminal", Api.loginTerminal);
        CallServer.getRequestInstance().add(this, mRequest, new CustomHttpListener(this, false, String.class) {
            @Override
            public void doWork(Object o, String s) {
            }

            @Override
            public void onFinally(JSONObject jsonObject, String resultCode, String message) {
                super.onFinally(jsonObject, resultCode, message);
                // Only result code "000" is parsed; any other code leaves the list unchanged.
                if (resultCode.equals("000")) {

                    Gson gson = new Gson();
                    // The whole response JSON is mapped by Gson onto UserSkillM, and the group
                    // list is taken from its resultObj.
                    List<UserSkillM.ResultObjBean.UserskillListBean> userskillList = gson.fromJson(jsonObject.toString(), UserSkillM.class).getResultObj().getUserskillList();
                    if (userskillList != null) {
                        // Appends, so each call adds its groups after whatever mList already
                        // holds.
                        mList.addAll(userskillList);
                        adapter.updateData(mList);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // On failure only a toast is shown and the list stays empty.
                showToast("网络君去寻找诗和远方了");

            }
        }, false);
    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        if (CommonUtil.isEmpty(skillids)) {
            showToast("请选择技能");
        } else {
            Intent intent = new Intent();
            intent.putExtra("skillids",skillids);
            intent.putExtra("skillLabels",skillLabels);
            // isrider is false unless the last tap found a checked rider item.
            intent.putExtra("isrider",isrider);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

}
