/*
 * Wires a PostVideoAutoplayViewHolder to the views of an autoplaying video post item. These
 * include the same header, tag and action-row views as the text post holder, plus an aspect-ratio
 * frame, a preview GIF image, an error image, an ExoPlayer PlayerView and its mute, fullscreen,
 * play, pause and time-bar controls. The constructor resolves thirty required views by id, casts
 * each one and stores it on the holder. unbind nulls all thirty fields and its own holder
 * reference. Binding must happen before the holder touches any of these fields, and unbind is
 * allowed only once; a second call throws.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.adapters.HistoryPostRecyclerViewAdapter.PostVideoAutoplayViewHolder;
import allen.town.focus.reddit.customviews.AspectRatioGifImageView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.libRG.CustomTextView;

import pl.droidsonroids.gif.GifImageView;

public class HistoryPostRecyclerViewAdapter$PostVideoAutoplayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null between construction and unbind, and its null state is what
   * makes a repeated unbind fail.
   */
  public PostVideoAutoplayViewHolder viewHolder;

  /**
   * Runs on the main thread with the item's root view. Every lookup below searches that root's
   * whole subtree, not just its direct children.
   */
  @UiThread
  public HistoryPostRecyclerViewAdapter$PostVideoAutoplayViewHolder_ViewBinding(
      PostVideoAutoplayViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // A missing id or a wrong widget class throws at once, quoting the field string. Fields listed
    // after the failing one stay unassigned.
    viewHolder.iconGifImageView = Utils.castView(Utils.findRequiredView(view, R.id.icon_gif_image_view_item_post_video_type_autoplay, "field 'iconGifImageView'"), R.id.icon_gif_image_view_item_post_video_type_autoplay, "field 'iconGifImageView'", AspectRatioGifImageView.class);
    viewHolder.subredditTextView = Utils.castView(Utils.findRequiredView(view, R.id.subreddit_name_text_view_item_post_video_type_autoplay, "field 'subredditTextView'"), R.id.subreddit_name_text_view_item_post_video_type_autoplay, "field 'subredditTextView'", TextView.class);
    viewHolder.userTextView = Utils.castView(Utils.findRequiredView(view, R.id.user_text_view_item_post_video_type_autoplay, "field 'userTextView'"), R.id.user_text_view_item_post_video_type_autoplay, "field 'userTextView'", TextView.class);
    viewHolder.stickiedPostImageView = Utils.castView(Utils.findRequiredView(view, R.id.stickied_post_image_view_item_post_video_type_autoplay, "field 'stickiedPostImageView'"), R.id.stickied_post_image_view_item_post_video_type_autoplay, "field 'stickiedPostImageView'", ImageView.class);
    viewHolder.postTimeTextView = Utils.castView(Utils.findRequiredView(view, R.id.post_time_text_view_item_post_video_type_autoplay, "field 'postTimeTextView'"), R.id.post_time_text_view_item_post_video_type_autoplay, "field 'postTimeTextView'", TextView.class);
    viewHolder.titleTextView = Utils.castView(Utils.findRequiredView(view, R.id.title_text_view_item_post_video_type_autoplay, "field 'titleTextView'"), R.id.title_text_view_item_post_video_type_autoplay, "field 'titleTextView'", TextView.class);
    viewHolder.typeTextView = Utils.castView(Utils.findRequiredView(view, R.id.type_text_view_item_post_video_type_autoplay, "field 'typeTextView'"), R.id.type_text_view_item_post_video_type_autoplay, "field 'typeTextView'", CustomTextView.class);
    viewHolder.archivedImageView = Utils.castView(Utils.findRequiredView(view, R.id.archived_image_view_item_post_video_type_autoplay, "field 'archivedImageView'"), R.id.archived_image_view_item_post_video_type_autoplay, "field 'archivedImageView'", ImageView.class);
    viewHolder.lockedImageView = Utils.castView(Utils.findRequiredView(view, R.id.locked_image_view_item_post_video_type_autoplay, "field 'lockedImageView'"), R.id.locked_image_view_item_post_video_type_autoplay, "field 'lockedImageView'", ImageView.class);
    viewHolder.crosspostImageView = Utils.castView(Utils.findRequiredView(view, R.id.crosspost_image_view_item_post_video_type_autoplay, "field 'crosspostImageView'"), R.id.crosspost_image_view_item_post_video_type_autoplay, "field 'crosspostImageView'", ImageView.class);
    viewHolder.nsfwTextView = Utils.castView(Utils.findRequiredView(view, R.id.nsfw_text_view_item_post_video_type_autoplay, "field 'nsfwTextView'"), R.id.nsfw_text_view_item_post_video_type_autoplay, "field 'nsfwTextView'", CustomTextView.class);
    viewHolder.spoilerTextView = Utils.castView(Utils.findRequiredView(view, R.id.spoiler_custom_text_view_item_post_video_type_autoplay, "field 'spoilerTextView'"), R.id.spoiler_custom_text_view_item_post_video_type_autoplay, "field 'spoilerTextView'", CustomTextView.class);
    viewHolder.flairTextView = Utils.castView(Utils.findRequiredView(view, R.id.flair_custom_text_view_item_post_video_type_autoplay, "field 'flairTextView'"), R.id.flair_custom_text_view_item_post_video_type_autoplay, "field 'flairTextView'", CustomTextView.class);
    viewHolder.awardsTextView = Utils.castView(Utils.findRequiredView(view, R.id.awards_text_view_item_post_video_type_autoplay, "field 'awardsTextView'"), R.id.awards_text_view_item_post_video_type_autoplay, "field 'awardsTextView'", CustomTextView.class);
    // The aspect-ratio frame, the preview and the player come from two media libraries (ExoPlayer
    // UI and the GIF drawable library). The layout must use these exact widget classes, or
    // subclasses of them, at these ids, or the cast fails.
    viewHolder.aspectRatioFrameLayout = Utils.castView(Utils.findRequiredView(view, R.id.aspect_ratio_frame_layout_item_post_video_type_autoplay, "field 'aspectRatioFrameLayout'"), R.id.aspect_ratio_frame_layout_item_post_video_type_autoplay, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    viewHolder.previewImageView = Utils.castView(Utils.findRequiredView(view, R.id.preview_image_view_item_post_video_type_autoplay, "field 'previewImageView'"), R.id.preview_image_view_item_post_video_type_autoplay, "field 'previewImageView'", GifImageView.class);
    // The error image is bound unconditionally, even though it is usually hidden, because
    // findRequiredView needs the view to exist in the tree, not to be visible.
    viewHolder.errorLoadingGfycatImageView = Utils.castView(Utils.findRequiredView(view, R.id.error_loading_gfycat_image_view_item_post_video_type_autoplay, "field 'errorLoadingGfycatImageView'"), R.id.error_loading_gfycat_image_view_item_post_video_type_autoplay, "field 'errorLoadingGfycatImageView'", ImageView.class);
    viewHolder.videoPlayer = Utils.castView(Utils.findRequiredView(view, R.id.player_view_item_post_video_type_autoplay, "field 'videoPlayer'"), R.id.player_view_item_post_video_type_autoplay, "field 'videoPlayer'", PlayerView.class);
    // These five lookups (mute, fullscreen, pause, play, progress) use ids without the per-item
    // suffix. They resolve only if the player's control layout is already inflated inside this
    // item's tree when the constructor runs. If the same id occurred more than once in the tree,
    // the search would return the first match it reached.
    viewHolder.muteButton = Utils.castView(Utils.findRequiredView(view, R.id.mute_exo_playback_control_view, "field 'muteButton'"), R.id.mute_exo_playback_control_view, "field 'muteButton'", ImageView.class);
    viewHolder.fullscreenButton = Utils.castView(Utils.findRequiredView(view, R.id.fullscreen_exo_playback_control_view, "field 'fullscreenButton'"), R.id.fullscreen_exo_playback_control_view, "field 'fullscreenButton'", ImageView.class);
    viewHolder.pauseButton = Utils.castView(Utils.findRequiredView(view, R.id.exo_pause, "field 'pauseButton'"), R.id.exo_pause, "field 'pauseButton'", ImageView.class);
    viewHolder.playButton = Utils.castView(Utils.findRequiredView(view, R.id.exo_play, "field 'playButton'"), R.id.exo_play, "field 'playButton'", ImageView.class);
    // progressBar here is a DefaultTimeBar bound to exo_progress, whereas the gallery holder's
    // field of the same name is a ProgressBar. The shared name does not mean the two fields share
    // a type.
    viewHolder.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.exo_progress, "field 'progressBar'"), R.id.exo_progress, "field 'progressBar'", DefaultTimeBar.class);
    // The action-row lookups that follow use the same view set and order as the text post holder,
    // with this layout's own id suffix.
    viewHolder.bottomConstraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.bottom_constraint_layout_item_post_video_type_autoplay, "field 'bottomConstraintLayout'"), R.id.bottom_constraint_layout_item_post_video_type_autoplay, "field 'bottomConstraintLayout'", ConstraintLayout.class);
    viewHolder.upvoteButton = Utils.castView(Utils.findRequiredView(view, R.id.plus_button_item_post_video_type_autoplay, "field 'upvoteButton'"), R.id.plus_button_item_post_video_type_autoplay, "field 'upvoteButton'", ImageView.class);
    viewHolder.scoreTextView = Utils.castView(Utils.findRequiredView(view, R.id.score_text_view_item_post_video_type_autoplay, "field 'scoreTextView'"), R.id.score_text_view_item_post_video_type_autoplay, "field 'scoreTextView'", TextView.class);
    viewHolder.downvoteButton = Utils.castView(Utils.findRequiredView(view, R.id.minus_button_item_post_video_type_autoplay, "field 'downvoteButton'"), R.id.minus_button_item_post_video_type_autoplay, "field 'downvoteButton'", ImageView.class);
    viewHolder.commentsCountTextView = Utils.castView(Utils.findRequiredView(view, R.id.comments_count_item_post_video_type_autoplay, "field 'commentsCountTextView'"), R.id.comments_count_item_post_video_type_autoplay, "field 'commentsCountTextView'", TextView.class);
    viewHolder.saveButton = Utils.castView(Utils.findRequiredView(view, R.id.save_button_item_post_video_type_autoplay, "field 'saveButton'"), R.id.save_button_item_post_video_type_autoplay, "field 'saveButton'", ImageView.class);
    viewHolder.shareButton = Utils.castView(Utils.findRequiredView(view, R.id.share_button_item_post_video_type_autoplay, "field 'shareButton'"), R.id.share_button_item_post_video_type_autoplay, "field 'shareButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Takes a snapshot of the holder so the null check and the clearing act on the same object. A
    // null snapshot means unbind already ran, so it throws IllegalStateException.
    PostVideoAutoplayViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The binding's link is cut first. After that, even a failure partway through the clearing
      // below would leave the binding in its unbound state.
      this.viewHolder = null;
      // Each of the thirty fields assigned in the constructor is cleared here in matching order,
      // so the holder keeps no reference to the player or the other views once unbound.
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
      viewHolder.aspectRatioFrameLayout = null;
      viewHolder.previewImageView = null;
      viewHolder.errorLoadingGfycatImageView = null;
      viewHolder.videoPlayer = null;
      viewHolder.muteButton = null;
      viewHolder.fullscreenButton = null;
      viewHolder.pauseButton = null;
      viewHolder.playButton = null;
      viewHolder.progressBar = null;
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
