/*
 * Holds non-null references to the views of a showcase screen built from card, badge, button,
 * counter, text-stack and similar widgets, plus the bindable view model slot. A concrete subclass
 * finds each view and passes it to the protected constructor in that constructor's fixed argument
 * order, then supplies setViewModel. Every view field is final, so the set of views cannot change
 * after construction. Only the view model reference can be replaced.
 */
package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.atoms.LokiCounter;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiRadioButton;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.LokiBadgeView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiIconTextView;
import com.welbevia.loki.widgets.components.LokiInfoBadgeView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.NestedCardView;
import com.welbevia.loki.widgets.components.OrderedTextStack;
import com.welbevia.loki.widgets.components.TableStack;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.components.UnorderedTextStack;

public abstract class CardsShowcaseBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppBarLayout appBar;

    /**
     * badgeOne, badgeTwo and badgeThree share one type, so only their position in the constructor
     * call tells them apart. Swapping two of these arguments still compiles, but each field then
     * points at the wrong view.
     */
    @NonNull
    public final LokiBadgeView badgeOne;

    @NonNull
    public final LokiBadgeView badgeTwo;

    @NonNull
    public final LokiBadgeView badgeThree;

    /**
     * The four button fields also depend only on argument order. In the constructor they follow
     * the badges and come before pageHeader.
     */
    @NonNull
    public final LokiButtonView buttonOne;

    @NonNull
    public final LokiButtonView buttonTwo;

    @NonNull
    public final LokiButtonView buttonThree;

    @NonNull
    public final LokiButtonView buttonFour;

    @NonNull
    public final LokiPageHeaderView pageHeader;

    /**
     * counterOne and counterTwo come directly after pageHeader in the argument list.
     */
    @NonNull
    public final LokiCounter counterOne;

    @NonNull
    public final LokiCounter counterTwo;

    @NonNull
    public final FlatActionCardView flatActionCard;

    /**
     * flatBoldCard is declared between flatActionCard and flatCard, but it is the first view
     * argument of the constructor, right after localFieldCount. Callers must pass it there, not in
     * declaration order.
     */
    @NonNull
    public final FlatBoldCardView flatBoldCard;

    @NonNull
    public final FlatCardView flatCard;

    @NonNull
    public final LokiFooter footer;

    /**
     * This is a plain platform ImageView, separate from imageOne and imageTwo. In the constructor
     * it comes after iconView and iconTextView, not before them as it does here.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LokiIconView iconView;

    @NonNull
    public final LokiIconTextView iconTextView;

    @NonNull
    public final LokiImageView imageOne;

    @NonNull
    public final LokiImageView imageTwo;

    /**
     * The info badges are passed after imageView and before imageOne and imageTwo in the
     * constructor, which is the reverse of their order here.
     */
    @NonNull
    public final LokiInfoBadgeView infoBadgeOne;

    @NonNull
    public final LokiInfoBadgeView infoBadgeTwo;

    @NonNull
    public final ListActionCardView listActionCard;

    @NonNull
    public final ListCardView listCard;

    /**
     * separatorOne and separatorTwo sit between listCard and nestedCard in both declaration and
     * argument order.
     */
    @NonNull
    public final LokiSeparator separatorOne;

    @NonNull
    public final LokiSeparator separatorTwo;

    @NonNull
    public final NestedCardView nestedCard;

    @NonNull
    public final LokiRadioButton radioOne;

    @NonNull
    public final LokiRadioButton radioTwo;

    /**
     * orderedTextStack separates the two table stacks in both declaration and argument order, so
     * tableStackOne is the one passed before it.
     */
    @NonNull
    public final TableStack tableStackOne;

    @NonNull
    public final OrderedTextStack orderedTextStack;

    @NonNull
    public final TableStack tableStackTwo;

    @NonNull
    public final TextStack textStack;

    @NonNull
    public final LokiTextView textView;

    @NonNull
    public final UnorderedTextStack unorderedTextStack;

    // variables
    @Bindable
    protected CardsViewModel mViewModel;

    protected CardsShowcaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final FlatBoldCardView flatBoldCard,
                                   final AppBarLayout appBar, final LokiBadgeView badgeOne, final LokiBadgeView badgeTwo,
                                   final LokiBadgeView badgeThree, final LokiButtonView buttonOne,
                                   final LokiButtonView buttonTwo, final LokiButtonView buttonThree,
                                   final LokiButtonView buttonFour, final LokiPageHeaderView pageHeader,
                                   final LokiCounter counterOne, final LokiCounter counterTwo,
                                   final FlatActionCardView flatActionCard, final FlatCardView flatCard,
                                   final LokiFooter footer, final LokiIconView iconView,
                                   final LokiIconTextView iconTextView, final ImageView imageView,
                                   final LokiInfoBadgeView infoBadgeOne, final LokiInfoBadgeView infoBadgeTwo,
                                   final LokiImageView imageOne, final LokiImageView imageTwo,
                                   final ListActionCardView listActionCard, final ListCardView listCard,
                                   final LokiSeparator separatorOne, final LokiSeparator separatorTwo,
                                   final NestedCardView nestedCard, final LokiRadioButton radioOne,
                                   final LokiRadioButton radioTwo, final TableStack tableStackOne,
                                   final OrderedTextStack orderedTextStack, final TableStack tableStackTwo,
                                   final TextStack textStack, final LokiTextView textView,
                                   final UnorderedTextStack unorderedTextStack) {
        super(bindingComponent, root, localFieldCount);
        this.flatBoldCard = flatBoldCard;
        this.appBar = appBar;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.pageHeader = pageHeader;
        this.counterOne = counterOne;
        this.counterTwo = counterTwo;
        this.flatActionCard = flatActionCard;
        this.flatCard = flatCard;
        this.footer = footer;
        this.iconView = iconView;
        this.iconTextView = iconTextView;
        this.imageView = imageView;
        this.infoBadgeOne = infoBadgeOne;
        this.infoBadgeTwo = infoBadgeTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.listActionCard = listActionCard;
        this.listCard = listCard;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.nestedCard = nestedCard;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.tableStackOne = tableStackOne;
        this.orderedTextStack = orderedTextStack;
        this.tableStackTwo = tableStackTwo;
        this.textStack = textStack;
        this.textView = textView;
        this.unorderedTextStack = unorderedTextStack;

    }

    /**
     * Subclasses decide how the model reaches mViewModel and the views. The annotation allows a
     * null argument.
     */
    public abstract void setViewModel(@Nullable CardsViewModel viewModel);

}
