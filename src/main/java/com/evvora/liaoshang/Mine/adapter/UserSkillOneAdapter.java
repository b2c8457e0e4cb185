/*
 * Renders skill groups as rows, each with a label and one check box per second-level skill, and
 * keeps the check state on the beans themselves. onBindViewHolder rebuilds a row's boxes from its
 * group on every bind. A click flips the bean's check flag, reports the whole list with the group
 * and skill positions to the optional listener, then redraws every row so all boxes match the
 * beans.
 */
package com.evvora.liaoshang.Mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvora.Model.UserSkillM.ResultObjBean.UserskillListBean;
import com.evvora.liaoshang.R;

import java.util.List;

/**
 * 技能分组列表：每组一个标题，组内每个技能一个勾选框。点一个技能先切换它的勾选，再通知监听者。
 */
public class UserSkillOneAdapter extends RecyclerView.Adapter<UserSkillOneAdapter.GroupHolder> {
    private final Context context;
    /**
     * updateData replaces this reference without copying it, so the adapter reads and changes the
     * caller's bean objects directly.
     */
    private List<UserskillListBean> mList;
    private OnItemClickListener listener;

    public UserSkillOneAdapter(Context context, List<UserskillListBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateData(List<UserskillListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(context).inflate(R.layout.item_user_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int groupPosition) {
        UserskillListBean group = mList.get(groupPosition);
        holder.tvName.setText(group.getLabel());
        // Keeps the first child of ll_skills and removes everything after it, which are the boxes
        // added by an earlier bind of this recycled holder. Without this, the boxes would pile up
        // on every rebind.
        holder.llSkills.removeViews(1, holder.llSkills.getChildCount() - 1);
        for (int i = 0; i < group.getUserTwoSkillList().size(); i++) {
            UserskillListBean.UserTwoSkillListBean skill = group.getUserTwoSkillList().get(i);
            CheckBox box = new CheckBox(context);
            box.setText(skill.getLabel());
            box.setChecked(skill.isCheck());
            // Final copy of the loop index so the click lambda can report which skill in the group
            // was tapped.
            int childPosition = i;
            box.setOnClickListener(v -> {
                // The flag is toggled before the listener runs, so the listener already sees the
                // new state. For example, a skill that was unchecked is true when onItemClick is
                // called.
                skill.setCheck(!skill.isCheck());
                if (listener != null) {
                    listener.onItemClick(mList, groupPosition, childPosition);
                }
                // Rebinds every row, recreating all boxes from the beans, so changes the listener
                // made to other skills also become visible.
                notifyDataSetChanged();
            });
            holder.llSkills.addView(box);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final LinearLayout llSkills;

        GroupHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            llSkills = itemView.findViewById(R.id.ll_skills);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<UserskillListBean> list, int groupPosition, int childPosition);
    }
}
