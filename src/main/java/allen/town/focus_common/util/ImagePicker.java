package allen.town.focus_common.util;

import android.app.Activity;

/** Holds the activity an image pick runs from (IconClickListener finishes it when no picker app exists). */
public class ImagePicker {
    public final Activity activity;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }
}
