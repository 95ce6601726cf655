/*
 * Binds one inflated gallery post card to typed references for its 25 child views, so callers read
 * fields instead of searching the tree. inflate builds the card from its layout, looks up 28 child
 * ids in a fixed order, and either constructs the binding or throws with the first absent id.
 * Three of those lookups, for the comments button, the guideline and the plus button, are only
 * checked for presence and are not stored. The constructor just copies references, and getRoot
 * hands back the card for the caller to attach.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus.reddit.R;
import allen.town.focus.reddit.customviews.AspectRatioGifImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.libRG.CustomTextView;

public final class ItemPostGalleryTypeBinding implements ViewBinding {
  /**
   * Typed as the layout's MaterialCardView root; inflate casts to this type, and getRoot returns
   * it widened to View.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Every field is final and set once by the constructor; inflate passes only non-null views,
   * matching the NonNull marks.
   */
  @NonNull
  public final ImageView archivedImageView;

  @NonNull
  public final CustomTextView awardsTextView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView commentsCountTextView;

  @NonNull
  public final ImageView crosspostImageView;

  @NonNull
  public final ImageView downvoteButton;

  @NonNull
  public final CustomTextView flairTextView;

  @NonNull
  public final FrameLayout galleryFrameLayout;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final AspectRatioGifImageView iconGifImageView;

  @NonNull
  public final CustomTextView imageIndexTextView;

  @NonNull
  public final ImageView lockedImageView;

  @NonNull
  public final ImageView noPreviewImageView;

  @NonNull
  public final CustomTextView nsfwTextView;

  @NonNull
  public final TextView postTimeTextView;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final CustomTextView spoilerTextView;

  @NonNull
  public final ImageView stickiedPostImageView;

  @NonNull
  public final TextView subredditNameTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CustomTextView typeTextView;

  @NonNull
  public final ImageView upvoteButton;

  @NonNull
  public final TextView userTextView;

  /**
   * Copies the 26 references without checking them, so direct callers must keep the non-null rule
   * that inflate otherwise enforces. Arguments follow the fields' alphabetical order, and many
   * neighbours share a type, so a swapped pair would still compile.
   */
  public ItemPostGalleryTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView archivedImageView,
      @NonNull CustomTextView awardsTextView, @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull TextView commentsCountTextView, @NonNull ImageView crosspostImageView,
      @NonNull ImageView downvoteButton, @NonNull CustomTextView flairTextView,
      @NonNull FrameLayout galleryFrameLayout, @NonNull RecyclerView galleryRecyclerView,
      @NonNull AspectRatioGifImageView iconGifImageView, @NonNull CustomTextView imageIndexTextView,
      @NonNull ImageView lockedImageView, @NonNull ImageView noPreviewImageView,
      @NonNull CustomTextView nsfwTextView, @NonNull TextView postTimeTextView,
      @NonNull ImageView saveButton, @NonNull TextView scoreTextView,
      @NonNull ImageView shareButton, @NonNull CustomTextView spoilerTextView,
      @NonNull ImageView stickiedPostImageView, @NonNull TextView subredditNameTextView,
      @NonNull TextView titleTextView, @NonNull CustomTextView typeTextView,
      @NonNull ImageView upvoteButton, @NonNull TextView userTextView) {
    this.rootView = rootView;
    this.archivedImageView = archivedImageView;
    this.awardsTextView = awardsTextView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.commentsCountTextView = commentsCountTextView;
    this.crosspostImageView = crosspostImageView;
    this.downvoteButton = downvoteButton;
    this.flairTextView = flairTextView;
    this.galleryFrameLayout = galleryFrameLayout;
    this.galleryRecyclerView = galleryRecyclerView;
    this.iconGifImageView = iconGifImageView;
    this.imageIndexTextView = imageIndexTextView;
    this.lockedImageView = lockedImageView;
    this.noPreviewImageView = noPreviewImageView;
    this.nsfwTextView = nsfwTextView;
    this.postTimeTextView = postTimeTextView;
    this.saveButton = saveButton;
    this.scoreTextView = scoreTextView;
    this.shareButton = shareButton;
    this.spoilerTextView = spoilerTextView;
    this.stickiedPostImageView = stickiedPostImageView;
    this.subredditNameTextView = subredditNameTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
    this.upvoteButton = upvoteButton;
    this.userTextView = userTextView;
  }

  /**
   * Returns the same card on each call; nothing in the binding replaces it after construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false: a given parent only supplies layout parameters, and the
   * caller must add the returned root itself. With a null parent, the root's layout parameters
   * from the XML are not applied.
   */
  @NonNull
  public static ItemPostGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_post_gallery_type, parent, false);
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step assigns id, then searches the inflated tree. The first null breaks out and skips
    // every later lookup and the constructor. For example, if the downvote button is absent, id
    // holds the downvote id and the message below names it, even when later views are also
    // missing.
    missingId: {
      id = R.id.archived_image_view_item_post_gallery_type;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. A view found with that id but of another class fails on this assignment with
      // ClassCastException instead.
      final ImageView archivedImageView = ViewBindings.findChildViewById(rootView, id);
      if (archivedImageView == null) {
        break missingId;
      }

      id = R.id.awards_text_view_item_post_gallery_type;
      final CustomTextView awardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (awardsTextView == null) {
        break missingId;
      }

      id = R.id.bottom_constraint_layout_item_post_gallery_type;
      final ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.comments_button_item;
      // The comments button must exist, but it is not passed to the constructor; this lookup only
      // checks the layout's shape.
      final MaterialCardView commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.comments_count_text_view_item_post_gallery_type;
      final TextView commentsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountTextView == null) {
        break missingId;
      }

      id = R.id.crosspost_image_view_item_post_gallery_type;
      final ImageView crosspostImageView = ViewBindings.findChildViewById(rootView, id);
      if (crosspostImageView == null) {
        break missingId;
      }

      id = R.id.downvote_button_item_post_gallery_type;
      final ImageView downvoteButton = ViewBindings.findChildViewById(rootView, id);
      if (downvoteButton == null) {
        break missingId;
      }

      id = R.id.flair_text_view_item_post_gallery_type;
      final CustomTextView flairTextView = ViewBindings.findChildViewById(rootView, id);
      if (flairTextView == null) {
        break missingId;
      }

      id = R.id.gallery_frame_layout_item_post_gallery_type;
      final FrameLayout galleryFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryFrameLayout == null) {
        break missingId;
      }

      id = R.id.gallery_recycler_view_item_post_gallery_type;
      final RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The guideline is checked the same way and then dropped; only its presence matters here.
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_gif_image_view_item_post_gallery_type;
      final AspectRatioGifImageView iconGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconGifImageView == null) {
        break missingId;
      }

      id = R.id.image_index_text_view_item_post_gallery_type;
      final CustomTextView imageIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageIndexTextView == null) {
        break missingId;
      }

      id = R.id.locked_image_view_item_post_gallery_type;
      final ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.no_preview_image_view_item_post_gallery_type;
      final ImageView noPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (noPreviewImageView == null) {
        break missingId;
      }

      id = R.id.nsfw_text_view_item_post_gallery_type;
      final CustomTextView nsfwTextView = ViewBindings.findChildViewById(rootView, id);
      if (nsfwTextView == null) {
        break missingId;
      }

      id = R.id.plus_button_item;
      // The plus button is also required but not stored, so the binding exposes no field for it.
      final MaterialCardView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.post_time_text_view_item_post_gallery_type;
      final TextView postTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTimeTextView == null) {
        break missingId;
      }

      id = R.id.save_button_item_post_gallery_type;
      final ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.score_text_view_item_post_gallery_type;
      final TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.share_button_item_post_gallery_type;
      final ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.spoiler_text_view_item_post_gallery_type;
      final CustomTextView spoilerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spoilerTextView == null) {
        break missingId;
      }

      id = R.id.stickied_post_image_view_item_post_gallery_type;
      final ImageView stickiedPostImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickiedPostImageView == null) {
        break missingId;
      }

      id = R.id.subreddit_name_text_view_item_post_gallery_type;
      final TextView subredditNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subredditNameTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view_item_post_gallery_type;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.type_text_view_item_post_gallery_type;
      final CustomTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.upvote_button_item_post_gallery_type;
      final ImageView upvoteButton = ViewBindings.findChildViewById(rootView, id);
      if (upvoteButton == null) {
        break missingId;
      }

      id = R.id.user_text_view_item_post_gallery_type;
      final TextView userTextView = ViewBindings.findChildViewById(rootView, id);
      if (userTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast requires a MaterialCardView root, and
      // any other root type fails here with ClassCastException after every child was found.
      return new ItemPostGalleryTypeBinding((MaterialCardView) rootView, archivedImageView,
          awardsTextView, bottomConstraintLayout, commentsCountTextView, crosspostImageView,
          downvoteButton, flairTextView, galleryFrameLayout, galleryRecyclerView, iconGifImageView,
          imageIndexTextView, lockedImageView, noPreviewImageView, nsfwTextView, postTimeTextView,
          saveButton, scoreTextView, shareButton, spoilerTextView, stickiedPostImageView,
          subredditNameTextView, titleTextView, typeTextView, upvoteButton, userTextView);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
