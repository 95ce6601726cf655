/*
 * A dialog builder whose create attaches a DialogShowListener to every dialog it builds, passing
 * the dialog and the builder's context.
 */
package allen.town.focus_common.views

import android.content.Context
import androidx.appcompat.app.AlertDialog
import code.name.monkey.retromusic.extensions.DialogShowListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class AccentMaterialDialog(context: Context): MaterialAlertDialogBuilder(context) {
    /**
     * Being final, subclasses cannot override create and skip the listener.
     */
    final override fun create(): AlertDialog {
        return super.create().apply {
            setOnShowListener(DialogShowListener(this, this@AccentMaterialDialog.context))
        }
    }
}
