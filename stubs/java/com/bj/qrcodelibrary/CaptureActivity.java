// Stand-in for the QR scanner library (com.bj.qrcodelibrary.CaptureActivity), which scans with the
// camera: there is no camera here, so it finishes at once with RESULT_CANCELED. A run hands a scan
// result (extra QRCodeIntent.SCAN_RESULT) to the caller's onActivityResult.
package com.bj.qrcodelibrary;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
