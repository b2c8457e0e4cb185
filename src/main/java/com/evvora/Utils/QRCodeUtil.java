/*
 * Encodes text as a black-and-white QR bitmap with ZXing and can draw a logo over its centre.
 * createQRCodeWithLogo builds on createQRCodeBitmap and passes on its null when encoding fails.
 */
package com.evvora.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（可在中间放一个头像）。
 */
public class QRCodeUtil {

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 高纠错级别，中间盖上头像后仍能识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Leaves a quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, at index y * width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 头像为空时只有二维码；否则头像缩到边长的五分之一放在中间。 */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap qr = createQRCodeBitmap(content, size, size);
        if (qr == null || logo == null) {
            return qr;
        }
        // The bitmap is copied as mutable because a Canvas can only draw into a mutable bitmap.
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        int half = size / 10;
        // Example: size 500 gives half 50 and a square from 200 to 300. The logo is then scaled
        // into 100 by 100 pixels, without keeping its aspect ratio.
        Rect dst = new Rect(size / 2 - half, size / 2 - half, size / 2 + half, size / 2 + half);
        new Canvas(result).drawBitmap(logo, null, dst, null);
        return result;
    }
}
