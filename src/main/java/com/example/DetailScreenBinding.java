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
 * Holds every id-carrying view of the detail screen layout, plus the DetailScreenViewModel
 * variable. The views are public and final so callers can reach them directly.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
  public final Button actionButton;

  public final View bottomDivider;

  public final LinearLayout bottomLayout;

  public final TextView bottomLabel;

  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final UCTextView descriptionText;

  public final View divider;

  public final UCTextView footerSubtitle;

  public final Button footerButton;

  public final View footerDivider;

  public final UCTextView footerText;

  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineBottom;

  public final LottieAnimationView animationView;

  public final IconTextView iconLeft;

  public final IconTextView iconCenter;

  public final IconTextView iconRight;

  public final ImageView imageBottom;

  public final ImageView imageAvatar;

  public final ImageView imageBack;

  public final ImageView imageLogo;

  public final ImageView imageTop;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final LokiTextView titleText;

  public final Button primaryButton;

  public final RecyclerView recyclerView;

  public final Button secondaryButton;

  public final NestedScrollView scrollView;

  public final ConstraintLayout rootLayout;

  public final UCToolbar toolbar;

  public final UCTextView subtitleText;

  public final View overlay;

  @Bindable
  protected DetailScreenViewModel mViewModel;

  /**
   * The parameter order differs from the field order. A subclass must pass the views in exactly
   * this parameter order, because the types repeat (ImageView, Button, Guideline, UCTextView) and
   * a mismatch would compile but attach the wrong views.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBottom, Button actionButton, ImageView imageAvatar, ImageView imageBack,
      View bottomDivider, ConstraintLayout rootLayout, ImageView imageLogo, ImageView imageTop,
      Button footerButton, View divider, LokiTextView titleText, Guideline guidelineStart,
      Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
      UCTextView descriptionText, Button primaryButton, UCTextView footerSubtitle,
      LottieAnimationView animationView, IconTextView iconLeft, IconTextView iconCenter,
      IconTextView iconRight, TextView bottomLabel, LinearLayout bottomLayout, CardView cardView,
      TextView labelOne, UCTextView footerText, UCTextView subtitleText, RecyclerView recyclerView,
      NestedScrollView scrollView, LinearLayout contentLayout, TextView labelTwo,
      View footerDivider, UCToolbar toolbar, Button secondaryButton, View overlay) {
    // Every field below is a direct reference assignment, and none of them is checked for null
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.bottomLabel = bottomLabel;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.footerSubtitle = footerSubtitle;
    this.footerButton = footerButton;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.animationView = animationView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.imageBottom = imageBottom;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.imageTop = imageTop;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.overlay = overlay;
  }
}
