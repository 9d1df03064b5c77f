/*
 * Declares an abstract data-binding base that exposes a screen's child views as public final
 * fields and keeps the view model those views are bound to. A concrete subclass locates the views,
 * passes them into the protected constructor and fills mViewModel through its own setter. This
 * class only stores the references and forwards the component, root and observed-field count to
 * ViewDataBinding. Because every field is final and set once in the constructor, the set of views
 * is fixed for the life of the binding.
 */
package com.example;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import widget.IconTextView;
import widget.UCTextView;
import widget.UCToolbar;

/**
 * Callers read views straight from these fields, while ViewDataBinding supplies the root view and
 * rebind scheduling.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final View btnHelpAssist;

  public final LinearLayout leaveButton;

  public final TextView actionTitleText;

  /**
   * Despite its name this holds a CardView inside the layout; the binding's real root is the _root
   * passed to the constructor and kept by the base class.
   */
  public final CardView rootLayout;

  public final LinearLayout settingsLinkHolder;

  public final UCTextView descriptionText;

  public final View maskLayout;

  public final UCTextView festiveTitleText;

  public final Button secondaryButton;

  public final View checkedDivider;

  public final UCTextView subtitleTextFreeze;

  /**
   * The four Guideline fields are stored as references to constraint anchors only; nothing in this
   * class moves them.
   */
  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final LottieAnimationView iconSuccess;

  public final IconTextView firstActionText;

  public final IconTextView secondActionText;

  public final IconTextView moreActionsText;

  public final ImageView backButton;

  public final ImageView headerIcon;

  public final ImageView headerIcon2;

  public final ImageView dashLineLeft;

  public final ImageView dashLineRight;

  public final TextView infoText;

  public final TextView titleText;

  public final LokiTextView subtitleLokiView;

  public final Button festiveButton;

  public final RecyclerView rvSlotsFreezeLayout;

  public final Button bottomButton;

  public final NestedScrollView scrollViewCalendarV2;

  /**
   * A ConstraintLayout reference distinct from rootLayout, which is a CardView.
   */
  public final ConstraintLayout layout;

  public final UCToolbar tbFreezeCalendar;

  public final UCTextView providerTagText;

  public final View viewLine;

  @Bindable
  protected CalendarInputFreezeFragmentVm mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations, so a subclass must pass
   * views positionally in this parameter order; swapping two views of the same type, such as two
   * of the Guidelines or the Buttons, would compile but wire the wrong view to a field.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Button confirmButton, ImageView headerIcon, ImageView headerIcon2,
      View btnHelpAssist, ConstraintLayout layout, ImageView dashLineLeft, ImageView dashLineRight,
      Button secondaryButton, View maskLayout, LokiTextView subtitleLokiView, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      UCTextView descriptionText, Button festiveButton, UCTextView festiveTitleText,
      LottieAnimationView iconSuccess, IconTextView firstActionText, IconTextView secondActionText,
      IconTextView moreActionsText, TextView actionTitleText, LinearLayout leaveButton, CardView rootLayout,
      TextView infoText, UCTextView subtitleTextFreeze, UCTextView providerTagText, RecyclerView rvSlotsFreezeLayout,
      NestedScrollView scrollViewCalendarV2, LinearLayout settingsLinkHolder, TextView titleText,
      View checkedDivider, UCToolbar tbFreezeCalendar, Button bottomButton, View viewLine) {
    // Java requires this call first; ViewDataBinding uses _localFieldCount to size its table of
    // observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.btnHelpAssist = btnHelpAssist;
    this.leaveButton = leaveButton;
    this.actionTitleText = actionTitleText;
    this.rootLayout = rootLayout;
    this.settingsLinkHolder = settingsLinkHolder;
    this.descriptionText = descriptionText;
    this.maskLayout = maskLayout;
    this.festiveTitleText = festiveTitleText;
    this.secondaryButton = secondaryButton;
    this.checkedDivider = checkedDivider;
    this.subtitleTextFreeze = subtitleTextFreeze;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.iconSuccess = iconSuccess;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
    this.moreActionsText = moreActionsText;
    this.backButton = backButton;
    this.headerIcon = headerIcon;
    this.headerIcon2 = headerIcon2;
    this.dashLineLeft = dashLineLeft;
    this.dashLineRight = dashLineRight;
    this.infoText = infoText;
    this.titleText = titleText;
    this.subtitleLokiView = subtitleLokiView;
    this.festiveButton = festiveButton;
    this.rvSlotsFreezeLayout = rvSlotsFreezeLayout;
    this.bottomButton = bottomButton;
    this.scrollViewCalendarV2 = scrollViewCalendarV2;
    this.layout = layout;
    this.tbFreezeCalendar = tbFreezeCalendar;
    this.providerTagText = providerTagText;
    this.viewLine = viewLine;
  }
}
