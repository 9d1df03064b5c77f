package com.example;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

@Metadata(mv = {1, 4, 1}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0002H\u0016\u00a8\u0006\u000b"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/Views/NavigationViewHolder;", "Lcom/welbevia/checkoutcart/frame_work/navigation_bar/NavigationItemViewHolder;", "Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/models/NavigationViewModel;", "layoutId", "", "context", "Landroid/content/Context;", "(ILandroid/content/Context;)V", "onBind", "", "viewModel", "base_productionRelease"})
public final class SectionViewHolder2 extends SectionView<NavigationViewModel> {
    public SectionViewHolder2(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void bindItem(NavigationViewModel viewModel) {
        TextView titleView = (TextView)this.getView().findViewById(AppResources.ViewIds.tv_itemSection_title);

        titleView.setText((CharSequence)viewModel.getTitle());
        ClickableFrame frame = this.getView();
        frame.setActivated(viewModel.isSelected());

        if (viewModel.isSelected()) {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), AppResources.ColorIds.white));
        } else {
            titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), AppResources.ColorIds.loki_colorInteraction_base));
        }

    }
}
