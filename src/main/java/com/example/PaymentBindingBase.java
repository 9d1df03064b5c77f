/*
 * Abstract binding base that exposes the thirteen views of the payment layout as public final
 * fields and holds the bindable PaymentSummaryVM. The subclass maps the layout and passes the
 * views in constructor order. It binds only some of them; the rest are simply exposed as fields.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import widget.UCTextView;
import widget.UCToolbar;

public abstract class PaymentBindingBase extends ViewDataBinding {

  @NonNull
  public final UCTextView continueButton;

  @NonNull
  public final UCTextView itemCountView;

  @NonNull
  public final UCTextView titleView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final IconTextView infoIcon;

  @NonNull
  public final android.widget.TextView footnoteView;

  @NonNull
  public final TextView headingView;

  @NonNull
  public final LinearLayout shoppingCartActionLayout;

  @NonNull
  public final ListView paymentSelectorList;

  @NonNull
  public final TextView subheadingView;

  @NonNull
  public final UCToolbar toolbar;

  @NonNull
  public final UCTextView subtotalView;

  /**
   * The subclass binds this container's clickability and click handler.
   */
  @NonNull
  public final ConstraintLayout paymentContainer;

  // variables
  @Bindable protected PaymentSummaryVM model;

  /**
   * The parameters run in a different order from the field declarations. Several share a type
   * (UCTextView, LinearLayout, TextView), so a caller that swaps two of them would still compile;
   * callers must follow this parameter list exactly.
   */
  protected PaymentBindingBase(Object bindingCom, View root, int localFieldCount,
      UCTextView itemCountView, UCTextView titleView, ConstraintLayout paymentContainer,
      UCTextView subtotalView, LinearLayout bottomBar, IconTextView infoIcon,
      LinearLayout shoppingCartActionLayout, ListView paymentSelectorList, TextView headingView,
      TextView subheadingView, UCToolbar toolbar, android.widget.TextView footnoteView, UCTextView continueButton) {
    super(bindingCom, root, localFieldCount);
    this.continueButton = continueButton;
    this.itemCountView = itemCountView;
    this.titleView = titleView;
    this.bottomBar = bottomBar;
    this.infoIcon = infoIcon;
    this.footnoteView = footnoteView;
    this.headingView = headingView;
    this.shoppingCartActionLayout = shoppingCartActionLayout;
    this.paymentSelectorList = paymentSelectorList;
    this.subheadingView = subheadingView;
    this.toolbar = toolbar;
    this.subtotalView = subtotalView;
    this.paymentContainer = paymentContainer;
  }

}
