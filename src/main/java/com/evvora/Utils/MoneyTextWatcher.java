/*
 * Rewrites an EditText's money input after each edit: a leading dot gets a 0 in front, and digits
 * beyond two decimals are cut off.
 */
package com.evvora.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入：最多两位小数，开头的点补成"0."。
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text.startsWith(".") ? "0" + text : text;
        int dot = fixed.indexOf('.');
        // Example: "12.345" has its dot at 2 and a length of 6, so it becomes "12.34". ".5"
        // becomes "0.5".
        if (dot >= 0 && fixed.length() - dot > 3) {
            fixed = fixed.substring(0, dot + 3);
        }
        // This check stops a loop, since setText triggers this watcher again with text that is
        // already fixed.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
