/*
 * Holds typed references to a comment screen's views: a header text, an input field, two
 * RecyclerViews for comments and replies, a status text, a GIF view and a toolbar. The constructor
 * stores views that were built elsewhere, and getRoot returns the outer CoordinatorLayout.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCommentBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * A GifImageView from the droidsonroids GIF library, which can play animated GIFs in place of a
   * plain ImageView.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText commentInput;

  /**
   * commentList and replyList are both RecyclerViews. Each needs its own adapter and layout
   * manager from the caller, because this class sets neither.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed only as View, so the binding puts no requirement on what the divider is in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * All twelve arguments are positional. Same-typed pairs such as headerText and statusText, or
   * commentList and replyList, would still compile if swapped but would route text and items to
   * the wrong view.
   */
  public ActivityCommentBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull GifImageView gifImage,
      @NonNull LinearLayout linearLayout,
      @NonNull TextView headerText,
      @NonNull AppBarLayout appBar,
      @NonNull EditText commentInput,
      @NonNull RecyclerView commentList,
      @NonNull CoordinatorLayout coordinator,
      @NonNull View divider,
      @NonNull RecyclerView replyList,
      @NonNull TextView statusText, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.gifImage = gifImage;
    this.linearLayout = linearLayout;
    this.headerText = headerText;
    this.appBar = appBar;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.coordinator = coordinator;
    this.divider = divider;
    this.replyList = replyList;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
