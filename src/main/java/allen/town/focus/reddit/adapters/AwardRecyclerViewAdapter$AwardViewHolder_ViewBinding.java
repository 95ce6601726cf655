/*
 * Fills four view fields of an award list item's holder from its inflated layout when constructed,
 * and clears them again on unbind. The constructor looks each id up under the source view, and
 * unbind drops the held reference so it can run only once.
 */
package allen.town.focus.reddit.adapters;

import allen.town.focus.reddit.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

public class AwardRecyclerViewAdapter$AwardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind.
   */
  public AwardRecyclerViewAdapter.AwardViewHolder target;

  @UiThread
  public AwardRecyclerViewAdapter$AwardViewHolder_ViewBinding(
      AwardRecyclerViewAdapter.AwardViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, castView throws if the view is not
    // of the given class, and the quoted field name appears in those error messages.
    target.iconImageView = Utils.castView(Utils.findRequiredView(source, R.id.icon_image_view_item_award, "field 'iconImageView'"), R.id.icon_image_view_item_award, "field 'iconImageView'", GifImageView.class);
    target.nameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view_item_award, "field 'nameTextView'"), R.id.name_text_view_item_award, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.castView(Utils.findRequiredView(source, R.id.description_text_view_item_award, "field 'descriptionTextView'"), R.id.description_text_view_item_award, "field 'descriptionTextView'", TextView.class);
    target.coinTextView = Utils.castView(Utils.findRequiredView(source, R.id.coin_text_view_item_award, "field 'coinTextView'"), R.id.coin_text_view_item_award, "field 'coinTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    AwardRecyclerViewAdapter.AwardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind throw rather than pass
    // silently.
    this.target = null;

    target.iconImageView = null;
    target.nameTextView = null;
    target.descriptionTextView = null;
    target.coinTextView = null;
  }
}
