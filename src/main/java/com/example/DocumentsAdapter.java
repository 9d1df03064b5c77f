package com.example;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;
import com.welbevia.utilities.image.PhotoUtils;

import java.util.List;

/**
 * The uploaded document photos of a verification section, one square image per cell.
 */
public final class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.ViewHolder> {
    /**
     * The list is used as given. Later changes to it need a notify call.
     */
    private final List<PhotoModel> photos;

    public DocumentsAdapter(List<PhotoModel> photos) {
        this.photos = photos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Height is the parent width over cols_album, so 1080px over 3 gives 360px. Before layout
        // the width is 0, and the cell falls back to wrap_content.
        int size = parent.getWidth() / parent.getResources().getInteger(R.integer.cols_album);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        String url = PhotoUtils.getPhotoUrl(context, photos.get(position).getUrls());
        // Loading into the same ImageView replaces its earlier request, so a recycled cell does
        // not keep showing an old photo.
        Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
