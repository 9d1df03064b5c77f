/*
 * Abstract binding for an address-style form. It exposes the app bar, page header, title text,
 * icon, spinner and its container, footer, inner constraint layout and seven label-edit-text
 * fields as public final fields. It also holds the bindable AddressViewModel that the concrete
 * subclass reads and observes. The views are assigned once in the constructor and never
 * reassigned.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiLabelEditTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class FormLayoutBinding extends ViewDataBinding {
  public final LokiLabelEditTextView addressField;

  public final AppBarLayout appBar;

  public final LokiLabelEditTextView cityField;

  public final LokiLabelEditTextView emailField;

  public final LokiFooter footer;

  public final LokiIconView iconView;

  public final LokiLabelEditTextView nameField;

  public final LokiLabelEditTextView passwordField;

  public final LokiPageHeaderView pageHeader;

  public final ConstraintLayout rootLayout;

  public final LokiLabelEditTextView stateField;

  public final Spinner spinner;

  public final RelativeLayout spinnerLayout;

  public final LokiLabelEditTextView zipField;

  public final LokiTextView titleText;

  /**
   * Written through the subclass's setModel; a null model is allowed, and on the next pass every
   * data-model adapter then receives null.
   */
  @Bindable
  protected AddressViewModel model;

  /**
   * The parameter order differs from the field order, and the subclass passes its binding slots
   * positionally in exactly this order, so any change here must be mirrored in that super call.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LokiLabelEditTextView addressField, LokiLabelEditTextView emailField, AppBarLayout appBar,
      LokiLabelEditTextView passwordField, ConstraintLayout rootLayout,
      LokiLabelEditTextView cityField, LokiFooter footer, LokiLabelEditTextView nameField,
      LokiPageHeaderView pageHeader, LokiLabelEditTextView stateField,
      LokiLabelEditTextView zipField, Spinner spinner, LokiIconView iconView,
      RelativeLayout spinnerLayout, LokiTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressField = addressField;
    this.emailField = emailField;
    this.appBar = appBar;
    this.passwordField = passwordField;
    this.rootLayout = rootLayout;
    this.cityField = cityField;
    this.footer = footer;
    this.nameField = nameField;
    this.pageHeader = pageHeader;
    this.stateField = stateField;
    this.zipField = zipField;
    this.spinner = spinner;
    this.iconView = iconView;
    this.spinnerLayout = spinnerLayout;
    this.titleText = titleText;
  }
}
