/*
 * Displays the activity_add_goods layout as its screen, with no further logic, state or event
 * handling.
 */
package com.evvora.liaoshang.Publish;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvora.liaoshang.R;

public class AddGoodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
    }
}
