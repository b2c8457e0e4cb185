/*
 * Shows the takeaway order details screen by inflating its layout on creation; no other state or
 * behaviour is attached to it.
 */
package com.evvora.liaoshang.Publish;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvora.liaoshang.R;

public class TakeawayOrderDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takeaway_order_details);
    }
}
