package com.evvora.Utils;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popups shown under a view.
 */
public class PopUtils {

    /**
     * Shows content under anchor, as wide as the anchor, and returns the window (the caller
     * dismisses it); a touch outside closes it. focusable: whether it takes the keys from the screen.
     */
    public static PopupWindow addPop(View content, View anchor, boolean focusable) {
        PopupWindow pop = new PopupWindow(content, anchor.getWidth() > 0 ? anchor.getWidth()
                : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        pop.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(anchor);
        return pop;
    }
}
