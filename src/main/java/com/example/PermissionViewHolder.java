/*
 * Binds one permission row in a RecyclerView to its image, title and description views and keeps
 * the permission string for it. Clicking the row gives the three views transition names from
 * string resources and navigates, with matching shared-element extras, to the permission detail
 * screen for that permission. The permission must be set before any click, because getPermission
 * throws when it is unset.
 */
package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.RecyclerView;

import in.pelravex.lending.core.utils.ExtentionUtilsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PermissionViewHolder extends RecyclerView.ViewHolder {

    private final AppCompatImageView permissionImageView;
    private final TextView permissionTitle;
    private final TextView permissionDesc;

    @NotNull
    public String permission;

    @NotNull
    public final String getPermission() {
        String permission = this.permission;
        if (permission == null) {
            // Kotlin's Intrinsics throws an uninitialised-property exception here when the
            // permission was never set.
            Intrinsics.throwUninitializedPropertyAccessException("permission");
        }

        return permission;
    }

    public final void setPermission(@NotNull String permission) {
        Intrinsics.checkNotNullParameter(permission, "<set-?>");
        this.permission = permission;
    }

    @NotNull
    public final AppCompatImageView getPermissionImageView() {
        return this.permissionImageView;
    }

    @NotNull
    public final TextView getPermissionTitle() {
        return this.permissionTitle;
    }

    @NotNull
    public final TextView getPermissionDesc() {
        return this.permissionDesc;
    }

    public PermissionViewHolder(@NotNull final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The listener only reads the view fields when clicked, by which time the constructor has
        // assigned them below.
        itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                // Transition names are set only on click, right before navigation, and the same
                // resource strings pair each view in the extras.
                ViewCompat.setTransitionName((View)PermissionViewHolder.this.getPermissionImageView(), itemView.getContext().getString(R.string.permission_image_view_transition));
                ViewCompat.setTransitionName((View)PermissionViewHolder.this.getPermissionTitle(), itemView.getContext().getString(R.string.permission_title_transition));
                ViewCompat.setTransitionName((View)PermissionViewHolder.this.getPermissionDesc(), itemView.getContext().getString(R.string.permission_desc_transition));
                // Maps each view to its transition name so the navigation can animate these three
                // views as shared elements.
                FragmentNavigator.Extras extra = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{TuplesKt.to((View)PermissionViewHolder.this.getPermissionImageView(), itemView.getContext().getString(R.string.permission_image_view_transition)), TuplesKt.to((View)PermissionViewHolder.this.getPermissionTitle(), itemView.getContext().getString(R.string.permission_title_transition)), TuplesKt.to((View)PermissionViewHolder.this.getPermissionDesc(), itemView.getContext().getString(R.string.permission_desc_transition))});
                // Passes the current permission string as the navigation argument to the detail
                // screen.
                ExtentionUtilsKt.navigateTo(itemView, PermissionFragmentDirections.Companion.toPermissionDetailFragment(PermissionViewHolder.this.getPermission()), extra);
            }
        }));
        View view = itemView.findViewById(R.id.permissionImageView);
        // Each lookup must find its view id in the row layout, or the not-null check throws during
        // construction.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.permissionImageView");
        this.permissionImageView = (AppCompatImageView)view;
        view = itemView.findViewById(R.id.permissionTitle);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.permissionTitle");
        this.permissionTitle = (TextView)view;
        view = itemView.findViewById(R.id.permissionDesc);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.permissionDesc");
        this.permissionDesc = (TextView)view;
    }
}
