/*
 * Inflates the tab layout and places a single child fragment in its fl_chat container.
 */
package com.evvora.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvora.Base.BaseFragment;
import com.evvora.liaoshang.Chat.fragment.CircleFriendFragment;
import com.evvora.liaoshang.R;

/**
 * Chat tab of MainActivity: shows the friends' circle (CircleFriendFragment).
 */
public class ChatFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // The child manager keeps its fragments when the view is re-created or state is restored,
        // so adding only when fl_chat is empty avoids stacking a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.fl_chat) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_chat, new CircleFriendFragment()).commit();
        }
        return view;
    }
}
