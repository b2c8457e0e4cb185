package com.evvora.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.evvora.liaoshang.R;

/**
 * The picture-captcha dialog of the register screen: the picture, a close icon and a 4-digit input,
 * which its caller finds in {@link #getCustomView()}.
 */
public class VerifyImageCodeDialog extends Dialog {
    private final View customView;

    public VerifyImageCodeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_image_code);
        customView = findViewById(R.id.dialog_verifycode);
    }

    public View getCustomView() {
        return customView;
    }
}
