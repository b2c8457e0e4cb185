// Stand-in for the QR scanner library (com.bj.qrcodelibrary.QRCodeIntent): the extra keys of the
// scanner's request and result intents. Only the members the app calls.
package com.bj.qrcodelibrary;

public class QRCodeIntent {

    public static final String FRAME_WIDTH = "FRAME_WIDTH";
    public static final String FRAME_HEIGHT = "FRAME_HEIGHT";
    public static final String SET_RESULT = "SET_RESULT";
    public static final String SCAN_RESULT = "SCAN_RESULT";
}
