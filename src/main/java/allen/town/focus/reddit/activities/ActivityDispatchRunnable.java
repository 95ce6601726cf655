package allen.town.focus.reddit.activities;

import allen.town.focus.reddit.R;

import android.widget.Toast;

import java.util.List;

/**
 * Reports a failed gallery upload: type 0 = upload or reply failed, 1 = image could not be read.
 * Removes the failed (last) item and clears isUploading.
 */
public class ActivityDispatchRunnable implements Runnable {
    private final Object activity;
    private final int type;

    public ActivityDispatchRunnable(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        PostGalleryActivity postGalleryActivity = (PostGalleryActivity) activity;
        Toast.makeText(postGalleryActivity, type == 0 ? R.string.posting_upload_image_failed
                : R.string.posting_read_image_failed, Toast.LENGTH_SHORT).show();
        List<?> items = postGalleryActivity.adapter.imageInfoList;
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
            postGalleryActivity.adapter.notifyItemRemoved(items.size());
        }
        postGalleryActivity.isUploading = false;
    }
}
