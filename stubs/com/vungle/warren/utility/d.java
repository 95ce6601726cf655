// Stand-in for an R8-merged class (vungle d): bitmap helpers of the launcher icon maker.
package com.vungle.warren.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class d {
    private d() {
    }

    /** src scaled to px by px, cut by the mask drawable maskResId (DST_IN); 0 leaves it unmasked. */
    public static Bitmap E(Context context, Bitmap src, int maskResId, int px) {
        Bitmap out = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, null, new Rect(0, 0, px, px), new Paint(Paint.FILTER_BITMAP_FLAG));
        if (maskResId != 0) {
            Paint maskPaint = new Paint();
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(n(context.getDrawable(maskResId), px, px), 0, 0, maskPaint);
        }
        return out;
    }

    /** The drawable rendered into a width by height bitmap. */
    public static Bitmap n(Drawable drawable, int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(out));
        return out;
    }
}
