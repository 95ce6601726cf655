/*
 * A GIF view that, once given a positive ratio, sets its measured height to width times ratio.
 * With a zero or negative ratio it measures exactly like GifImageView.
 */
package allen.town.focus.reddit.customviews;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/** A GifImageView whose height follows its width times {@link #setRatio ratio} (height / width; 0 = unconstrained). */
public class AspectRatioGifImageView extends GifImageView {
    private float ratio;

    public AspectRatioGifImageView(Context context) {
        super(context);
    }

    public AspectRatioGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        // Skipping an unchanged value avoids a needless layout pass.
        if (this.ratio != ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // Width 400 px with ratio 0.75 gives height 300; rounding brings a fractional result
            // to the nearest pixel.
            setMeasuredDimension(width, Math.round(width * ratio));
        }
    }
}
