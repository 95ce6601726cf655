/*
 * Builds a custom home-screen shortcut icon inside a dialog and asks the launcher to pin it.
 * onCreate seeds the red, green and blue values from a launcher background color. onCreateDialog
 * then wires up the views, seek bars and click listeners and renders the first preview. Seek bar
 * changes recolor the background drawable through a color matrix and redraw the preview, mask
 * choices change maskResId, and a picked image replaces the layered icon. On confirmation, either
 * the preview or an adaptive icon built from the two layers is drawn to a bitmap and sent to the
 * launcher.
 */
package allen.town.focus_common.theme

import allen.town.core.service.ArouterService
import allen.town.focus.reddit.activities.ActivityClickListener
import allen.town.focus.reddit.activities.DialogClickListener
import allen.town.focus.reddit.fragments.FragmentClickListener
import allen.town.focus_common.R
import allen.town.focus_common.util.ImagePicker
import allen.town.focus_common.views.AccentMaterialDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.vungle.warren.utility.d

class CustomLauncherIconMakerDialog(
    val packageName: String,
    val appName: String
) : AppCompatDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * The activity that the shortcut intent opens, resolved inside packageName.
     */
    val activityClassName = "allen.town.focus.reddit.activities.MainActivity"
    val titleRes = R.string.pref_custom_launcher_title
    /**
     * bgColorRes and backgroundColorRes name the same resource. The first only seeds the starting
     * RGB values in onCreate, and the second is loaded as the drawable that the color matrix
     * recolors.
     */
    val bgColorRes = allen.town.focus.reddit.R.color.launcher_bg
    val foregroundRes = allen.town.focus.reddit.R.drawable.ic_launcher_foreground
    val backgroundColorRes = allen.town.focus.reddit.R.color.launcher_bg

    /**
     * The four image views are found in onCreateDialog and then also stored as iconPreview and the
     * three mask buttons, so each such pair refers to the same view.
     */
    lateinit var iconView: ImageView
    lateinit var roundMaskView: ImageView
    lateinit var roundedSquareMaskView: ImageView
    lateinit var squareMaskView: ImageView
    lateinit var rSeekView: AppCompatSeekBar
    lateinit var gSeekView: AppCompatSeekBar
    lateinit var bSeekView: AppCompatSeekBar

    lateinit var iconPreview: ImageView
    lateinit var roundMaskButton: ImageView
    lateinit var roundedSquareMaskButton: ImageView
    lateinit var squareMaskButton: ImageView
    lateinit var shapeLayout: View
    lateinit var colorLayout: View

    /**
     * Both layers are loaded in onCreateDialog. applyColorMatrix and the layered preview path
     * dereference them, so they must be set before either of those runs.
     */
    var backgroundDrawable: Drawable? = null
    var foregroundDrawable: Drawable? = null

    /**
     * Set in onActivityResult. When true, the color controls are hidden and createShortcut keeps
     * the previewed drawable instead of building an adaptive icon.
     */
    var hasCustomImage: Boolean = false
    /**
     * The mask drawable passed to the preview rendering. It stays 0 until updateMaskSelection
     * handles a shape mode of 1, 2 or 3.
     */
    var maskResId: Int = 0
    var customImageUri: Uri? = null
    var imagePicker: ImagePicker? = null

    /**
     * All three channels start at INITIAL_VALUE. onCreate replaces them with the channels of the
     * launcher background color before the seek bars read them.
     */
    var redValue: Int = INITIAL_VALUE
    var greenValue: Int = redValue
    var blueValue: Int = redValue

    // 1 = round, 2 = rounded square, 3 = square mask
    var shapeMode: Int = 3
    /**
     * The filter is updated first so that the redrawn layers already carry the new color.
     */
    fun refreshPreview() {
        applyColorMatrix()
        updatePreviewIcon()
    }

    private fun createShortcut() {
        // Nothing is built unless the pay service reports a purchase. An empty label also ends the
        // method without creating a shortcut.
        if (ArouterService.payService!!.isPurchased(requireContext(), true)) {
            val appName = dialog!!.findViewById<TextView>(R.id.nameView).text.toString()
            if (!TextUtils.isEmpty(appName)) {
                val drawable = iconPreview.drawable
                if (drawable != null) {
                    var drawable2 = drawable
                    val intent = Intent()
                    intent.setClassName(packageName, activityClassName)
                    // With no custom image on API 26 and above, the two layers are combined into
                    // an AdaptiveIconDrawable rather than using the preview, so maskResId plays no
                    // part in that icon.
                    if (!hasCustomImage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        drawable2 =
                            AdaptiveIconDrawable(backgroundDrawable, foregroundDrawable)
                    }

                    val context = requireContext()
                    val intrinsicWidth = drawable2.intrinsicWidth
                    val intrinsicHeight = drawable2.intrinsicHeight
                    // An opaque drawable is rasterized as RGB_565, and anything with transparency
                    // as ARGB_8888 so its alpha channel is kept.
                    val bitmap = Bitmap.createBitmap(
                        intrinsicWidth,
                        intrinsicHeight,
                        if (drawable2.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(bitmap)
                    drawable2.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawable2.draw(canvas)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val shortcutManager =
                            context.getSystemService("shortcut") as ShortcutManager
                        if (shortcutManager.isRequestPinShortcutSupported) {
                            intent.action = Intent.ACTION_VIEW
                            // The shortcut id is the current time in milliseconds, so each
                            // confirmation requests a new pinned shortcut rather than updating an
                            // earlier one. If pinning is unsupported, nothing is requested.
                            val pinShortcutInfo = ShortcutInfo.Builder(
                                context,
                                System.currentTimeMillis().toString()
                            ).setIcon(Icon.createWithBitmap(bitmap)).setShortLabel(appName)
                                .setIntent(intent).build()

                            shortcutManager.requestPinShortcut(
                                pinShortcutInfo, null
                            )
                        }
                    } else {
                        // Below API 26 the install-shortcut broadcast is used instead.
                        // duplicate=false is sent as an extra, and the target intent is turned
                        // into a MAIN/LAUNCHER intent.
                        val shortcut = Intent(
                            "com.android.launcher.action.INSTALL_SHORTCUT"
                        )
                        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName)
                        shortcut.putExtra("duplicate", false)
                        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap)

                        intent.action = Intent.ACTION_MAIN
                        intent.addCategory(Intent.CATEGORY_LAUNCHER)

                        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent)
                        context.sendBroadcast(shortcut)
                    }
                }
            }
        }
    }

    // Replaces the background's color with the chosen RGB values, fully opaque
    fun applyColorMatrix() {
        // The 4x5 matrix has only zero multipliers plus offsets, so every output pixel becomes
        // (redValue, greenValue, blueValue, 255) whatever its input. For example, 30, 120, 200
        // turns the whole layer into that solid color.
        backgroundDrawable!!.colorFilter = ColorMatrixColorFilter(
            floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                redValue.toFloat(),
                0f,
                0f,
                0f,
                0f,
                greenValue.toFloat(),
                0f,
                0f,
                0f,
                0f,
                blueValue.toFloat(),
                0f,
                0f,
                0f,
                0f,
                255f
            )
        )
    }

    /**
     * Renders the preview at a px square. It uses the picked image through loadScaledBitmap when
     * customImageUri is set, and otherwise the recolored background stacked with the foreground in
     * a LayerDrawable. Both paths are combined with maskResId.
     */
    fun updatePreviewIcon() {
        val context = requireContext()
        val px = com.google.ads.mediation.unity.a.j(context, 56f)
        if (customImageUri != null) {
            iconPreview.setImageBitmap(
                d.E(
                    context,
                    loadScaledBitmap(context, customImageUri!!, px),
                    maskResId,
                    px
                )
            )
        } else {
            iconPreview.setImageBitmap(
                d.E(
                    context,
                    d.n(LayerDrawable(arrayOf(backgroundDrawable, foregroundDrawable)), px, px),
                    maskResId,
                    px
                )
            )
        }
    }

    /**
     * Opens the uri twice, once to read only the dimensions and once to decode with a sample size,
     * then forces the result to exactly px by px.
     */
    private fun loadScaledBitmap(context: Context, uri: Uri, px: Int): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        var pfd = context.contentResolver.openFileDescriptor(uri, "r")
        var fd = pfd!!.fileDescriptor
        var options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFileDescriptor(fd, null, options)
        pfd.close()

        // Calculate inSampleSize
        val inSampleSizeWidth = options.outWidth / px
        val inSampleSizeHeight = options.outHeight / px
        // The smaller of the two ratios is used. For example, 1000x600 with px 150 gives 6 and 4,
        // so 4 is chosen. A side shorter than px gives 0, which is then raised to 1.
        var inSampleSize = if (inSampleSizeWidth > inSampleSizeHeight) {
            inSampleSizeHeight
        } else {
            inSampleSizeWidth
        }

        if (inSampleSize == 0) {
            inSampleSize = 1
        }

        // Decode bitmap with inSampleSize set
        pfd = context.contentResolver.openFileDescriptor(uri, "r")
        fd = pfd!!.fileDescriptor
        options = BitmapFactory.Options()
        options.inSampleSize = inSampleSize
        var image: Bitmap = BitmapFactory.decodeFileDescriptor(fd, null, options)
        pfd.close()
        // A decoded image narrower or shorter than px is stretched to px by px, with each axis
        // scaled separately, so the aspect ratio can change. Otherwise the center px square is
        // cropped; for example, 250x150 at px 150 is cut from left 50, top 0.
        if (image.width < px || image.height < px) {
            val width = image.width
            val height = image.height
            val matrix = Matrix()
            matrix.postScale((px.toFloat()) / width, px.toFloat() / height)
            image =
                Bitmap.createBitmap(image, 0, 0, width, height, matrix, true)
        } else if (image.width >= px && image.height >= px) {
            val width = image.width
            val height = image.height
            if (width >= px && height >= px) {
                val left = (width - px) / 2
                val top = (height - px) / 2
                image =
                    Bitmap.createBitmap(image, left, top, px, px)
            }
        }

        return image
    }

    /**
     * Each button first gets the filter built from textColorSecondary, then only the current
     * shape's button gets the one built from colorAccent. A shapeMode outside 1 to 3 leaves
     * maskResId and the preview unchanged.
     */
    fun updateMaskSelection() {
        roundMaskButton.setColorFilter(
            code.name.monkey.appthemehelper.util.a.b(
                requireContext(), android.R.attr.textColorSecondary, 0
            )
        )
        roundedSquareMaskButton.setColorFilter(
            code.name.monkey.appthemehelper.util.a.b(
                requireContext(), android.R.attr.textColorSecondary, 0
            )
        )
        squareMaskButton.setColorFilter(
            code.name.monkey.appthemehelper.util.a.b(
                requireContext(), android.R.attr.textColorSecondary, 0
            )
        )

        when (shapeMode) {
            1 -> {
                roundMaskButton.setColorFilter(
                    code.name.monkey.appthemehelper.util.a.b(requireContext(), R.attr.colorAccent, 0)
                )
                maskResId = R.drawable.mask_round
                updatePreviewIcon()
            }
            2 -> {
                roundedSquareMaskButton.setColorFilter(
                    code.name.monkey.appthemehelper.util.a.b(requireContext(), R.attr.colorAccent, 0)
                )
                maskResId = R.drawable.mask_rounded_square
                updatePreviewIcon()
            }
            3 -> {
                squareMaskButton.setColorFilter(
                    code.name.monkey.appthemehelper.util.a.b(requireContext(), R.attr.colorAccent, 0)
                )
                maskResId = R.drawable.mask_square
                updatePreviewIcon()
            }
        }
    }

    /**
     * Request code 1 matches the picker started by IconClickListener. A cancelled or different
     * result clears the custom image, shows the color controls again and redraws the preview from
     * the layers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker!!
        val image: Uri? =
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                data!!.data
            } else {
                null
            }

        hasCustomImage = image != null
        shapeLayout.visibility = View.GONE
        colorLayout.visibility = if (hasCustomImage) View.GONE else View.VISIBLE
        customImageUri = image
        updatePreviewIcon()
    }

    /**
     * Runs before onCreateDialog, so the seek bars start at the launcher background color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultColor = ContextCompat.getColor(requireContext(), bgColorRes)
        redValue = Color.red(defaultColor)
        greenValue = Color.green(defaultColor)
        blueValue = Color.blue(defaultColor)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(activity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_custom_launcher_icon_maker, null)
        val builder = AccentMaterialDialog(requireActivity()).setTitle(titleRes)
            .setPositiveButton(android.R.string.ok, DialogClickListener(this, 10))
            .setView(dialogView)
        val dialog = builder.create()

        iconView = dialogView.findViewById(R.id.iconView)
        roundMaskView = dialogView.findViewById(R.id.roundMaskView)
        roundedSquareMaskView = dialogView.findViewById(R.id.roundedSquareMaskView)
        squareMaskView = dialogView.findViewById(R.id.SquareMaskView)
        rSeekView = dialogView.findViewById(R.id.rSeekView)
        com.google.ads.mediation.unity.a.d(rSeekView)
        gSeekView = dialogView.findViewById(R.id.gSeekView)
        com.google.ads.mediation.unity.a.d(gSeekView)
        bSeekView = dialogView.findViewById(R.id.bSeekView)
        com.google.ads.mediation.unity.a.d(bSeekView)
        shapeLayout = dialogView.findViewById(R.id.shapeLayout)
        colorLayout = dialogView.findViewById(R.id.colorLayout)

        // The label is prefilled with appName. createShortcut later reads this view, so an edited
        // name becomes the shortcut label.
        dialogView.findViewById<TextView>(R.id.nameView).text = appName

        backgroundDrawable = ContextCompat.getDrawable(requireContext(), backgroundColorRes)
        foregroundDrawable = ContextCompat.getDrawable(requireContext(), foregroundRes)

        iconPreview = iconView
        // Tapping the preview goes to IconClickListener mode 0, which opens the image picker.
        iconView.setOnClickListener(IconClickListener(this, 0))

        shapeLayout.visibility = View.GONE
        colorLayout.visibility = if (hasCustomImage) View.GONE else View.VISIBLE

        roundMaskButton = roundMaskView
        roundMaskView.setOnClickListener(FragmentClickListener(this, 3))

        roundedSquareMaskButton = roundedSquareMaskView
        roundedSquareMaskView.setOnClickListener(ActivityClickListener(this, 26))

        squareMaskButton = squareMaskView
        // Mode 1 of IconClickListener selects the square mask.
        squareMaskView.setOnClickListener(IconClickListener(this, 1))

        // Progress is set before the listeners are attached, so these assignments do not reach
        // onProgressChanged.
        rSeekView.progress = redValue
        gSeekView.progress = greenValue
        bSeekView.progress = blueValue

        rSeekView.setOnSeekBarChangeListener(this)
        gSeekView.setOnSeekBarChangeListener(this)
        bSeekView.setOnSeekBarChangeListener(this)

        // This is the first render. The filter is applied, then updateMaskSelection sets maskResId
        // for the default shapeMode 3 and draws the preview. Both steps need the views and
        // drawables assigned above.
        applyColorMatrix()
        updateMaskSelection()

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog fragment creates its dialog before onCreateView, so dialog is already set at
        // this point.
        dialog!!.setCanceledOnTouchOutside(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * fromUser is ignored, so programmatic progress changes also recolor and redraw. A bar's
     * progress becomes its channel value unchanged.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.bSeekView -> {
                blueValue = progress
                refreshPreview()
            }
            R.id.gSeekView -> {
                greenValue = progress
                refreshPreview()
            }
            R.id.rSeekView -> {
                redValue = progress
                refreshPreview()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun createShortcut(owner: CustomLauncherIconMakerDialog, dialogInterface: DialogInterface) {
            owner.createShortcut()
            dialogInterface.dismiss()
        }
    }
}
