package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.RatingOptionModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rR\u0016\u0010\u0005\u001a\n \u0007*\u0004\u0018\u00010\u00060\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/adapter/TagViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "view", "Landroid/view/View;", "(Landroid/view/View;)V", "mTextOption", "Landroid/widget/TextView;", "kotlin.jvm.PlatformType", "bind", "", "action", "Lmodels/RatingOptionModel;", "listener", "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/adapter/TagOptionAdapter$ITagOptionAdapter;", "Companion", "base_productionRelease"})
public final class TagViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    private final TextView mTextOption;

    public TagViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.mTextOption = (TextView) view.findViewById(AppResources.ViewIds.title);
    }

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/otpgstflow/adapter/TagViewHolder$Companion;", "", "()V", "getInstance", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "parent", "Landroid/view/ViewGroup;", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final RecyclerView.ViewHolder getInstance(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View tagView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutIds.item_tag_option, parent, false);
            Intrinsics.checkNotNullExpressionValue(tagView, "inflater.inflate(R.layou\u2026ag_option, parent, false)");
            return new TagViewHolder(tagView);
        }
    }

    public final void bind(final RatingOptionModel action, final TagOptionAdapter.ITagOptionAdapter listener) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TextView mTextOption = this.mTextOption;
        Intrinsics.checkNotNullExpressionValue(mTextOption, "mTextOption");
        mTextOption.setText((CharSequence) action.getTitle());
        View mView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(mView, "itemView");
        mView.setSelected(false);
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                View itemToToggle = TagViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemToToggle, "itemView");
                View itemBeforeToggle = TagViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemBeforeToggle, "itemView");
                // Toggle selection and report the new state for this option
                itemToToggle.setSelected(!itemBeforeToggle.isSelected());
                TagOptionAdapter.ITagOptionAdapter optionListener = listener;
                String key = action.getKey();
                View itemAfterToggle = TagViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemAfterToggle, "itemView");
                optionListener.onOptionSelectionChanged(key, itemAfterToggle.isSelected());
            }
        });
    }
}
