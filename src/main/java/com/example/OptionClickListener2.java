package com.example;

import com.welbevia.designcomponents.genericModels.ClickData;

import org.jetbrains.annotations.Nullable;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/genericfragments/vdlfragment/IOptionClickListener;", "", "onOptionClicked", "", "clickData", "Lcom/welbevia/designcomponents/genericModels/ClickData;", "base_productionRelease"}
)
public interface OptionClickListener2 {
   void onOptionClicked(@Nullable ClickData clickData);
}
