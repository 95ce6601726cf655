/*
 * Dispatches a click by an integer type, and any type other than 26 is ignored. For type 26 the
 * target must be the launcher icon dialog, or the cast throws.
 */
package allen.town.focus.reddit.activities;

import allen.town.focus_common.theme.CustomLauncherIconMakerDialog;

import android.view.View;

/** Type 26: rounded-square mask in the launcher icon dialog. */
public class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActivityClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 26) {
            CustomLauncherIconMakerDialog dialog = (CustomLauncherIconMakerDialog) target;
            // The shape mode is set before updateMaskSelection, so the refresh sees the new mask.
            dialog.setShapeMode(2);
            dialog.updateMaskSelection();
        }
    }
}
