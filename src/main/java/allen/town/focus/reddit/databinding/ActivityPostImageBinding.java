/*
 * Declares a ViewBinding without views whose getRoot returns null instead of a root.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPostImageBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }

}
