/*
 * Implements ViewBinding with no fields and no inflate method; getRoot returns null, never a view.
 */
package allen.town.focus.reddit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPostDetailVideoAutoplayLegacyControllerBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
