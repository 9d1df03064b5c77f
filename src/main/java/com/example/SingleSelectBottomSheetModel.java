/*
 * Holds an optional header item and an optional list of items for a single-select bottom sheet,
 * either of which may be null. A companion factory copies both fields out of the generic
 * bottom-sheet model. The no-argument and mask constructors mirror Kotlin default arguments.
 */
package com.example;

import java.util.ArrayList;

import jalneLia.bottomSheet.GenericSingleSelectBottomSheetModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleSelectBottomSheetModel {
    public static final Companion Companion = new Companion(null);
    private ItemInfoModel headerModel;
    private ArrayList<ItemInfoModel> itemsList;

    public SingleSelectBottomSheetModel() {
        // Mask 3 sets both bits, so both fields start as null and the null arguments passed here
        // are ignored.
        this(null, null, 3, null);
    }

    public SingleSelectBottomSheetModel(ItemInfoModel headerModel, ArrayList<ItemInfoModel> itemsList) {
        this.headerModel = headerModel;
        this.itemsList = itemsList;
    }

    // Default-argument constructor: bit 0 of the mask drops headerModel, bit 1 drops itemsList
    public SingleSelectBottomSheetModel(ItemInfoModel headerModel, ArrayList itemsList, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given header and sets the list to null, while mask 0 keeps
        // both.
        this((mask & 1) != 0 ? (ItemInfoModel) null : headerModel, (mask & 2) != 0 ? (ArrayList) null : itemsList);
    }

    public final ItemInfoModel getHeaderModel() {
        return this.headerModel;
    }

    /**
     * The list field is returned as is, so changes a caller makes to it show up in this model.
     */
    public final ArrayList<ItemInfoModel> getItemsList() {
        return this.itemsList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SingleSelectBottomSheetModel convertGenericModelToSingleSelectBottomSheetModel(GenericSingleSelectBottomSheetModel genericSingleSelectBottomSheetModel) {
            // A null generic model yields null rather than an empty model, so callers must check
            // the result.
            if (genericSingleSelectBottomSheetModel != null) {
                return new SingleSelectBottomSheetModel(genericSingleSelectBottomSheetModel.getHeaderModel(), genericSingleSelectBottomSheetModel.getItemsList());
            }
            return null;
        }
    }
}
