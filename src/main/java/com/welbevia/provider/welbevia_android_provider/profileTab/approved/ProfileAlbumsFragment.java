/*
 * Shows the albums section as a grid of album cards when the section has items, or as an empty
 * state with an add-photos button when it has none. render chooses between the two states and, for
 * the grid, builds a fresh AlbumGridAdapter over items, which casts each entry to AlbumModel as
 * its cell is drawn. Every tap target here, the view-more button, the add-photos button and each
 * card, opens the same profile albums screen with the section key and title.
 */
package com.welbevia.provider.welbevia_android_provider.profileTab.approved;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.AppLogger;
import com.example.ErrorLogger;
import com.example.ProfileNavigator;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;
import com.welbevia.utilities.image.PhotoUtils;

import java.util.ArrayList;

import widget.ExpandableHeightGridView;

public class ProfileAlbumsFragment extends BaseProfileSectionFragment {
    private ExpandableHeightGridView albumGrid;
    private TextView addPhotosButton, viewMoreButton;
    private LinearLayout noAlbumsContainer;
    private View albumsDivider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_profile_album_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before loadItems and render because render writes to the bound header
        // and grid views.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadItems();
        render();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        albumGrid = (ExpandableHeightGridView) root.findViewById(R.id.container_albums);
        addPhotosButton = (TextView) root.findViewById(R.id.button_add_photos);
        noAlbumsContainer = (LinearLayout) root.findViewById(R.id.container_no_albums);
        albumsDivider = root.findViewById(R.id.divider);
        viewMoreButton = (TextView) root.findViewById(R.id.button_view_more);
    }

    @Override
    protected void render() {
        super.render();
        // The edit button is always hidden here; the pending icon keeps what super.render set when
        // albums exist and is hidden only in the empty state.
        editButton.setVisibility(View.GONE);
        if (items != null && !items.isEmpty()) {
            albumGrid.setVisibility(View.VISIBLE);
            // A new adapter is made on each render, so a refresh shows the current items list
            // rather than the one from an earlier render.
            AlbumGridAdapter adapter = new AlbumGridAdapter(items);
            albumGrid.setAdapter(adapter);
            albumGrid.setExpanded(true);
            noAlbumsContainer.setVisibility(View.GONE);
            albumsDivider.setVisibility(View.VISIBLE);
            viewMoreButton.setVisibility(View.VISIBLE);
            viewMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same screen as the add-photos button and every album card.
                    ProfileNavigator.openProfileAlbums(getActivity(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1);
                }
            });
        } else {
            pendingIcon.setVisibility(View.GONE);
            albumGrid.setVisibility(View.GONE);
            noAlbumsContainer.setVisibility(View.VISIBLE);
            addPhotosButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProfileNavigator.openProfileAlbums(getActivity(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1);
                }
            });
            albumsDivider.setVisibility(View.GONE);
            viewMoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over a raw list; getItem and getItemId both return the position, and getView does
     * the cast to AlbumModel.
     */
    class AlbumGridAdapter extends BaseAdapter {
        private ArrayList albums;

        AlbumGridAdapter(ArrayList list) {
            this.albums = list;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            AlbumViewHolder viewHolder;
            // Cells are inflated once and their child views kept in a holder stored in the view's
            // tag, so recycled cells skip the findViewById lookups.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
                viewHolder = createViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (AlbumViewHolder) view.getTag();
            }

            AlbumModel album;
            try {
                // An entry that is not an AlbumModel is logged and its cell returned as it is: a
                // new cell stays empty and a recycled one keeps what it last showed.
                album = (AlbumModel) albums.get(position);
            } catch (ClassCastException e) {
                ErrorLogger.logHandledException(e);
                AppLogger.logError("ProfileModel", "Data is not of type Album");
                return view;
            }
            // Without a cover photo no image load starts, so the placeholder passed below is used
            // only when a load runs.
            if (album.getCoverPhoto() != null) {
                PhotoUtils.loadCenterCropWithPlaceHolder(getContext(), viewHolder.photo,
                        PhotoUtils.getPhotoUrl(getContext(), album.getCoverPhoto().getUrls()),
                        R.drawable.add_album);
            }
            viewHolder.nameText.setText(album.getName());
            // The plural resource picks its form from the photo count and also receives it as the
            // format argument, so a count of 1 and a count of 5 can get different wording.
            viewHolder.countText.setText(getResources().getQuantityString(R.plurals.albums_n_photos, album.getPhotoCount(), album.getPhotoCount()));

            // Attach click listener to whole view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set again on each bind and ignores the album, so every card
                    // leads to the same albums screen.
                    ProfileNavigator.openProfileAlbums(getActivity(), "profile_tab_approved", sectionData.getSectionKey(), sectionData.getTitle(), -1);
                }
            });

            return view;
        }

        /**
         * Looks up the photo, name and count views once per inflated cell.
         */
        private AlbumViewHolder createViewHolder(View view) {
            AlbumViewHolder viewHolder = new AlbumViewHolder();
            viewHolder.photo = (ImageView) view.findViewById(R.id.photo);
            viewHolder.nameText = (TextView) view.findViewById(R.id.text_name);
            viewHolder.countText = (TextView) view.findViewById(R.id.text_count);

            return viewHolder;
        }

        /**
         * Holds the child views of one cell so getView can rebind without searching the view tree.
         */
        class AlbumViewHolder {
            ImageView photo;
            TextView nameText;
            TextView countText;

            private AlbumViewHolder() {

            }
        }
    }
}
