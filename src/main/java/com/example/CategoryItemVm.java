/*
 * Holds the view state for one selectable category row: styled title and sub-heading text, flags
 * for whether the icon and sub-heading show, and a selected flag in LiveData. Two callbacks built
 * in the constructor change that state: selectCategory toggles the current selection, while
 * onCheckedChange applies a checkbox's new state only when a user press caused it. Both go through
 * setCategory, which rewrites the selected flag and the styled text, and then report the category
 * key and new state to the optional ICategoryItemVm listener.
 */
package com.example;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategoryModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemVm implements ClosableViewModel {
    private final int checkBoxDrawable;
    private final int checkBoxVisibility;
    private final MutableLiveData<LokiTextViewDataModel> lokiTextViewDataModel;
    private final MutableLiveData<Boolean> selected;

    private final CategoryModel categoryModel;


    private final Function0<Unit> selectCategory;
    private final MutableLiveData<LokiTextViewDataModel> subHeadingTextViewDataModel;

    private final Function2<Boolean, Boolean, Unit> onCheckedChange;
    private final boolean iconVisibility;
    private final boolean subHeadingVisibility;

    /**
     * Receives a category key and its new selected state each time one of the row's callbacks
     * changes the selection.
     */
    public interface ICategoryItemVm {
        void categorySelected(String key, boolean isSelected);
    }

    public final CategoryModel getCategoryModel() {
        return this.categoryModel;
    }

    public final int getCheckBoxVisibility() {
        return this.checkBoxVisibility;
    }

    public final MutableLiveData<Boolean> getSelected() {
        return this.selected;
    }

    public final boolean getIconVisibility() {
        return this.iconVisibility;
    }

    public final MutableLiveData<LokiTextViewDataModel> getLokiTextViewDataModel() {
        return this.lokiTextViewDataModel;
    }

    public final MutableLiveData<LokiTextViewDataModel> getSubHeadingTextViewDataModel() {
        return this.subHeadingTextViewDataModel;
    }

    public final boolean getSubHeadingVisibility() {
        return this.subHeadingVisibility;
    }

    public final int getCheckBoxDrawable() {
        return this.checkBoxDrawable;
    }

    public final Function2<Boolean, Boolean, Unit> getOnCheckedChange() {
        return this.onCheckedChange;
    }

    public final Function0<Unit> getSelectCategory() {
        return this.selectCategory;
    }

    /**
     * Sets the selected flag and re-styles the title, using "interaction_base" when checked and
     * "dark_gray_2" when not, with the category's title text either way. The sub-heading model is
     * rebuilt in "dark_gray_1" and "small" for both states. No listener is notified here, so both
     * callbacks tell the screen themselves after calling this.
     */
    public final void setCategory(boolean isChecked) {
        this.selected.setValue(isChecked);
        this.lokiTextViewDataModel.setValue(isChecked
                ? new LokiTextViewDataModel(null, "interaction_base", null, null, null, this.categoryModel.getTitle(), null, 93, null)
                : new LokiTextViewDataModel(null, "dark_gray_2", null, null, null, this.categoryModel.getTitle(), null, 93, null));
        MutableLiveData<LokiTextViewDataModel> subHeading = this.subHeadingTextViewDataModel;
        if (subHeading != null) {
            subHeading.setValue(new LokiTextViewDataModel(null, "dark_gray_1", "small", null, null, this.categoryModel.getSubHeading(), null, 89, null));
        }
    }

    /**
     * categoryModel must not be null. screen may be null, in which case selection changes update
     * only this row. checkBoxVisibility is stored exactly as given.
     */
    public CategoryItemVm(CategoryModel categoryModel, ICategoryItemVm screen, int checkBoxVisibility) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        this.categoryModel = categoryModel;
        this.checkBoxVisibility = checkBoxVisibility;
        this.selected = new MutableLiveData();
        this.categoryModel.isSelected();
        // The icon shows only when the icon string is neither null nor empty, since
        // TextUtils.isEmpty treats null as empty.
        this.iconVisibility = !TextUtils.isEmpty(this.categoryModel.getIcon());
        MutableLiveData<LokiTextViewDataModel> titleLiveData = new MutableLiveData();
        String dark_gray_2 = "dark_gray_2";
        new LokiTextViewDataModel(null, dark_gray_2, null, null, null, this.categoryModel.getTitle(), null, 93, null);
        this.lokiTextViewDataModel = titleLiveData;
        MutableLiveData<LokiTextViewDataModel> subHeadingLiveData = new MutableLiveData();
        new LokiTextViewDataModel(null, "dark_gray_1", "small", null, null, this.categoryModel.getSubHeading(), null, 89, null);
        this.subHeadingTextViewDataModel = subHeadingLiveData;
        // The sub-heading uses the same test as the icon, so a null or "" sub-heading hides it.
        this.subHeadingVisibility = !TextUtils.isEmpty(this.categoryModel.getSubHeading());
        // Every row gets the radio tick drawable, whatever the constructor arguments.
        this.checkBoxDrawable = R.drawable.radio_button_tick;

        // Adapts a checkbox listener taking (isChecked, isPressed). invoke unboxes both arguments,
        // so a null Boolean throws.
        final class OnCheckedChange extends Lambda implements Function2 {
            OnCheckedChange() {
                super(2);
            }

            @Override
            public Object invoke(Object isChecked, Object isPressed) {
                onCheckedChanged((Boolean) isChecked, (Boolean) isPressed);
                return Unit.INSTANCE;
            }

            public final void onCheckedChanged(boolean isChecked, boolean isPressed) {
                // Only changes made by the user update the selection
                if (isPressed) {
                    // The row is re-styled before the listener hears of it, so a listener reading
                    // this row sees the new state.
                    CategoryItemVm.this.setCategory(isChecked);
                    ICategoryItemVm listener = screen;
                    if (listener != null) {
                        listener.categorySelected(CategoryItemVm.this.getCategoryModel().getKey(), isChecked);
                    }
                }
            }
        }
        this.onCheckedChange = (Function2) new OnCheckedChange();

        final class SelectCategory extends Lambda implements Function0 {
            SelectCategory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return select();
            }

            public final Unit select() {
                Boolean value = CategoryItemVm.this.getSelected().getValue();
                // A null selected value counts as unchecked, and the opposite is applied. For
                // example, if selected is true, isChecked becomes false, the title turns
                // "dark_gray_2", and the listener gets (key, false). If the value is unset, the
                // first tap checks the row.
                boolean isChecked = !(value == null ? false : value);
                CategoryItemVm.this.setCategory(isChecked);
                ICategoryItemVm listener = screen;
                Unit result;
                if (listener != null) {
                    listener.categorySelected(CategoryItemVm.this.getCategoryModel().getKey(), isChecked);
                    result = Unit.INSTANCE;
                } else {
                    // With no listener the method returns null rather than Unit, and invoke passes
                    // that through.
                    result = null;
                }
                return result;
            }
        }
        this.selectCategory = (Function0) new SelectCategory();
    }
}
