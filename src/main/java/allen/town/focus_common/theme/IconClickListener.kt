/*
 * Handles two kinds of taps in the launcher icon dialog, chosen by mode. Mode 0 creates the
 * dialog's ImagePicker on first use and starts an image document picker, whose result reaches the
 * dialog's onActivityResult under request code 1. Every other mode selects the square mask and
 * refreshes the selection.
 */
package allen.town.focus_common.theme

import allen.town.focus_common.util.ImagePicker

import android.content.Intent
import android.provider.MediaStore
import android.view.View

class IconClickListener(val dialog: CustomLauncherIconMakerDialog, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Icon tapped: pick a custom image
            0 -> {
                if (dialog.imagePicker == null) {
                    dialog.imagePicker = ImagePicker(dialog.activity)
                }
                val picker =
                    dialog.imagePicker!!
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

                    // Request code 1 is the value onActivityResult checks. If starting the picker
                    // throws, the picker's activity is finished instead.
                    dialog.startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    picker.activity.finish()
                }
            }
            // Square mask selected
            else -> {
                dialog.shapeMode = 3
                dialog.updateMaskSelection()
            }
        }
    }
}
