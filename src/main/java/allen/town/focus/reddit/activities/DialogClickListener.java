package allen.town.focus.reddit.activities;

import allen.town.focus_common.theme.CustomLauncherIconMakerDialog;

import android.content.DialogInterface;

/** Type 10: the launcher icon dialog's OK creates the shortcut (only when purchased) and closes. */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public DialogClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (type == 10) {
            CustomLauncherIconMakerDialog.createShortcut((CustomLauncherIconMakerDialog) target, dialogInterface);
        }
    }
}
