/*
 * Renders the profile-photo widget as a RecyclerView item. createViewHolder inflates the item
 * layout, and the holder finds the ProfileSectionCard inside it. bindView then applies the model's
 * dp margins to the card and gives it a ProfilePhotoDataModel built through ActionCardMapper. It
 * also wires click listeners on the profile-photo view and the add-photo view, and both report the
 * same model action and action data. Each listener is set only when the model has that photo part
 * and the card exposes the matching view.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.ProfileSectionCard;

public final class ProfilePhotoComponentView {

    public static final class ProfilePhotoComponentViewRenderer extends ViewRenderer<ProfilePhotoComponent, ProfilePhotoViewHolder> {
        private final Context context;

        public ProfilePhotoComponentViewRenderer(Context context) {
            super();
            this.context = context;
        }

        @Override
        public void bindView(ProfilePhotoComponent model, ProfilePhotoViewHolder holder, IWidgetClickListener listener) {
            View addPhotoView;
            View profilePhotoView;

            View viewMin = holder.getView();
            if (viewMin != null) {
                Object layoutParams = viewMin.getLayoutParams();
                // The cast requires the card's parent to supply LinearLayout params; params of any
                // other type throw ClassCastException here.
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                // One converted horizontal value is used for both the left and right margins,
                // while the top and bottom margins are converted separately.
                int margin = DimensionUtils.dpToPx(this.context, model.getHorizontalMargin());
                if (linearLayoutParams != null) {
                    linearLayoutParams.setMargins(margin, DimensionUtils.dpToPx(this.context, model.getTopMargin()), margin, DimensionUtils.dpToPx(this.context, model.getBottomMargin()));
                }
                // Setting the params again makes the view re-read its margins after they were
                // changed in place.
                viewMin.setLayoutParams(linearLayoutParams);
            }
            // The data model is rebuilt on every bind, so a recycled holder shows the current
            // model's photo, edit, add and info data.
            ProfilePhotoDataModel profilePhotoDataModel = new ProfilePhotoDataModel(model.getItems(), ActionCardMapper.mapProfilePhoto(model.getProfilePhoto()), ActionCardMapper.mapEditPhoto(model.getEditPhoto()), ActionCardMapper.mapAddPhoto(model.getAddPhoto()), model.getInfo());
            holder.getView().setDataModel(profilePhotoDataModel);
            if (model.getProfilePhoto() != null && (profilePhotoView = holder.getView().getProfilePhotoView()) != null) {
                profilePhotoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        // If the listener is null, the tap is dropped and no event is sent.
                        IWidgetClickListener clickListener = listener;
                        if (clickListener != null) {
                            clickListener.onWidgetClicked(model.getAction(), model.getActionData());
                        }
                    }
                });
            }
            // If there is no add-photo part or no add-photo view, binding stops here and the
            // add-photo view is left as it is.
            if (model.getAddPhoto() == null || (addPhotoView = holder.getView().getAddPhotoView()) == null) {
                return;
            }
            addPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    IWidgetClickListener clickListener = listener;
                    if (clickListener != null) {
                        clickListener.onWidgetClicked(model.getAction(), model.getActionData());
                    }
                }
            });
        }

        @Override
        public ProfilePhotoViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view itself, while the
            // parent still supplies the layout params.
            View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.widget_profile_item_view, parent, false);
            return new ProfilePhotoViewHolder(view);
        }
    }

    public static final class ProfilePhotoViewHolder extends RecyclerView.ViewHolder {
        private ProfileSectionCard view;

        public ProfilePhotoViewHolder(View itemView) {
            super(itemView);
            // The layout's profilePhotoView id must be a ProfileSectionCard, or this cast throws.
            View sectionCard = itemView.findViewById(AppResources.ViewIds.profilePhotoView);
            this.view = (ProfileSectionCard) sectionCard;
        }

        public final ProfileSectionCard getView() {
            return this.view;
        }
    }
}
