/*
 * Connects a PostGalleryViewHolder to the views of one gallery item. The constructor looks up six
 * required views by resource id, casts each one to its field's type and stores it on the holder,
 * and unbind later clears those same six fields. The binding keeps its reference to the holder
 * until unbind, and that reference also marks whether unbind may still run, so unbind succeeds
 * only once per binding.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.HistoryPostRecyclerViewAdapter.PostGalleryViewHolder;
import allen.town.focus.reddit.customviews.AspectRatioGifImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HistoryPostRecyclerViewAdapter$PostGalleryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is non-null from construction until unbind, and
   * null afterwards marks the binding as already cleared.
   */
  public PostGalleryViewHolder viewHolder;

  @UiThread
  public HistoryPostRecyclerViewAdapter$PostGalleryViewHolder_ViewBinding(
      PostGalleryViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Each lookup searches the whole item view tree and throws, quoting the field string, if the
    // id is missing or the view cannot be cast to the class given. Because the lookups run in
    // order, a failure on one leaves every later field unset.
    viewHolder.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar_item_post_gallery, "field 'progressBar'"), R.id.progress_bar_item_post_gallery, "field 'progressBar'", ProgressBar.class);
    viewHolder.videoOrGifIndicatorImageView = Utils.castView(Utils.findRequiredView(view, R.id.video_or_gif_indicator_image_view_item_post_gallery, "field 'videoOrGifIndicatorImageView'"), R.id.video_or_gif_indicator_image_view_item_post_gallery, "field 'videoOrGifIndicatorImageView'", ImageView.class);
    viewHolder.imageView = Utils.castView(Utils.findRequiredView(view, R.id.image_view_item_post_gallery, "field 'imageView'"), R.id.image_view_item_post_gallery, "field 'imageView'", AspectRatioGifImageView.class);
    viewHolder.errorTextView = Utils.castView(Utils.findRequiredView(view, R.id.load_image_error_text_view_item_gallery, "field 'errorTextView'"), R.id.load_image_error_text_view_item_gallery, "field 'errorTextView'", TextView.class);
    viewHolder.noPreviewImageView = Utils.castView(Utils.findRequiredView(view, R.id.image_view_no_preview_item_post_gallery, "field 'noPreviewImageView'"), R.id.image_view_no_preview_item_post_gallery, "field 'noPreviewImageView'", ImageView.class);
    viewHolder.titleTextView = Utils.castView(Utils.findRequiredView(view, R.id.title_text_view_item_post_gallery, "field 'titleTextView'"), R.id.title_text_view_item_post_gallery, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Reading the field into a local lets one snapshot serve both the null check and the clearing
    // below. A second call finds null and throws rather than doing nothing.
    PostGalleryViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.viewHolder = null;
      viewHolder.progressBar = null;
      viewHolder.videoOrGifIndicatorImageView = null;
      viewHolder.imageView = null;
      viewHolder.errorTextView = null;
      viewHolder.noPreviewImageView = null;
      viewHolder.titleTextView = null;
    }
  }
}
