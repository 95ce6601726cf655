/*
 * Holds the views of one layout: a ConstraintLayout root, an info TextView and an
 * AccentProgressBar, each passed to the constructor and fixed afterwards.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus_common.views.AccentProgressBar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMorePostsInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AccentProgressBar progressBar;

  public FragmentMorePostsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoText, @NonNull AccentProgressBar progressBar) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.progressBar = progressBar;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, so callers attach this one instance as
   * the layout's top view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }



}
