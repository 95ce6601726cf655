/*
 * Binds the card for a gallery post to its frame, recycler view, image-index text and no-preview
 * image. inflate inflates the layout and looks up the four child ids in a fixed order. If one is
 * absent, it throws an exception naming the first missing id. Otherwise it wraps the card root and
 * the four views in a new binding.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus.reddit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.libRG.CustomTextView;

public final class ItemPostGalleryGalleryTypeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView imageIndexTextView;

  @NonNull
  public final ImageView noPreviewImageView;

  /**
   * Copies the references as given without checking them; only inflate guarantees that none is
   * null.
   */
  public ItemPostGalleryGalleryTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView imageIndexTextView,
      @NonNull ImageView noPreviewImageView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.imageIndexTextView = imageIndexTextView;
    this.noPreviewImageView = noPreviewImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostGalleryGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the card itself.
    View rootView = inflater.inflate(R.layout.item_post_gallery_gallery_type, parent, false);
    int id;
    // Each lookup sets id before searching. A null result breaks out here with id still naming
    // that view, so only the first missing view is reported.
    missingId: {
      id = R.id.gallery_frame_layout_item_post_gallery_gallery_type;
      final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gallery_recycler_view_item_post_gallery_gallery_type;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.image_index_text_view_item_post_gallery_gallery_type;
      final CustomTextView imageIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageIndexTextView == null) {
        break missingId;
      }

      id = R.id.image_view_no_preview_item_post_gallery_gallery_type;
      final ImageView noPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (noPreviewImageView == null) {
        break missingId;
      }

      // Runs only when all four views exist; the layout root must be a MaterialCardView or this
      // cast throws ClassCastException.
      return new ItemPostGalleryGalleryTypeBinding((MaterialCardView) rootView,
          frameLayout, recyclerView, imageIndexTextView, noPreviewImageView);
    }
    // Converts the failing id into its package:type/name form for the message. The label and this
    // String share a name, but Java keeps labels and variables in separate namespaces.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
