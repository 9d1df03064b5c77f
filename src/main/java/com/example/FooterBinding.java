/*
 * Abstract binding base that holds a toolbar, back image, title and subtitle, an animation view,
 * four buttons, two guidelines and a divider as public final fields, plus the
 * CalendarProviderInputFragmentVm they bind to. A subclass resolves the views, passes them to the
 * protected constructor and assigns mViewModel.
 */
package com.example;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import widget.UCTextView;
import widget.UCToolbar;

public abstract class FooterBinding extends ViewDataBinding {
  public final View divider;

  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final ImageView imageBack;

  public final LottieAnimationView animationView;

  public final Button buttonFourth;

  public final UCTextView titleText;

  public final UCTextView subtitleText;

  public final UCToolbar toolbar;

  @Bindable
  protected CalendarProviderInputFragmentVm mViewModel;

  /**
   * Parameter order differs from field order, and the four Buttons share a type, so passing them
   * out of order compiles but changes which view buttonFirst through buttonFourth refer to.
   */
  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, Button buttonFirst, Button buttonSecond, Button buttonThird,
      Guideline guidelineStart, Guideline guidelineEnd, UCTextView titleText,
      LottieAnimationView animationView, Button buttonFourth, UCTextView subtitleText,
      UCToolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageBack = imageBack;
    this.animationView = animationView;
    this.buttonFourth = buttonFourth;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }
}
