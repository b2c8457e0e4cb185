/*
 * Hosts two CircleFragment tabs in a ViewPager tied to a TabLayout, plus a floating button that
 * opens an action sheet for choosing what to publish. The first tab is built with feedType "2" and
 * so shows the nearby feed, the second with "1" for the friend feed.
 */
package com.evvora.liaoshang.Chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evvora.Base.BaseFragment;
import com.evvora.liaoshang.Chat.activity.SendAdActivity;
import com.evvora.liaoshang.Chat.activity.SendCircleActivity;
import com.evvora.liaoshang.Chat.adapter.MessagePagerAdapter;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.List;

public class CircleFriendFragment extends BaseFragment {
    private View view;


    /**
     * Filled only on the first onCreateView together with the cached view, so the tabs are not
     * added twice.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Titles pair with fragmentList by index: the nearby tab first, the friend tab second.
     */
    private String[] titleList = {"三公里圈","好友圈"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_circle_friend, container, false);

            TabLayout tabLayout = view.findViewById(R.id.tabLayout);
            ViewPager viewPager = view.findViewById(R.id.viewpager);
            FloatingActionButton fab = view.findViewById(R.id.fab);

            fragmentList.add(CircleFragment.newInstance("2","2"));
            fragmentList.add(CircleFragment.newInstance("1","1"));

            // The child fragment manager makes the tab fragments belong to this fragment rather
            // than to the activity.
            MessagePagerAdapter mAdapter=new MessagePagerAdapter(getChildFragmentManager(),titleList,fragmentList);
            viewPager.setAdapter(mAdapter);
            tabLayout.setupWithViewPager(viewPager);

            fab.setOnClickListener((view1)-> showDialog());
        }

        return view;
    }

    private void showDialog() {
        final String[] stringItems = {"发布广告","发布动态"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.title("选择发布");
        dialog.cancelText("取消发布");
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item 0 opens SendAdActivity and item 1 opens SendCircleActivity; the sheet is
                // closed after either, while the cancel action is left to the dialog itself.
                if (position==0){
                    Intent intent=new Intent(getActivity(), SendAdActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }else if (position==1){
                    Intent intent=new Intent(getActivity(), SendCircleActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

}
