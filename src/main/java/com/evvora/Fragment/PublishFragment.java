/*
 * Builds the publish tab's view. Its one wired control opens the need-publishing screen for a
 * logged-in user and otherwise opens the login screen with an extra.
 */
package com.evvora.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvora.Base.BaseFragment;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.Publish.PublishNeedActivity;
import com.evvora.liaoshang.R;

/**
 * Publish tab of MainActivity: its entry "发布需求" opens PublishNeedActivity, or the login first.
 */
public class PublishFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_publish, container, false);
        view.findViewById(R.id.tv_publish_need).setOnClickListener(v -> {
            // The "isLogin" flag is read on every click, not once at creation, so a login done
            // elsewhere counts at once. A missing flag counts as logged out.
            if (PreferencesUtils.getBoolean(getActivity(), "isLogin", false)) {
                goToActivity(PublishNeedActivity.class);
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // The Param.Login extra carries "1" to the login screen on this path only.
                intent.putExtra(Param.Login, "1");
                startActivity(intent);
            }
        });
        return view;
    }
}
