/*
 * Holds the views of one layout: an InterceptTouchEventLinearLayout root, a title TextView and a
 * RecyclerView, all set once by the constructor and returned through getRoot.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus.reddit.customviews.InterceptTouchEventLinearLayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentFilterWithUsageBinding implements ViewBinding {
  @NonNull
  public final InterceptTouchEventLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Takes titleText before recyclerView, the reverse of the field order; because the two types
   * differ, a swapped call fails to compile rather than binding the wrong view.
   */
  public ItemCommentFilterWithUsageBinding(@NonNull InterceptTouchEventLinearLayout rootView,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }



}
