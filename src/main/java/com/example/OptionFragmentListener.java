package com.example;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welbevia.designcomponents.genericModels.ClickData;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J \u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/IOptionFragmentListener;", "", "onDismiss", "", "onOptionClicked", "bottomSheet", "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "tag", "", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "base_productionRelease"}
)
public interface OptionFragmentListener {
   void onOptionClicked(@NotNull BottomSheetDialogFragment bottomSheet, @NotNull String tag, @NotNull ClickData clickData);

   void onDismiss();
}
