/*
 * Holds the views of the invoice screen, including the binding of the included summary banner, and
 * the InvoiceFragmentVm bound to them. The concrete subclass resolves each view from its bindings
 * array and passes it to the constructor. The constructor stores the views and links the banner
 * binding as a child of this one.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import widget.UCTextView;

public abstract class InvoiceBinding extends ViewDataBinding {

  /**
   * Read by the subclass's executeBindings and replaced only through its setViewModel.
   */
  @Bindable
  protected InvoiceFragmentVm mViewModel;

  @NonNull
  public final UCTextView amountGst;

  @NonNull
  public final UCTextView amountUserPaid;

  @NonNull
  public final LokiButtonView actionButton;

  @NonNull
  public final RelativeLayout gstContainer;

  @NonNull
  public final RelativeLayout userPaidContainer;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout summaryContainer;

  @NonNull
  public final UCTextView labelGst;

  @NonNull
  public final UCTextView labelUserPaid;

  @NonNull
  public final LokiPageHeaderView pageHeader;

  @NonNull
  public final LokiTextView infoText;

  @NonNull
  public final UCTextView sign;

  @NonNull
  public final LinearLayout signContainer;

  @NonNull
  public final SummaryInfoBindingBase summaryInclude;

  /**
   * Views must be passed in parameter order; the subclass casts each one from a fixed index of its
   * bindings array.
   */
  protected InvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UCTextView amountGst, UCTextView amountUserPaid, LokiButtonView actionButton,
      RelativeLayout gstContainer, RelativeLayout userPaidContainer, LinearLayout itemsContainer,
      LinearLayout summaryContainer, UCTextView labelGst, UCTextView labelUserPaid,
      LokiPageHeaderView pageHeader, LokiTextView infoText, UCTextView sign,
      LinearLayout signContainer, SummaryInfoBindingBase summaryInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountGst = amountGst;
    this.amountUserPaid = amountUserPaid;
    this.actionButton = actionButton;
    this.gstContainer = gstContainer;
    this.userPaidContainer = userPaidContainer;
    this.itemsContainer = itemsContainer;
    this.summaryContainer = summaryContainer;
    this.labelGst = labelGst;
    this.labelUserPaid = labelUserPaid;
    this.pageHeader = pageHeader;
    this.infoText = infoText;
    this.sign = sign;
    this.signContainer = signContainer;
    this.summaryInclude = summaryInclude;
    // Makes this binding the container of the banner binding, so the banner's rebind requests go
    // through this one. It needs summaryInclude to be assigned first.
    setContainedBinding(this.summaryInclude);
  }
}
