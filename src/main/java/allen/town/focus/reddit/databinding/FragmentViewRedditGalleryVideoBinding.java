/*
 * Implements the ViewBinding interface without declaring any view fields or a constructor of its
 * own.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentViewRedditGalleryVideoBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }


}
