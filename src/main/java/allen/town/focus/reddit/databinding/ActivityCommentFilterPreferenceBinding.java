package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds typed references to a comment filter list screen: a collapsing app bar, a toolbar, a
 * RecyclerView of filters and a floating add button. getRoot returns the outer CoordinatorLayout.
 */
public final class ActivityCommentFilterPreferenceBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Floating action button on the screen. This class attaches no click handling to it, so the
   * caller must set the listener.
   */
  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Holds the filter rows. Its adapter is supplied by the caller, since the binding only keeps the
   * reference.
   */
  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the six views in the order given, with rootLayout first because it becomes the root.
   */
  public ActivityCommentFilterPreferenceBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton addButton,
      @NonNull RecyclerView filterList, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.addButton = addButton;
    this.filterList = filterList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
