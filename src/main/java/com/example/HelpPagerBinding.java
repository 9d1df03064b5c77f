/*
 * Binds a help pager screen to a HelpPagerViewModel by pushing fifteen LiveData values and three
 * click callbacks into the buttons, texts, icon and pager of the layout. Each LiveData sits in a
 * numbered local field, and its change handler sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock. It then re-reads only the sources
 * whose own bit, the view model bit or the full-rebind bit is set, re-registers those observers
 * and calls the matching binding adapters. Every read or write of the flags is synchronized on the
 * binding, so a change that lands during a pass is kept for the next one.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import widget.IconTextView;
import widget.UCIconTextButton;
import widget.UCTextView;

public class HelpPagerBinding extends HelpPagerBaseBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views located by id rather than by binding tag; slots 9
     * to 11 come from here, slots 0 to 8 from tagged views in the layout.
     */
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();
    static {
        sViewIdsMap.put(AppResources.ViewIds.icon, 9);
        sViewIdsMap.put(AppResources.ViewIds.icon_text, 10);
        sViewIdsMap.put(AppResources.ViewIds.container_help, 11);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Slot 2, kept here because the base class has no field for it; executeBindings drives only
     * its visibility.
     */
    private final ConstraintLayout bottomContainer;

    /**
     * mapBindings walks the inflated root and returns a 12-slot array of views found by tag or
     * through the id map, which the private constructor then casts and assigns.
     */
    public HelpPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewIdsMap));
    }
    /**
     * Slot positions must match the layout's binding tags and sViewIdsMap, and a wrong type shows
     * up as a ClassCastException here. The 15 passed up is the local field count and must cover
     * LiveData ids 0 to 14 used by updateLiveDataRegistration.
     */
    private HelpPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (UCIconTextButton) bindings[7]
            , (UCIconTextButton) bindings[8]
            , (IconTextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (UCTextView) bindings[5]
            , (ViewPager2) bindings[6]
        );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.icon.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomContainer = (ConstraintLayout) bindings[2];
        this.bottomContainer.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.pager.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones field initializer with just the full-rebind bit and schedules the
        // first pass. Because every guard includes 0x10000, that pass reads every source and runs
        // every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10000 already satisfies every guard in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means executeBindings still
            // has work; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. The cast throws ClassCastException for another type,
        // while null is allowed and makes the next pass bind null, or 0 for counts, everywhere.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HelpPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with that id.
            return variableSet;
    }

    /**
     * Bit 0x8000 forces every LiveData block to fetch from the new view model and move its
     * observer there. It also drives the three click handlers, which have no bit of their own.
     */
    public void setViewModel(HelpPagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of the @Bindable viewModel property; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Cases 0
        // to 14 must stay aligned with those calls and with the dirty bit each handler sets, which
        // is 1 << id (for example id 14 gives 0x4000).
        switch (localFieldId) {
            case 0 :
                return onPrimaryToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondaryToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFirstCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onSecondCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onDescriptionChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onThirdToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onFourthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFifthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onThirdCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onFourthCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onFifthCountChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onSixthToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onSubtitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onSeventhToggleChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id with no case reports no change, so no rebind is requested.
        return false;
    }



    /**
     * Field 0, the view model's title visibility LiveData. Only a whole-value change (BR._all)
     * sets bit 0x1 and returns true, which makes the base class request a rebind; any other field
     * id is ignored. Fields 1 to 14 below follow the same pattern.
     */
    private boolean onPrimaryToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 1, bottom container visibility; sets bit 0x2.
     */
    private boolean onSecondaryToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 2, secondary button view state; sets bit 0x4.
     */
    private boolean onFirstCountChanged(MutableLiveData<java.lang.Integer> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 3, primary button state; sets bit 0x8.
     */
    private boolean onSecondCountChanged(MutableLiveData<java.lang.Integer> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 4, the icon URL; sets bit 0x10.
     */
    private boolean onDescriptionChanged(MutableLiveData<java.lang.String> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 5, secondary button visibility; sets bit 0x20.
     */
    private boolean onThirdToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 6, primary button enabled flag; sets bit 0x40.
     */
    private boolean onFourthToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 7, primary button visibility; sets bit 0x80.
     */
    private boolean onFifthToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 8, the pager's current page; sets bit 0x100.
     */
    private boolean onThirdCountChanged(MutableLiveData<java.lang.Integer> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 9, primary button view state; sets bit 0x200.
     */
    private boolean onFourthCountChanged(MutableLiveData<java.lang.Integer> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 10, secondary button state; sets bit 0x400.
     */
    private boolean onFifthCountChanged(MutableLiveData<java.lang.Integer> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 11, the title text; sets bit 0x800.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.String> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 12, the icon state flag; sets bit 0x1000.
     */
    private boolean onSixthToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 13, the description text; sets bit 0x2000.
     */
    private boolean onSubtitleChanged(MutableLiveData<java.lang.String> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
    }

    /**
     * Field 14, secondary button enabled flag; sets bit 0x4000.
     */
    private boolean onSeventhToggleChanged(MutableLiveData<java.lang.Boolean> internalRegister,  int field) {
                    if (field == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            return false;
    }



    /**
     * Runs one pass: snapshots and clears the flags, reads each source whose guard matches, then
     * calls the adapters with the same guards, so a view is touched only when its value was
     * re-read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a LiveData change arriving during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        HelpPagerViewModel ViewModel = viewModel;
        // Locals start at null or 0. A skipped block leaves its local at that default, but the
        // adapter that would consume it is skipped by the same guard.
        java.lang.Boolean valuePrimaryToggleViewModel = null;
        java.lang.Boolean valueSecondaryToggleViewModel = null;
        int valueFirstCountViewModelSafeUnbox = 0;
        java.lang.Integer valueFirstCountViewModel = null;
        int valueSecondCountViewModelSafeUnbox = 0;
        java.lang.Integer valueSecondCountViewModel = null;
        java.lang.String valueDescriptionViewModel = null;
        java.lang.Boolean valueThirdToggleViewModel = null;
        java.lang.Boolean valueFourthToggleViewModel = null;
        java.lang.Boolean valueFifthToggleViewModel = null;
        int valueThirdCountViewModelSafeUnbox = 0;
        java.lang.Integer valueThirdCountViewModel = null;
        int valueFourthCountViewModelSafeUnbox = 0;
        java.lang.Integer valueFourthCountViewModel = null;
        int valueFifthCountViewModelSafeUnbox = 0;
        java.lang.Integer valueFifthCountViewModel = null;
        java.lang.String valueTitleViewModel = null;
        java.lang.Boolean valueSixthToggleViewModel = null;
        java.lang.String valueSubtitleViewModel = null;
        java.lang.Boolean valueSeventhToggleViewModel = null;
        Function0<Unit> valueSecondaryClickedViewModel = null;
        Function0<Unit> valuePrimaryClickedViewModel = null;
        Function0<Unit> valueTertiaryClickedViewModel = null;

        // 0x1ffff covers all 17 bits; every inner guard is 0x18000 (view model or full rebind)
        // plus that source's own bit.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Click callbacks are plain properties, not LiveData, so they are refreshed only on a
            // new view model or a full rebind; a null view model leaves all three null.
            if ((dirtyFlags & 0x18000L) != 0) {

                    if (ViewModel != null) {
                        valuePrimaryClickedViewModel = ViewModel.getPrimaryClick();
                        valueSecondaryClickedViewModel = ViewModel.getContentClick();
                        valueTertiaryClickedViewModel = ViewModel.getSecondaryClick();
                    }
            }
            // Example: if only the title visibility LiveData fires, dirtyFlags is 0x1. Then 0x1 &
            // 0x18001 is nonzero, so this block runs, while 0x1 & 0x18800 is 0 and the title text
            // block is skipped.
            if ((dirtyFlags & 0x18001L) != 0) {

                        MutableLiveData<java.lang.Boolean> primaryToggleViewModel = null;
                        if (ViewModel != null) {
                            primaryToggleViewModel = ViewModel.getTitleVisible();
                        }


                        // Moves the field-0 observer to the current LiveData, and a null source
                        // removes the old observer. LiveData is observed only once the binding has
                        // a lifecycle owner.
                        updateLiveDataRegistration(0, primaryToggleViewModel);


                        if (primaryToggleViewModel != null) {
                            // getValue may be null before the LiveData is first set; the
                            // visibility adapter receives that null as is.
                            valuePrimaryToggleViewModel = primaryToggleViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                        MutableLiveData<java.lang.Boolean> secondaryToggleViewModel = null;
                        if (ViewModel != null) {
                            secondaryToggleViewModel = ViewModel.getBottomContainerVisible();
                        }


                        updateLiveDataRegistration(1, secondaryToggleViewModel);


                        if (secondaryToggleViewModel != null) {
                            valueSecondaryToggleViewModel = secondaryToggleViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                        MutableLiveData<java.lang.Integer> firstCountViewModel = null;
                        if (ViewModel != null) {
                            firstCountViewModel = ViewModel.getSecondaryButtonViewState();
                        }


                        updateLiveDataRegistration(2, firstCountViewModel);


                        if (firstCountViewModel != null) {
                            valueFirstCountViewModel = firstCountViewModel.getValue();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing value binds as 0
                        // instead of throwing on unboxing.
                        valueFirstCountViewModelSafeUnbox = ViewDataBinding.safeUnbox(valueFirstCountViewModel);
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                        MutableLiveData<java.lang.Integer> secondCountViewModel = null;
                        if (ViewModel != null) {
                            secondCountViewModel = ViewModel.getPrimaryButtonState();
                        }


                        updateLiveDataRegistration(3, secondCountViewModel);


                        if (secondCountViewModel != null) {
                            valueSecondCountViewModel = secondCountViewModel.getValue();
                        }


                        valueSecondCountViewModelSafeUnbox = ViewDataBinding.safeUnbox(valueSecondCountViewModel);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                        MutableLiveData<java.lang.String> descriptionViewModel = null;
                        if (ViewModel != null) {
                            // The icon URL LiveData is field 4 (bit 0x10); its value later goes to
                            // loadImage on the icon.
                            descriptionViewModel = ViewModel.getIconUrl();
                        }


                        updateLiveDataRegistration(4, descriptionViewModel);


                        if (descriptionViewModel != null) {
                            valueDescriptionViewModel = descriptionViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                        MutableLiveData<java.lang.Boolean> thirdToggleViewModel = null;
                        if (ViewModel != null) {
                            thirdToggleViewModel = ViewModel.getSecondaryButtonVisible();
                        }


                        updateLiveDataRegistration(5, thirdToggleViewModel);


                        if (thirdToggleViewModel != null) {
                            valueThirdToggleViewModel = thirdToggleViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                        MutableLiveData<java.lang.Boolean> fourthToggleViewModel = null;
                        if (ViewModel != null) {
                            fourthToggleViewModel = ViewModel.getPrimaryButtonEnabled();
                        }


                        updateLiveDataRegistration(6, fourthToggleViewModel);


                        if (fourthToggleViewModel != null) {
                            valueFourthToggleViewModel = fourthToggleViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                        MutableLiveData<java.lang.Boolean> fifthToggleViewModel = null;
                        if (ViewModel != null) {
                            fifthToggleViewModel = ViewModel.getPrimaryButtonVisible();
                        }


                        updateLiveDataRegistration(7, fifthToggleViewModel);


                        if (fifthToggleViewModel != null) {
                            valueFifthToggleViewModel = fifthToggleViewModel.getValue();
                        }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                        MutableLiveData<java.lang.Integer> thirdCountViewModel = null;
                        if (ViewModel != null) {
                            // The current page is field 8; a null value becomes page 0 after
                            // safeUnbox.
                            thirdCountViewModel = ViewModel.getCurrentPage();
                        }


                        updateLiveDataRegistration(8, thirdCountViewModel);


                        if (thirdCountViewModel != null) {
                            valueThirdCountViewModel = thirdCountViewModel.getValue();
                        }


                        valueThirdCountViewModelSafeUnbox = ViewDataBinding.safeUnbox(valueThirdCountViewModel);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                        MutableLiveData<java.lang.Integer> fourthCountViewModel = null;
                        if (ViewModel != null) {
                            fourthCountViewModel = ViewModel.getPrimaryButtonViewState();
                        }


                        updateLiveDataRegistration(9, fourthCountViewModel);


                        if (fourthCountViewModel != null) {
                            valueFourthCountViewModel = fourthCountViewModel.getValue();
                        }


                        valueFourthCountViewModelSafeUnbox = ViewDataBinding.safeUnbox(valueFourthCountViewModel);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                        MutableLiveData<java.lang.Integer> fifthCountViewModel = null;
                        if (ViewModel != null) {
                            fifthCountViewModel = ViewModel.getSecondaryButtonState();
                        }


                        updateLiveDataRegistration(10, fifthCountViewModel);


                        if (fifthCountViewModel != null) {
                            valueFifthCountViewModel = fifthCountViewModel.getValue();
                        }


                        valueFifthCountViewModelSafeUnbox = ViewDataBinding.safeUnbox(valueFifthCountViewModel);
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                        MutableLiveData<java.lang.String> titleViewModel = null;
                        if (ViewModel != null) {
                            titleViewModel = ViewModel.getTitle();
                        }


                        updateLiveDataRegistration(11, titleViewModel);


                        if (titleViewModel != null) {
                            valueTitleViewModel = titleViewModel.getValue();
                        }
            }
            // Field 12, the icon state flag. Whenever both are dirty, setImageState runs before
            // loadImage on the icon, because the adapter calls below follow a fixed order.
            if ((dirtyFlags & 0x19000L) != 0) {

                        MutableLiveData<java.lang.Boolean> sixthToggleViewModel = null;
                        if (ViewModel != null) {
                            sixthToggleViewModel = ViewModel.getIconState();
                        }


                        updateLiveDataRegistration(12, sixthToggleViewModel);


                        if (sixthToggleViewModel != null) {
                            valueSixthToggleViewModel = sixthToggleViewModel.getValue();
                        }
            }
            // Mask 0x1a000 is 0x18000 plus bit 0x2000 (field 13, the description text).
            if ((dirtyFlags & 0x1a000L) != 0) {

                        MutableLiveData<java.lang.String> subtitleViewModel = null;
                        if (ViewModel != null) {
                            subtitleViewModel = ViewModel.getDescription();
                        }


                        updateLiveDataRegistration(13, subtitleViewModel);


                        if (subtitleViewModel != null) {
                            valueSubtitleViewModel = subtitleViewModel.getValue();
                        }
            }
            // Mask 0x1c000 is 0x18000 plus bit 0x4000 (field 14, the secondary button enabled
            // flag).
            if ((dirtyFlags & 0x1c000L) != 0) {

                        MutableLiveData<java.lang.Boolean> seventhToggleViewModel = null;
                        if (ViewModel != null) {
                            seventhToggleViewModel = ViewModel.getSecondaryButtonEnabled();
                        }


                        updateLiveDataRegistration(14, seventhToggleViewModel);


                        if (seventhToggleViewModel != null) {
                            valueSeventhToggleViewModel = seventhToggleViewModel.getValue();
                        }
            }
        }
        // Adapter calls reuse each source's guard, so with the example dirtyFlags of 0x1 only the
        // title visibility call below runs.
        if ((dirtyFlags & 0x19000L) != 0) {
            BindingAdapters.setImageState(this.icon, valueSixthToggleViewModel);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            BindingAdapters.loadImage(this.icon, valueDescriptionViewModel);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The primary button takes four state values from separate fields: view state (9),
            // enabled (6), visible (7) and button state (3), plus its click callback.
            BindingAdapters.setViewState((View) this.primaryButton, valueFourthCountViewModelSafeUnbox);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            BindingAdapters.setEnabled(this.primaryButton, valueFourthToggleViewModel);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdapters.setVisible((View) this.primaryButton, valueFifthToggleViewModel);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The content click goes to contentContainer and the secondary click to
            // secondaryButton; a null callback is passed straight to the adapter.
            BindingAdapters.setOnClick(this.primaryButton, valuePrimaryClickedViewModel);
            BindingAdapters.setOnClick(this.secondaryButton, valueTertiaryClickedViewModel);
            BindingAdapters.setOnClick(this.contentContainer, valueSecondaryClickedViewModel);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            BindingAdapters.setButtonState(this.primaryButton, valueSecondCountViewModelSafeUnbox);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            BindingAdapters.setViewState((View) this.secondaryButton, valueFirstCountViewModelSafeUnbox);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            BindingAdapters.setEnabled(this.secondaryButton, valueSeventhToggleViewModel);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.setVisible((View) this.secondaryButton, valueThirdToggleViewModel);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            BindingAdapters.setButtonState(this.secondaryButton, valueFifthCountViewModelSafeUnbox);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.setVisible(this.bottomContainer, valueSecondaryToggleViewModel);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.titleText, valueTitleViewModel);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setVisible((View) this.titleText, valuePrimaryToggleViewModel);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, valueSubtitleViewModel);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // A null current page reaches the pager as page 0.
            BindingAdapters.setCurrentPage(this.pager, valueThirdCountViewModelSafeUnbox);
        }
    }
    // dirty flag bits: 0x1..0x4000 one per observed LiveData (local field id order),
    // 0x8000 view model, 0x10000 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
