/*
 * Holds final references to eleven views of a score layout and a bindable ScoreCardFragmentVm for
 * a subclass to fill. TestScoreBinding extends it: it finds the views in the inflated layout,
 * hands them to this constructor in a fixed order, and later writes mViewModel from its setter
 * before asking for a rebind. The views are read directly from these public fields when bindings
 * run.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TestLayoutBaseBinding extends ViewDataBinding {
    /**
     * The parameter order is a contract with TestScoreBinding, which passes bindings-array slots
     * in exactly this order. Swapping two parameters of the same type, such as the dividers, the
     * two buttons or the two texts, would still compile but would store views in the wrong fields.
     */
    protected TestLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx. constraintlayout. widget. ConstraintLayout buttonContainer
        , android.view.View divider
        , android.view.View secondDivider
        , widget.UCButton primaryButton
        , android.widget.ImageView heroImage
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout questionsContainer
        , widget.UCButton secondaryButton
        , widget.UCTextView titleText
        , widget.UCTextView subtitleText
        , android.widget.LinearLayout videosContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.secondDivider = secondDivider;
        this.primaryButton = primaryButton;
        this.heroImage = heroImage;
        this.scrollView = scrollView;
        this.questionsContainer = questionsContainer;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.videosContainer = videosContainer;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
  public final android.view.View divider;
    public final android.view.View secondDivider;
    public final widget.UCButton primaryButton;
    public final android.widget.ImageView heroImage;
  public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout questionsContainer;
    public final widget.UCButton secondaryButton;
    public final widget.UCTextView titleText;
    public final widget.UCTextView subtitleText;
  public final android.widget.LinearLayout videosContainer;
  /**
   * Written by TestScoreBinding.setViewModel. Its executeBindings copies the field into a local at
   * the start of each pass, so if the view model is swapped during a pass, the change shows on the
   * next pass.
   */
  @Bindable
  protected com.example.ScoreCardFragmentVm mViewModel;
}
