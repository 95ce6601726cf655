/*
 * Holds a row's LinearLayout root, a query button and a query text view. It has no inflate method,
 * so it is built only through the constructor, and getRoot returns the stored root.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemRecentSearchQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton queryButton;

  @NonNull
  public final TextView queryTextView;

  /**
   * Stores the three references as given, with no lookup or null check, so callers must pass views
   * already found in the row.
   */
  public ItemRecentSearchQueryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton queryButton,
      @NonNull TextView queryTextView) {
    this.rootView = rootView;
    this.queryButton = queryButton;
    this.queryTextView = queryTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
