/*
 * Holds typed references to the views of a tabbed saved-items screen: an app bar with a collapsing
 * toolbar, a tab strip and a ViewPager2. getRoot returns the outermost container.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountSavedThingBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * tabLayout and viewPager are kept as separate fields. This class does not link them, so any
   * tab-to-page wiring must be done by whoever uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and are stored as given. The two CoordinatorLayout arguments share a
   * type, so swapping rootLayout and coordinator would still compile but would change what getRoot
   * returns.
   */
  public ActivityAccountSavedThingBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is rootLayout, the first constructor argument.
    return rootLayout;
  }

}
