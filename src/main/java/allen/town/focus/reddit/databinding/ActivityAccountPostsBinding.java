/*
 * Holds typed references to the views of an account posts screen so callers reach them as fields
 * instead of looking each one up. The constructor receives every view already built, and getRoot
 * returns the outermost one.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAccountPostsBinding implements ViewBinding {

  /**
   * Outermost view of the tree. getRoot returns it, so this is the view a host attaches to show
   * the screen.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument unchanged in the field with the same name. Nothing is inflated or looked
   * up here, so the caller must pass views that already exist.
   */
  public ActivityAccountPostsBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, not coordinator, even though both fields share the CoordinatorLayout
    // type.
    return rootLayout;
  }

}
