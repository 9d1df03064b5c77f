/*
 * Shows a list of profiles for the user to pick from. Each row is a ProfileViewHolder that fills
 * name, category, status badge and photo from one ProfileMetaData. A tap reports the row's adapter
 * position to ChooseProfileListener.onSelectProfile, so the listener indexes into the same list
 * given here.
 */
package com.example;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiBadgeView;
import com.welbevia.loki.widgets.models.ImageSize;
import com.welbevia.provider.welbevia_android_provider.auth.ChooseProfileBottomSheet;
import com.welbevia.provider.welbevia_android_provider.auth.login.models.ProfileMetaData;
import com.welbevia.utilities.image.PhotoUtils;

import java.util.ArrayList;

public class ProfileListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private ArrayList<ProfileMetaData> profiles;
    private ChooseProfileBottomSheet.ChooseProfileListener listener;

    public ProfileListAdapter(ArrayList<ProfileMetaData> profiles, ChooseProfileBottomSheet.ChooseProfileListener listener) {
        this.profiles = profiles;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            // getItemViewType returns 1 for every position, so this is the branch taken.
            case 1:
                View view = layoutInflater.inflate(R.layout.item_login_profile, parent, false);
                return new ProfileViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                ((ProfileViewHolder)holder).bindProfile(profiles.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return profiles != null ? profiles.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    class ProfileViewHolder extends RecyclerView.ViewHolder {
        private LokiTextView nameView;
        private LokiBadgeView statusBadge;
        private LokiTextView categoryView;
        private LokiImageView imageView;

        ProfileViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // getAdapterPosition is NO_POSITION when the row is no longer bound to a
                    // position, such as during a removal; those taps are dropped, and so are taps
                    // made while no listener is set.
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onSelectProfile(position);
                    }
                }
            });
        }

        private void bindViews(View itemView) {
            nameView = itemView.findViewById(R.id.name);
            statusBadge = itemView.findViewById(R.id.status);
            categoryView = itemView.findViewById(R.id.category);
            imageView = itemView.findViewById(R.id.image);
        }

        private void bindProfile(ProfileMetaData profile) {
            Context context = nameView.getContext();
            // The string arguments are style names passed to the text view as given, with the name
            // in a larger regular style and the category in a medium bold one.
            LokiTextViewDataModel nameDataModel = new LokiTextViewDataModel(null, "dark_gray_3", "large", "regular", null, profile.getName(), null);
            nameView.setDataModel(nameDataModel);

            LokiTextViewDataModel categoryDataModel = new LokiTextViewDataModel(null, "dark_gray_3", "medium", "bold", null, profile.getCategory(), null);
            categoryView.setDataModel(categoryDataModel);

            // Live profiles get the success badge colours and all others the moderate ones; both
            // branches read the status display text, so getStatus must not return null.
            if (profile.isLive()) {
                BadgeState badgeState = new BadgeState("normal", "success_light", "success_dark", "small", profile.getStatus().getDisplayText(), null, null);
                statusBadge.setDataModel(badgeState);
            } else {
                BadgeState badgeState = new BadgeState("normal", "moderate_light", "moderate_base", "small", profile.getStatus().getDisplayText(), null, null);
                statusBadge.setDataModel(badgeState);
            }

            // An empty or null photo URL falls back to the profile_empty drawable; otherwise the
            // URL is loaded with centre and circle crop, and getPhotoUrl is called a second time
            // to get it.
            if (!TextUtils.isEmpty(PhotoUtils.getPhotoUrl(context, profile.getPhoto()))) {
                LokiImageViewDataModel imageViewDataModel = new LokiImageViewDataModel("url",
                        PhotoUtils.getPhotoUrl(context, profile.getPhoto()), ImageSize.SMALL, null, null,
                        "centerCrop", "circleCrop");

                imageView.setDataModel(imageViewDataModel);
            } else {
                LokiImageViewDataModel imageViewDataModel = new LokiImageViewDataModel("drawable", "profile_empty",
                        ImageSize.SMALL, null, null, "centerCrop", "circleCrop");
                imageView.setDataModel(imageViewDataModel);
            }
        }
    }
}
