/*
 * Holds the typed view references and the bindable view model for a help pager layout. All dirty
 * tracking and value pushing is left to a concrete subclass. That subclass resolves each view from
 * the inflated hierarchy and hands it to the constructor, which stores it once in a public final
 * field.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import widget.IconTextView;
import widget.UCIconTextButton;
import widget.UCTextView;

public abstract class HelpPagerBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout containerHelp;

  public final UCIconTextButton primaryButton;

  public final UCIconTextButton secondaryButton;

  public final IconTextView iconView;

  public final TextView iconTextLabel;

  public final ConstraintLayout contentContainer;

  public final TextView titleText;

  public final UCTextView descriptionText;

  public final ViewPager2 pager;

  @Bindable
  protected HelpPagerViewModel viewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots to allocate; the subclass
   * passes 15, one per LiveData it registers.
   */
  protected HelpPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout containerHelp, UCIconTextButton primaryButton,
      UCIconTextButton secondaryButton, IconTextView iconView, TextView iconTextLabel,
      ConstraintLayout contentContainer, TextView titleText, UCTextView descriptionText,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.containerHelp = containerHelp;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.iconTextLabel = iconTextLabel;
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.pager = pager;
  }
}
