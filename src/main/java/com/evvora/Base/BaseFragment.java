/*
 * Gives fragments the host activity, the Retrofit service and a subscription set in onCreate, and
 * unsubscribes that set in onDestroy so responses stop arriving for a destroyed fragment.
 * Subclasses add their requests to mCompositeSubscription and override the empty hooks as they
 * need.
 */
package com.evvora.Base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.evvora.api.RetrofitHelper;
import com.evvora.api.RetrofitService;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments; subclasses inflate and bind their views themselves.
 */
public class BaseFragment extends Fragment {
    protected FragmentActivity baseContent;
    protected RetrofitService retrofitService;
    protected CompositeSubscription mCompositeSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are set in onCreate, so subclasses can use them from onCreateView onward.
        baseContent = getActivity();
        retrofitService = RetrofitHelper.getInstance(getActivity()).getServer();
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onDestroy() {
        // After this call, RxJava unsubscribes at once any subscription added to the set.
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }

    /** Short toast; nothing for a null or empty text or when the fragment is detached. */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg) && getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void initView() {
    }

    public void postData() {
    }

    public void setData() {
    }

    public void refreshData() {
    }
}
