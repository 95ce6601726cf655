/*
 * Holds typed references to an upgrade screen: a toolbar, an animation, an icon, title,
 * description and price texts, a purchase button and a nested binding for a pro-features item, all
 * inside a fast-scrolling scroll view. getRoot returns the outer InsetsConstraintLayout. The
 * constructor stores views that were already built and inflates nothing.
 */
package allen.town.focus.reddit.databinding;

import allen.town.focus_common.databinding.ItemPremiumProBinding;
import allen.town.focus_common.views.AccentMaterialButton;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import code.name.monkey.retromusic.views.insets.InsetsConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.fastscroll.FastScrollScrollView;

public final class ActivityProVersionBinding implements ViewBinding {

  /**
   * Outermost view and the value of getRoot. It is an InsetsConstraintLayout rather than a plain
   * ConstraintLayout.
   */
  @NonNull
  public final InsetsConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * A Lottie view that plays a vector animation. The binding only holds it, so starting and
   * stopping playback is up to the caller.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * A nested binding, not a view. Its own views are reached through it, and it is not a child
   * field of this class.
   */
  @NonNull
  public final ItemPremiumProBinding proBinding;

  /**
   * The purchase button. No click action is attached here, so the caller must set it.
   */
  @NonNull
  public final AccentMaterialButton purchaseButton;

  @NonNull
  public final FastScrollScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * Arguments are positional, with rootLayout first. titleText is set from titleText2, the third
   * argument, and the remaining fields take their same-named arguments. Several arguments share
   * the MaterialTextView type, so reordering them would still compile but would put text into the
   * wrong view.
   */
  public ActivityProVersionBinding(
      @NonNull InsetsConstraintLayout rootLayout,
      @NonNull MaterialTextView title,
      @NonNull MaterialTextView titleText2,
      @NonNull LottieAnimationView animationView,
      @NonNull View divider,
      @NonNull MaterialTextView descriptionText,
      @NonNull ItemPremiumProBinding proBinding,
      @NonNull AccentMaterialButton purchaseButton,
      @NonNull FastScrollScrollView scrollView,
      @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatImageView iconImage,
      @NonNull MaterialTextView priceText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText2;
    this.animationView = animationView;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.proBinding = proBinding;
    this.purchaseButton = purchaseButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootLayout, so attaching the root brings in the scroll view, the toolbar and every
    // other held view.
    return rootLayout;
  }

}
