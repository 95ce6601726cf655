/*
 * Exposes one NestedScrollView as its root view; the field is public and not final, so callers
 * assign it directly.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewCommentFilterUsageBottomSheetBinding implements ViewBinding {

  @NonNull
  public NestedScrollView scrollView;

  /**
   * Returns whatever scrollView holds when called, so it must be assigned first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return scrollView;
  }


}
