/*
 * Wraps a layout whose root is itself a single TextView; the constructor stores it once and
 * getRoot returns that same instance, so no child views are bound.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCommentFilterUsageEmbeddedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemCommentFilterUsageEmbeddedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }



}
