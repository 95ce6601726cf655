// Stand-in for retromusic's dialog extension: tints the dialog buttons with the accent on show.
package code.name.monkey.retromusic.extensions;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import code.name.monkey.appthemehelper.ThemeStore;

public class DialogShowListener implements DialogInterface.OnShowListener {
    private final AlertDialog dialog;
    private final Context context;

    public DialogShowListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface di) {
        int accent = ThemeStore.accentColor(context);
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null) button.setTextColor(accent);
        }
    }
}
