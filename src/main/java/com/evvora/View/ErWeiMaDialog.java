package com.evvora.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.ImageView;

/**
 * 显示二维码图片的对话框。
 */
public class ErWeiMaDialog extends Dialog {
    private final ImageView imageView;

    public ErWeiMaDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        setContentView(imageView);
    }

    public void setData(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
