/*
 * Draws a count badge over the normal RadioButton drawing. setBadgeNumber stores the count and
 * requests a redraw. onDraw then sizes a rounded red pill from the text width and centres white
 * text in it. All sizes are in dp, multiplied by the display density.
 */
package com.evvora.View.customRadioButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-tab button that draws a red badge with a number (99+ above 99) at its top right; no badge
 * for 0.
 */
public class BadgeRadioButton extends RadioButton {
    /**
     * One Paint draws both the pill and the text, so its colour is set again before each draw
     * call.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNumber;

    public BadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        // invalidate() schedules a new onDraw so the new count shows without waiting for another
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A count of zero or below draws only the plain button.
        if (badgeNumber <= 0) {
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        float radius = 8 * dp;
        // The pill is never narrower than a circle. At density 2 the radius is 16 px, so the
        // minimum width is 32 px. Longer text such as "99+" widens it to the text width plus 8 dp.
        float width = Math.max(2 * radius, paint.measureText(text) + 8 * dp);
        // The right edge sits 24 dp right of the centre, clamped to the view's width so it is not
        // cut off on narrow buttons.
        float right = Math.min(getWidth(), getWidth() / 2f + 24 * dp);
        float top = 4 * dp;
        paint.setColor(Color.RED);
        canvas.drawRoundRect(new RectF(right - width, top, right, top + 2 * radius), radius, radius, paint);
        paint.setColor(Color.WHITE);
        // Ascent is negative, so subtracting half of (descent + ascent) from the pill's middle
        // line centres the glyphs vertically.
        canvas.drawText(text, right - width / 2, top + radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
