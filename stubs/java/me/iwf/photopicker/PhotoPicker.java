// Stand-in for PhotoPicker (me.iwf.photopicker.PhotoPicker): starts PhotoPickerActivity, which lets
// the user choose images with the system picker and returns their file paths under
// KEY_SELECTED_PHOTOS. Only the members the app calls.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {

        private int photoCount = 9;
        private boolean showGif;

        /** The most images that may be chosen. */
        public PhotoPickerBuilder setPhotoCount(int count) {
            photoCount = count;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean show) {
            showGif = show;
            return this;
        }

        // The system picker draws its own grid and offers no camera tile or preview; the app
        // passes false for both.
        public PhotoPickerBuilder setShowCamera(boolean show) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean enabled) {
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int columns) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            activity.startActivityForResult(intent, requestCode);
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }
    }
}
