package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

/**
 * Holds the item info view, separator, title and RecyclerView of an item info layout, plus an
 * AlternateProductBottomSheetViewModel. FragmentAlternateProductBinding supplies these views and
 * binds all but the separator.
 */
public abstract class ItemInfoLayoutBinding extends ViewDataBinding {
  @NonNull public final ItemInfoView itemInfo;

  @NonNull public final LokiSeparator separator;

  @NonNull public final LokiTextView title;

  @NonNull public final RecyclerView recyclerView;

  @Bindable protected AlternateProductBottomSheetViewModel mViewModel;

  /**
   * Parameter order is item info, separator, title, list; FragmentAlternateProductBinding fills
   * these from its slots 1, 4, 2 and 3.
   */
  protected ItemInfoLayoutBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ItemInfoView itemInfo,
      LokiSeparator separator,
      LokiTextView title,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfo = itemInfo;
    this.separator = separator;
    this.title = title;
    this.recyclerView = recyclerView;
  }
}
