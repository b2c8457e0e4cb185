// Stand-in for FlycoAnimation (com.flyco.animation.BounceEnter.BounceTopEnter): the view drops in
// from above and bounces before it settles.
package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        float from = -250 * view.getResources().getDisplayMetrics().density;
        animatorSet.play(ObjectAnimator.ofFloat(view, "translationY", from, 30, -10, 0));
    }
}
