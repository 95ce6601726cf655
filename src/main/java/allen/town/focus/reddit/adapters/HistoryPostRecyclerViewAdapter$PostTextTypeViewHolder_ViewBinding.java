/*
 * Wires a PostTextTypeViewHolder to the views of a text post item: header details (icon,
 * subreddit, user, time, title), status markers (stickied, archived, locked, crosspost), tag
 * labels (type, NSFW, spoiler, flair, awards), the body text and the bottom action row. The
 * constructor resolves twenty-two required views by id, casts each one and assigns it to the
 * matching holder field. unbind nulls those same twenty-two fields and the binding's own holder
 * reference, so the holder no longer points at the item's views. The constructor must run before
 * the holder's fields are read, and unbind may run only once.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.HistoryPostRecyclerViewAdapter.PostTextTypeViewHolder;
import allen.town.focus.reddit.customviews.AspectRatioGifImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libRG.CustomTextView;

public class HistoryPostRecyclerViewAdapter$PostTextTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which uses the null to
   * detect a second call.
   */
  public PostTextTypeViewHolder viewHolder;

  /**
   * Takes the holder and the root view of its item layout. The UiThread annotation means it should
   * be called only from the main thread, because it reads the view hierarchy.
   */
  @UiThread
  public HistoryPostRecyclerViewAdapter$PostTextTypeViewHolder_ViewBinding(
      PostTextTypeViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // The cast target may be the declared class or any subclass of it, since the cast accepts
    // subclasses. A plain ImageView at this id would fail here, because the field expects
    // AspectRatioGifImageView.
    viewHolder.iconGifImageView = Utils.castView(Utils.findRequiredView(view, R.id.icon_gif_image_view_item_post_text_type, "field 'iconGifImageView'"), R.id.icon_gif_image_view_item_post_text_type, "field 'iconGifImageView'", AspectRatioGifImageView.class);
    viewHolder.subredditTextView = Utils.castView(Utils.findRequiredView(view, R.id.subreddit_name_text_view_item_post_text_type, "field 'subredditTextView'"), R.id.subreddit_name_text_view_item_post_text_type, "field 'subredditTextView'", TextView.class);
    viewHolder.userTextView = Utils.castView(Utils.findRequiredView(view, R.id.user_text_view_item_post_text_type, "field 'userTextView'"), R.id.user_text_view_item_post_text_type, "field 'userTextView'", TextView.class);
    viewHolder.stickiedPostImageView = Utils.castView(Utils.findRequiredView(view, R.id.stickied_post_image_view_item_post_text_type, "field 'stickiedPostImageView'"), R.id.stickied_post_image_view_item_post_text_type, "field 'stickiedPostImageView'", ImageView.class);
    viewHolder.postTimeTextView = Utils.castView(Utils.findRequiredView(view, R.id.post_time_text_view_item_post_text_type, "field 'postTimeTextView'"), R.id.post_time_text_view_item_post_text_type, "field 'postTimeTextView'", TextView.class);
    viewHolder.titleTextView = Utils.castView(Utils.findRequiredView(view, R.id.title_text_view_item_post_text_type, "field 'titleTextView'"), R.id.title_text_view_item_post_text_type, "field 'titleTextView'", TextView.class);
    // The five tag labels from here on are CustomTextView widgets, so the layout must declare that
    // widget, or a subclass of it, at each of these ids. A plain TextView would pass the id lookup
    // but throw on the cast.
    viewHolder.typeTextView = Utils.castView(Utils.findRequiredView(view, R.id.type_text_view_item_post_text_type, "field 'typeTextView'"), R.id.type_text_view_item_post_text_type, "field 'typeTextView'", CustomTextView.class);
    viewHolder.archivedImageView = Utils.castView(Utils.findRequiredView(view, R.id.archived_image_view_item_post_text_type, "field 'archivedImageView'"), R.id.archived_image_view_item_post_text_type, "field 'archivedImageView'", ImageView.class);
    viewHolder.lockedImageView = Utils.castView(Utils.findRequiredView(view, R.id.locked_image_view_item_post_text_type, "field 'lockedImageView'"), R.id.locked_image_view_item_post_text_type, "field 'lockedImageView'", ImageView.class);
    viewHolder.crosspostImageView = Utils.castView(Utils.findRequiredView(view, R.id.crosspost_image_view_item_post_text_type, "field 'crosspostImageView'"), R.id.crosspost_image_view_item_post_text_type, "field 'crosspostImageView'", ImageView.class);
    viewHolder.nsfwTextView = Utils.castView(Utils.findRequiredView(view, R.id.nsfw_text_view_item_post_text_type, "field 'nsfwTextView'"), R.id.nsfw_text_view_item_post_text_type, "field 'nsfwTextView'", CustomTextView.class);
    viewHolder.spoilerTextView = Utils.castView(Utils.findRequiredView(view, R.id.spoiler_custom_text_view_item_post_text_type, "field 'spoilerTextView'"), R.id.spoiler_custom_text_view_item_post_text_type, "field 'spoilerTextView'", CustomTextView.class);
    viewHolder.flairTextView = Utils.castView(Utils.findRequiredView(view, R.id.flair_custom_text_view_item_post_text_type, "field 'flairTextView'"), R.id.flair_custom_text_view_item_post_text_type, "field 'flairTextView'", CustomTextView.class);
    viewHolder.awardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.awards_text_view_item_post_text_type, "field 'awardsTextView'"), R.id.awards_text_view_item_post_text_type, "field 'awardsTextView'", CustomTextView.class);
    // contentTextView is the one body-text field in this holder. It is required like all the
    // others, so a layout variant without this id cannot be bound at all.
    viewHolder.contentTextView = Utils.castView(Utils.findRequiredView(view, R.id.content_text_view_item_post_text_type, "field 'contentTextView'"), R.id.content_text_view_item_post_text_type, "field 'contentTextView'", TextView.class);
    viewHolder.bottomConstraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.bottom_constraint_layout_item_post_text_type, "field 'bottomConstraintLayout'"), R.id.bottom_constraint_layout_item_post_text_type, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    // The layout ids use plus/minus names while the fields are upvote/downvote. Error messages
    // quote the field string, so a failure here names upvoteButton or downvoteButton, not the id.
    viewHolder.upvoteButton = Utils.castView(Utils.findRequiredView(view, R.id.plus_button_item_post_text_type, "field 'upvoteButton'"), R.id.plus_button_item_post_text_type, "field 'upvoteButton'", ImageView.class);
    viewHolder.scoreTextView = Utils.castView(Utils.findRequiredView(view, R.id.score_text_view_item_post_text_type, "field 'scoreTextView'"), R.id.score_text_view_item_post_text_type, "field 'scoreTextView'", TextView.class);
    viewHolder.downvoteButton = Utils.castView(Utils.findRequiredView(view, R.id.minus_button_item_post_text_type, "field 'downvoteButton'"), R.id.minus_button_item_post_text_type, "field 'downvoteButton'", ImageView.class);
    viewHolder.commentsCountTextView = Utils.castView(Utils.findRequiredView(view, R.id.comments_count_item_post_text_type, "field 'commentsCountTextView'"), R.id.comments_count_item_post_text_type, "field 'commentsCountTextView'", TextView.class);
    viewHolder.saveButton = Utils.castView(Utils.findRequiredView(view, R.id.save_button_item_post_text_type, "field 'saveButton'"), R.id.save_button_item_post_text_type, "field 'saveButton'", ImageView.class);
    viewHolder.shareButton = Utils.castView(Utils.findRequiredView(view, R.id.share_button_item_post_text_type, "field 'shareButton'"), R.id.share_button_item_post_text_type, "field 'shareButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Clears every reference the constructor set. Calling it a second time throws
    // IllegalStateException, because this.viewHolder is already null.
    PostTextTypeViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The binding drops its own link to the holder before clearing the holder's fields, so
      // afterwards neither object references the item's views through these fields.
      this.viewHolder = null;
      // The fields are nulled in the same order the constructor assigned them. Any field added to
      // one list but not the other would either stay attached after unbind or never be filled.
      viewHolder.iconGifImageView = null;
      viewHolder.subredditTextView = null;
      viewHolder.userTextView = null;
      viewHolder.stickiedPostImageView = null;
      viewHolder.postTimeTextView = null;
      viewHolder.titleTextView = null;
      viewHolder.typeTextView = null;
      viewHolder.archivedImageView = null;
      viewHolder.lockedImageView = null;
      viewHolder.crosspostImageView = null;
      viewHolder.nsfwTextView = null;
      viewHolder.spoilerTextView = null;
      viewHolder.flairTextView = null;
      viewHolder.awardsTextView = null;
      viewHolder.contentTextView = null;
      viewHolder.bottomConstraintLayout = null;
      viewHolder.upvoteButton = null;
      viewHolder.scoreTextView = null;
      viewHolder.downvoteButton = null;
      viewHolder.commentsCountTextView = null;
      viewHolder.saveButton = null;
      viewHolder.shareButton = null;
    }
  }
}
