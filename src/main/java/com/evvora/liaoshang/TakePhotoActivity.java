/*
 * Gets one image into a new cache file and returns its path. flag 1, the default, starts the
 * camera with that file's FileProvider URI as the output; any other flag opens the gallery picker.
 * onActivityResult copies a picked content URI into the same file, and returns RESULT_OK with the
 * path only when the file then has bytes. Every other outcome finishes without setResult, which
 * the caller receives as canceled.
 */
package com.evvora.liaoshang;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照（flag 1）或从相册选择（flag 2）一张图片，以 RESULT_OK 和 "data"（本地文件路径）返回。
 */
public class TakePhotoActivity extends AppCompatActivity {
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The millisecond timestamp gives each launch its own file name.
        photo = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent;
        if (getIntent().getIntExtra("flag", 1) == 1) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        }
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes to EXTRA_OUTPUT and may return no data URI, so a null picked skips
        // only the copy, not the result.
        Uri picked = data == null ? null : data.getData();
        if (resultCode == RESULT_OK && picked != null) {
            try (InputStream in = getContentResolver().openInputStream(picked); OutputStream out = new FileOutputStream(photo)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                // A failed copy counts as a cancel, so a partly written file is not returned.
                resultCode = RESULT_CANCELED;
            }
        }
        // One check serves both paths: after a photo the camera filled the file, and after a pick
        // the copy above filled it.
        if (resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("data", photo.getAbsolutePath()));
        }
        finish();
    }
}
