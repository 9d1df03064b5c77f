/*
 * Binds a card showcase layout to a CardsViewModel. The constructor finds the layout's views with
 * mapBindings and passes them to the superclass. executeBindings later writes view-model values
 * into those views. Nineteen LiveData sources each own one bit of mDirtyFlags (bits 0 to 18). Bit
 * 19 marks a replaced view model and bit 20 a full invalidation. setViewModel, onFieldChange and
 * invalidateAll set bits under the object's lock and ask for a rebind. executeBindings takes and
 * clears the bits, re-reads only the sources whose bit (or bit 19 or 20) is set, re-registers
 * their observers, then updates the matching views.
 */
package com.example;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields and mViewModel it fills are declared in CardsShowcaseBinding. This class adds
 * only the private root layout and the dirty-flag bookkeeping.
 */
public class CardLayoutBinding extends CardsShowcaseBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that need a field but take no value to fixed slots 21 to 35
     * of the bindings array. Slots 0 to 20 hold the root and the views that executeBindings
     * updates.
     */
    @Nullable
    private static final android.util.SparseIntArray
        sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must equal the index that the private constructor casts. For
        // example, appbar is put at 21 and bindings[21] is cast to AppBarLayout. A mismatch hands
        // the superclass the wrong view or throws ClassCastException.
        sViewsWithIds.put(AppResources.ViewIds.appbar, 21);
        sViewsWithIds.put(AppResources.ViewIds.image_view, 22);
        sViewsWithIds.put(AppResources.ViewIds.icon_text, 23);
        sViewsWithIds.put(AppResources.ViewIds.iv_first_image, 24);
        sViewsWithIds.put(AppResources.ViewIds.iv_second_image, 25);
        sViewsWithIds.put(AppResources.ViewIds.loki_separator1, 26);
        sViewsWithIds.put(AppResources.ViewIds.loki_separator2, 27);
        sViewsWithIds.put(AppResources.ViewIds.counter_button, 28);
        sViewsWithIds.put(AppResources.ViewIds.counter_button_filled, 29);
        sViewsWithIds.put(AppResources.ViewIds.badge_default, 30);
        sViewsWithIds.put(AppResources.ViewIds.badge_default_2, 31);
        sViewsWithIds.put(AppResources.ViewIds.info_badge_1, 32);
        sViewsWithIds.put(AppResources.ViewIds.btn_1, 33);
        sViewsWithIds.put(AppResources.ViewIds.btn_2, 34);
        sViewsWithIds.put(AppResources.ViewIds.radio_button, 35);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * 36 is the length of the bindings array, one entry for each index 0 to 35 read by the private
     * constructor. mapBindings fills it from root before the array is unpacked.
     */
    public CardLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * 19 is the number of local observable ids (0 to 18) that onFieldChange dispatches on and that
     * executeBindings registers. The casts must follow the superclass constructor's parameter
     * order exactly, because each position selects one slot of bindings.
     */
    private CardLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.welbevia.loki.widgets.components.FlatBoldCardView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.welbevia.loki.widgets.components.LokiBadgeView) bindings[30]
            , (com.welbevia.loki.widgets.components.LokiBadgeView) bindings[31]
            , (com.welbevia.loki.widgets.components.LokiBadgeView) bindings[8]
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[33]
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[34]
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[10]
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[11]
            , (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1]
            , (com.welbevia.loki.widgets.atoms.LokiCounter) bindings[28]
            , (com.welbevia.loki.widgets.atoms.LokiCounter) bindings[29]
            , (com.welbevia.loki.widgets.components.FlatActionCardView) bindings[17]
            , (com.welbevia.loki.widgets.components.FlatCardView) bindings[18]
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[19]
            , (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[7]
            , (com.welbevia.loki.widgets.components.LokiIconTextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.welbevia.loki.widgets.components.LokiInfoBadgeView) bindings[32]
            , (com.welbevia.loki.widgets.components.LokiInfoBadgeView) bindings[9]
            , (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[24]
            , (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[25]
            , (com.welbevia.loki.widgets.components.ListActionCardView) bindings[15]
            , (com.welbevia.loki.widgets.components.ListCardView) bindings[13]
            , (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[26]
            , (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[27]
            , (com.welbevia.loki.widgets.components.NestedCardView) bindings[14]
            , (com.welbevia.loki.widgets.atoms.LokiRadioButton) bindings[35]
            , (com.welbevia.loki.widgets.atoms.LokiRadioButton) bindings[12]
            , (com.welbevia.loki.widgets.components.TableStack) bindings[20]
            , (com.welbevia.loki.widgets.components.OrderedTextStack) bindings[4]
            , (com.welbevia.loki.widgets.components.TableStack) bindings[6]
            , (com.welbevia.loki.widgets.components.TextStack) bindings[3]
            , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
            , (com.welbevia.loki.widgets.components.UnorderedTextStack) bindings[5]
            );
        // The root and the views in slots 1 to 20 have their tags reset to null. The id-mapped
        // views in slots 21 to 35 keep their tags.
        this.flatBoldCard.setTag(null);
        this.badgeThree.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.pageHeader.setTag(null);
        this.flatActionCard.setTag(null);
        this.flatCard.setTag(null);
        this.footer.setTag(null);
        this.iconView.setTag(null);
        this.infoBadgeTwo.setTag(null);
        this.listActionCard.setTag(null);
        this.listCard.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept only in this class, not passed to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedCard.setTag(null);
        this.radioTwo.setTag(null);
        this.tableStackOne.setTag(null);
        this.orderedTextStack.setTag(null);
        this.tableStackTwo.setTag(null);
        this.textStack.setTag(null);
        this.textView.setTag(null);
        this.unorderedTextStack.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every source. This replaces
        // the all-ones value from the field initializer with the single bit 20.
        invalidateAll();
    }

    /**
     * Assigns bit 20 (0x100000) instead of OR-ing it in. Any pending bits are dropped, which loses
     * nothing, because every mask in executeBindings contains 0x100000. For example, 0x100000 &
     * 0x180001 is non-zero, so all nineteen sources and all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change notification, view-model swap or invalidation until the next
     * executeBindings zeroes the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.viewModel is accepted. The cast throws ClassCastException for an object that is not
     * a CardsViewModel, while null is let through. Any other id returns false and leaves the
     * binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.CardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 19 (0x80000). Every block mask contains that bit, so the
     * next pass re-reads all nineteen LiveData from the new model and moves each observer
     * registration to it. With a null model every source is null, so every view is given null.
     */
    @Override
    public void setViewModel(@Nullable com.example.CardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Listeners on this binding hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings. Each case
     * sets bit 1 << id through its handler. Handler names don't describe the source: id 0 is
     * getButtonData() and id 16 is getIconText(). A true result means a bit was set and a rebind
     * is needed. Ids outside 0 to 18 fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
            case 1 :
                return onSecondaryInfoChanged((androidx.lifecycle.MutableLiveData<com.example.InfoState>) object, fieldId);
            case 2 :
                return onTertiaryStateChanged((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
            case 3 :
                return onBadgeChanged((androidx.lifecycle.MutableLiveData<com.example.BadgeState>) object, fieldId);
            case 4 :
                return onButtonChanged((androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel>) object, fieldId);
            case 5 :
                return onCounterChanged((androidx.lifecycle.MutableLiveData<com.example.CardState>) object, fieldId);
            case 6 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 7 :
                return onIconListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>>) object, fieldId);
            case 8 :
                return onTextListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>>) object, fieldId);
            case 9 :
                return onFooterChanged((androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel>) object, fieldId);
            case 10 :
                return onTableListChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>>) object, fieldId);
            case 11 :
                return onNestedChanged((androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel>) object, fieldId);
            case 12 :
                return onPairListChanged((androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.example.LokiTextViewDataModel, com.example.LokiTextViewDataModel>>>) object, fieldId);
            case 13 :
                return onRadioChanged((androidx.lifecycle.MutableLiveData<com.example.RadioState>) object, fieldId);
            case 14 :
                return onSeparatorChanged((androidx.lifecycle.MutableLiveData<com.example.ListCardViewDataModel>) object, fieldId);
            case 15 :
                return onImageChanged((androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel>) object, fieldId);
            case 16 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onCardChanged((androidx.lifecycle.MutableLiveData<com.example.NestedCardDataModel>) object, fieldId);
            case 18 :
                return onActionChanged((androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; any other fieldId returns false without touching the flags. Sets bit
     * 0 (getButtonData), which mask 0x180001 later maps to buttonThree.
     */
    private boolean onPrimaryStateChanged(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> PrimaryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for getInfoBadgeData. Mask 0x180002 sends the value to infoBadgeTwo. Other field
     * ids are ignored.
     */
    private boolean onSecondaryInfoChanged(androidx.lifecycle.MutableLiveData<com.example.InfoState> SecondaryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for getSecondButtonData. Mask 0x180004 sends the value to buttonFour.
     */
    private boolean onTertiaryStateChanged(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> TertiaryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for getBadgeData. Mask 0x180008 sends the value to badgeThree.
     */
    private boolean onBadgeChanged(androidx.lifecycle.MutableLiveData<com.example.BadgeState> Badge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for getFlatActionCardData. Mask 0x180010 sends the value to flatActionCard.
     */
    private boolean onButtonChanged(androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for getListActionCardData. Mask 0x180020 sends the value to listActionCard.
     */
    private boolean onCounterChanged(androidx.lifecycle.MutableLiveData<com.example.CardState> Counter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 for getTextViewData. Mask 0x180040 sends the value to textView.
     */
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for getTextStackItems. Mask 0x180080 sends the list to textStack.
     */
    private boolean onIconListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> IconList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for getUnorderedTextItems. Mask 0x180100 sends the list to unorderedTextStack.
     */
    private boolean onTextListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> TextList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for getFooterData. Mask 0x180200 sends the value to footer.
     */
    private boolean onFooterChanged(androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10, which is registered for getOrderedTextItems, not for a table. Mask 0x180400
     * sends the list to orderedTextStack.
     */
    private boolean onTableListChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> TableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11, registered for getPageHeaderData. Mask 0x180800 sends the value to pageHeader.
     */
    private boolean onNestedChanged(androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> Nested, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 for getTableRows. Mask 0x181000 writes that one list to both tableStackOne and
     * tableStackTwo.
     */
    private boolean onPairListChanged(androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.example.LokiTextViewDataModel, com.example.LokiTextViewDataModel>>> PairList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 for getRadioButtonData. Mask 0x182000 sends the value to radioTwo.
     */
    private boolean onRadioChanged(androidx.lifecycle.MutableLiveData<com.example.RadioState> Radio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14, registered for getListCardData. Mask 0x184000 sends the value to listCard.
     */
    private boolean onSeparatorChanged(androidx.lifecycle.MutableLiveData<com.example.ListCardViewDataModel> Separator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15, registered for getFlatBoldCardData. Mask 0x188000 sends the value to
     * flatBoldCard.
     */
    private boolean onImageChanged(androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 for getIconText, the one String source. Mask 0x190000 passes it to iconView's
     * setter.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 for getNestedCardData. Mask 0x1a0000 sends the value to nestedCard.
     */
    private boolean onCardChanged(androidx.lifecycle.MutableLiveData<com.example.NestedCardDataModel> Card, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18, registered for getFlatCardData. Mask 0x1c0000 sends the value to flatCard.
     */
    private boolean onActionChanged(androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel> Action, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First each dirty source is read from the view model and its observer
     * re-registered. Then each dirty view is given the value read for it. A source's bit, bit 19
     * or bit 20 selects it in both phases through the same mask.
     */
    @Override
    public void executeBindings() {
        // The copy and reset happen in one locked step. A change that arrives while views are
        // being updated therefore sets a new bit for a later pass instead of being wiped by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. A value whose block is skipped is never written, because the
        // view update below uses the same mask.
        com.example.LokiButtonViewDataModel primaryStateGetValue = null;
        java.util.List<com.example.LokiTextViewDataModel> iconTextListGetValue = null;
        com.example.InfoState secondaryInfoGetValue = null;
        com.example.LokiButtonViewDataModel tertiaryStateGetValue = null;
        com.example.RadioState radioGetValue = null;
        com.example.LokiFooterDataModel footerGetValue = null;
        com.example.LokiPageHeaderViewDataModel nestedGetValue = null;
        com.example.FlatBoldCardViewDataModel imageGetValue = null;
        com.example.FlatActionCardViewDataModel buttonGetValue = null;
        com.example.BadgeState badgeGetValue = null;
        com.example.ListCardViewDataModel separatorGetValue = null;
        java.util.List<kotlin.Pair<com.example.LokiTextViewDataModel,com.example.LokiTextViewDataModel>> pairListGetValue = null;
        // The model is read once, so every block in this pass works against the same view model.
        com.example.CardsViewModel viewModel = mViewModel;
        java.util.List<com.example.LokiTextViewDataModel> orderedTextListGetValue = null;
        java.lang.String titleGetValue = null;
        com.example.CardState counterGetValue = null;
        com.example.NestedCardDataModel cardGetValue = null;
        com.example.LokiTextViewDataModel iconGetValue = null;
        com.example.FlatCardViewDataModel actionGetValue = null;
        java.util.List<com.example.LokiTextViewDataModel> textListGetValue = null;

        // 0x1fffff covers bits 0 to 20. With no bit set, nothing is read, registered or written.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // 0x180001 is bit 0 plus bits 19 and 20. Source 0 is refreshed when it changes itself,
            // when the model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x180001L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> primaryState = null;

                    if (viewModel != null) {
                        // read viewModel.getButtonData()
                        primaryState = viewModel.getButtonData();
                    }
                // Ties local id 0 to this LiveData, so its later changes return as
                // onFieldChange(0, …) and set bit 0. When there is no model, null is passed.
                updateLiveDataRegistration(0, primaryState);


                    // An absent source leaves the value null, and that null still reaches
                    // buttonThree below.
                    if (primaryState != null) {
                        // read viewModel.getButtonData().getValue()
                        primaryStateGetValue = primaryState.getValue();
                    }
            }
            // Registered under id 7, which onFieldChange hands to onIconListChanged.
            if ((dirtyFlags & 0x180080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> iconTextList = null;

                    if (viewModel != null) {
                        // read viewModel.getTextStackItems()
                        iconTextList = viewModel.getTextStackItems();
                    }
                updateLiveDataRegistration(7, iconTextList);


                    if (iconTextList != null) {
                        // read viewModel.getTextStackItems().getValue()
                        iconTextListGetValue = iconTextList.getValue();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.InfoState> secondaryInfo = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoBadgeData()
                        secondaryInfo = viewModel.getInfoBadgeData();
                    }
                updateLiveDataRegistration(1, secondaryInfo);


                    if (secondaryInfo != null) {
                        // read viewModel.getInfoBadgeData().getValue()
                        secondaryInfoGetValue = secondaryInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> tertiaryState = null;

                    if (viewModel != null) {
                        // read viewModel.getSecondButtonData()
                        tertiaryState = viewModel.getSecondButtonData();
                    }
                updateLiveDataRegistration(2, tertiaryState);


                    if (tertiaryState != null) {
                        // read viewModel.getSecondButtonData().getValue()
                        tertiaryStateGetValue = tertiaryState.getValue();
                    }
            }
            // 0x181000 is bit 12 plus bits 19 and 20. The single list read here feeds two views.
            if ((dirtyFlags & 0x181000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<kotlin.Pair<com.example.LokiTextViewDataModel,com.example.LokiTextViewDataModel>>> pairList = null;

                    if (viewModel != null) {
                        // read viewModel.getTableRows()
                        pairList = viewModel.getTableRows();
                    }
                updateLiveDataRegistration(12, pairList);


                    if (pairList != null) {
                        // read viewModel.getTableRows().getValue()
                        pairListGetValue = pairList.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.BadgeState> badge = null;

                    if (viewModel != null) {
                        // read viewModel.getBadgeData()
                        badge = viewModel.getBadgeData();
                    }
                updateLiveDataRegistration(3, badge);


                    if (badge != null) {
                        // read viewModel.getBadgeData().getValue()
                        badgeGetValue = badge.getValue();
                    }
            }
            // 0x190000 is 0x10000 | 0x80000 | 0x100000, so bit 16 selects this block. Its value is
            // a String rather than a data model.
            if ((dirtyFlags & 0x190000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> title = null;

                    if (viewModel != null) {
                        // read viewModel.getIconText()
                        title = viewModel.getIconText();
                    }
                updateLiveDataRegistration(16, title);


                    if (title != null) {
                        // read viewModel.getIconText().getValue()
                        titleGetValue = title.getValue();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.LokiFooterDataModel> footerData = null;

                    if (viewModel != null) {
                        // read viewModel.getFooterData()
                        footerData = viewModel.getFooterData();
                    }
                updateLiveDataRegistration(9, footerData);


                    if (footerData != null) {
                        // read viewModel.getFooterData().getValue()
                        footerGetValue = footerData.getValue();
                    }
            }
            // Registered under id 10, the id that onFieldChange routes to onTableListChanged.
            if ((dirtyFlags & 0x180400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> orderedTextList = null;

                    if (viewModel != null) {
                        // read viewModel.getOrderedTextItems()
                        orderedTextList = viewModel.getOrderedTextItems();
                    }
                updateLiveDataRegistration(10, orderedTextList);


                    if (orderedTextList != null) {
                        // read viewModel.getOrderedTextItems().getValue()
                        orderedTextListGetValue = orderedTextList.getValue();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.LokiPageHeaderViewDataModel> nested = null;

                    if (viewModel != null) {
                        // read viewModel.getPageHeaderData()
                        nested = viewModel.getPageHeaderData();
                    }
                updateLiveDataRegistration(11, nested);


                    if (nested != null) {
                        // read viewModel.getPageHeaderData().getValue()
                        nestedGetValue = nested.getValue();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.FlatBoldCardViewDataModel> image = null;

                    if (viewModel != null) {
                        // read viewModel.getFlatBoldCardData()
                        image = viewModel.getFlatBoldCardData();
                    }
                updateLiveDataRegistration(15, image);


                    if (image != null) {
                        // read viewModel.getFlatBoldCardData().getValue()
                        imageGetValue = image.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.FlatActionCardViewDataModel> button = null;

                    if (viewModel != null) {
                        // read viewModel.getFlatActionCardData()
                        button = viewModel.getFlatActionCardData();
                    }
                updateLiveDataRegistration(4, button);


                    if (button != null) {
                        // read viewModel.getFlatActionCardData().getValue()
                        buttonGetValue = button.getValue();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.ListCardViewDataModel> separator = null;

                    if (viewModel != null) {
                        // read viewModel.getListCardData()
                        separator = viewModel.getListCardData();
                    }
                updateLiveDataRegistration(14, separator);


                    if (separator != null) {
                        // read viewModel.getListCardData().getValue()
                        separatorGetValue = separator.getValue();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.example.LokiTextViewDataModel>> textList = null;

                    if (viewModel != null) {
                        // read viewModel.getUnorderedTextItems()
                        textList = viewModel.getUnorderedTextItems();
                    }
                updateLiveDataRegistration(8, textList);


                    if (textList != null) {
                        // read viewModel.getUnorderedTextItems().getValue()
                        textListGetValue = textList.getValue();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.CardState> counter = null;

                    if (viewModel != null) {
                        // read viewModel.getListActionCardData()
                        counter = viewModel.getListActionCardData();
                    }
                updateLiveDataRegistration(5, counter);


                    if (counter != null) {
                        // read viewModel.getListActionCardData().getValue()
                        counterGetValue = counter.getValue();
                    }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.RadioState> radio = null;

                    if (viewModel != null) {
                        // read viewModel.getRadioButtonData()
                        radio = viewModel.getRadioButtonData();
                    }
                updateLiveDataRegistration(13, radio);


                    if (radio != null) {
                        // read viewModel.getRadioButtonData().getValue()
                        radioGetValue = radio.getValue();
                    }
            }
            // 0x1a0000 is 0x20000 | 0x80000 | 0x100000, so bit 17 selects this block.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.NestedCardDataModel> card = null;

                    if (viewModel != null) {
                        // read viewModel.getNestedCardData()
                        card = viewModel.getNestedCardData();
                    }
                updateLiveDataRegistration(17, card);


                    if (card != null) {
                        // read viewModel.getNestedCardData().getValue()
                        cardGetValue = card.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> icon = null;

                    if (viewModel != null) {
                        // read viewModel.getTextViewData()
                        icon = viewModel.getTextViewData();
                    }
                updateLiveDataRegistration(6, icon);


                    if (icon != null) {
                        // read viewModel.getTextViewData().getValue()
                        iconGetValue = icon.getValue();
                    }
            }
            // 0x1c0000 is 0x40000 | 0x80000 | 0x100000, so bit 18 selects this block.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.example.FlatCardViewDataModel> action = null;

                    if (viewModel != null) {
                        // read viewModel.getFlatCardData()
                        action = viewModel.getFlatCardData();
                    }
                updateLiveDataRegistration(18, action);


                    if (action != null) {
                        // read viewModel.getFlatCardData().getValue()
                        actionGetValue = action.getValue();
                    }
            }
        }
        // Views are written in a different order from the reads above. Each test repeats its
        // source's mask, so a view changes only when its value was just re-read. A null value (no
        // model, no source, or no value set) is passed on to the adapter unchanged.
        if ((dirtyFlags & 0x188000L) != 0) {

            ViewBindingAdapters.setDataModel(this.flatBoldCard, imageGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            ViewBindingAdapters.setDataModel(this.badgeThree, badgeGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            ViewBindingAdapters.setDataModel(this.buttonThree, primaryStateGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            ViewBindingAdapters.setDataModel(this.buttonFour, tertiaryStateGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            ViewBindingAdapters.setDataModel(this.pageHeader, nestedGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            ViewBindingAdapters.setDataModel(this.flatActionCard, buttonGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            ViewBindingAdapters.setDataModel(this.flatCard, actionGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            ViewBindingAdapters.setDataModel(this.footer, footerGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            // The String value goes straight to the view's own setter rather than through
            // ViewBindingAdapters.
            this.iconView.setLoki_iconText(titleGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            ViewBindingAdapters.setDataModel(this.infoBadgeTwo, secondaryInfoGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            ViewBindingAdapters.setDataModel(this.listActionCard, counterGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            ViewBindingAdapters.setDataModel(this.listCard, separatorGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            ViewBindingAdapters.setDataModel(this.nestedCard, cardGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            ViewBindingAdapters.setDataModel(this.radioTwo, radioGetValue);
        }
        // Both table stacks share bit 12 and receive the same list object on every pass.
        if ((dirtyFlags & 0x181000L) != 0) {

            ViewBindingAdapters.setDataModel(this.tableStackOne, pairListGetValue);
            ViewBindingAdapters.setDataModel(this.tableStackTwo, pairListGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            ViewBindingAdapters.setDataModel(this.orderedTextStack, orderedTextListGetValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            ViewBindingAdapters.setDataModel(this.textStack, iconTextListGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            ViewBindingAdapters.setDataModel(this.textView, iconGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            ViewBindingAdapters.setDataModel(this.unorderedTextStack, textListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryState
        flag 1 (0x2L): secondaryInfo
        flag 2 (0x4L): tertiaryState
        flag 3 (0x8L): badge
        flag 4 (0x10L): button
        flag 5 (0x20L): counter
        flag 6 (0x40L): icon
        flag 7 (0x80L): iconList
        flag 8 (0x100L): textList
        flag 9 (0x200L): footer
        flag 10 (0x400L): tableList
        flag 11 (0x800L): nested
        flag 12 (0x1000L): pairList
        flag 13 (0x2000L): radio
        flag 14 (0x4000L): separator
        flag 15 (0x8000L): image
        flag 16 (0x10000L): title
        flag 17 (0x20000L): card
        flag 18 (0x40000L): action
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
