/*
 * A single click listener whose type decides what happens to the target object. Type 2 casts the
 * target to AppUpdateManager and completes the update; type 3 casts it to the icon dialog, sets
 * shape mode 1 and refreshes the mask selection. Any other type does nothing.
 */
package allen.town.focus.reddit.fragments;

import allen.town.focus_common.theme.CustomLauncherIconMakerDialog;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

/** Type 2: the update snackbar's RESTART completes the update; type 3: round mask in the icon dialog. */
public class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public FragmentClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 2) {
            ((AppUpdateManager) target).completeUpdate();
        } else if (type == 3) {
            CustomLauncherIconMakerDialog dialog = (CustomLauncherIconMakerDialog) target;
            dialog.setShapeMode(1);
            dialog.updateMaskSelection();
        }
    }
}
