package widget.paginatedGalleryView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ActivityUtils;
import com.example.PaginatedGalleryDataSourceBuilder;

import java.util.ArrayList;
import java.util.List;

import widget.IconTextView;
import widget.models.image.PhotoEntity;

/**
 * A full-screen gallery: one photo per page, swiped sideways, with a back button over it. The
 * photos come from the data source builder set on it.
 */
public class PaginatedGalleryView extends FrameLayout {

    /** Hears the gallery's back button. */
    public interface BackCallback {
        void onBack();
    }

    private final RecyclerView pager;
    /**
     * Made at field initialisation, before the constructor body, so it exists when the pager is
     * given it.
     */
    private final PhotoAdapter adapter = new PhotoAdapter();
    private BackCallback backCallback;

    public PaginatedGalleryView(Context context) {
        this(context, null);
    }

    public PaginatedGalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaginatedGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(adapter);
        // Snaps each swipe to a whole item, so one photo fills the screen at a time.
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        IconTextView backButton = new IconTextView(context);
        backButton.setIconText("icon_back");
        // White so the icon shows on the black background.
        backButton.setTextColor(Color.WHITE);
        int padding = ActivityUtils.dpToPx(context, 16);
        backButton.setPadding(padding, padding, padding, padding);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backCallback != null) {
                    backCallback.onBack();
                }
            }
        });
        // Added after the pager so it is drawn on top of the photos and gets taps first.
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setDataSourceBuilder(PaginatedGalleryDataSourceBuilder builder) {
        // A null builder empties the gallery.
        adapter.setPhotos(builder == null ? null : builder.getPhotos());
    }

    /** Shows the photo at this position; a position past the last photo is ignored. */
    public void scrollToPosition(int position) {
        // Checked against the current photos, so call this after setDataSourceBuilder.
        if (position < adapter.getItemCount()) {
            pager.scrollToPosition(position);
        }
    }

    public void setBackCallback(BackCallback backCallback) {
        this.backCallback = backCallback;
    }

    private static final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
        /**
         * A copy of the list given, so later changes to the caller's list do not reach the
         * adapter.
         */
        private final List<PhotoEntity> photos = new ArrayList<>();

        void setPhotos(List<PhotoEntity> photos) {
            this.photos.clear();
            if (photos != null) {
                this.photos.addAll(photos);
            }
            notifyDataSetChanged();
        }

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // FIT_CENTER shows the whole photo, with black bars where its ratio differs from the
            // screen's.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each item fills the pager, so one photo makes one page.
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new PhotoHolder(image);
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            PhotoEntity photo = photos.get(position);
            ImageView image = (ImageView) holder.itemView;
            // Photos without their sizes show an empty page
            if (photo == null || !photo.isValid()) {
                // Holders are reused, so the image must be cleared or a page would keep the
                // previous photo.
                image.setImageDrawable(null);
                return;
            }
            Glide.with(image.getContext()).load(photo.getUrl(PhotoEntity.SIZE_FULL, PhotoEntity.RES_MEDIUM)).into(image);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        static final class PhotoHolder extends RecyclerView.ViewHolder {
            PhotoHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
