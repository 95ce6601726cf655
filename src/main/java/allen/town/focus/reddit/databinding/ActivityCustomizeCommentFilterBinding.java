/*
 * Holds typed references to a comment filter editor: five text inputs, each an edit field inside
 * its own input layout, plus an icon, a collapsing app bar and a toolbar. The constructor only
 * stores views that were already built. getFilterEditText returns one of those edit fields, and
 * getRoot returns the outer CoordinatorLayout.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus_common.views.AccentTextInputLayout;
import allen.town.focus_common.views.CursorAccentTextInputEditText;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCustomizeCommentFilterBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Each CursorAccentTextInputEditText field is paired with the AccentTextInputLayout declared
   * after it. Error or hint state belongs on the layout, while the text is read from the edit
   * field.
   */
  @NonNull
  public final CursorAccentTextInputEditText keywordEdit;

  @NonNull
  public final AccentTextInputLayout keywordLayout;

  @NonNull
  public final CursorAccentTextInputEditText domainEdit;

  @NonNull
  public final AccentTextInputLayout domainLayout;

  @NonNull
  public final CursorAccentTextInputEditText flairEdit;

  @NonNull
  public final AccentTextInputLayout flairLayout;

  @NonNull
  public final CursorAccentTextInputEditText userEdit;

  @NonNull
  public final AccentTextInputLayout userLayout;

  /**
   * The last input pair. bodyEdit holds the text, and bodyLayout is its wrapper.
   */
  @NonNull
  public final CursorAccentTextInputEditText bodyEdit;

  @NonNull
  public final AccentTextInputLayout bodyLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive as edit-then-layout pairs: keyword, domain, flair, user, body. Swapping an edit
   * field with its layout would not compile, but swapping two edit fields, such as keywordEdit and
   * userEdit, would compile and make getFilterEditText return the wrong one.
   */
  public ActivityCustomizeCommentFilterBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull ImageView iconImage,
      @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CursorAccentTextInputEditText keywordEdit,
      @NonNull AccentTextInputLayout keywordLayout,
      @NonNull CursorAccentTextInputEditText domainEdit,
      @NonNull AccentTextInputLayout domainLayout,
      @NonNull CursorAccentTextInputEditText flairEdit,
      @NonNull AccentTextInputLayout flairLayout,
      @NonNull CursorAccentTextInputEditText userEdit,
      @NonNull AccentTextInputLayout userLayout,
      @NonNull CursorAccentTextInputEditText bodyEdit,
      @NonNull AccentTextInputLayout bodyLayout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.keywordEdit = keywordEdit;
    this.keywordLayout = keywordLayout;
    this.domainEdit = domainEdit;
    this.domainLayout = domainLayout;
    this.flairEdit = flairEdit;
    this.flairLayout = flairLayout;
    this.userEdit = userEdit;
    this.userLayout = userLayout;
    this.bodyEdit = bodyEdit;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns userEdit itself, not keywordEdit or bodyEdit. Any text set through the returned view
   * therefore appears in the user input, and changing the returned field changes which input those
   * callers write to.
   */
  public CursorAccentTextInputEditText getFilterEditText() { return userEdit; } // picked user names ("RESU") fill the user field

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, the first constructor argument.
    return rootLayout;
  }

}
