package com.evvora.View;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evvora.liaoshang.R;

/**
 * The "red packet opened" dialog; the caller fills the views of getCustomView().
 */
public class HongBaoOpenDialog extends Dialog {
    private View customView;

    public HongBaoOpenDialog(Context context) {
        super(context);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_hongbao_open, null);
        setContentView(customView);
    }

    public View getCustomView() {
        return customView;
    }
}
