/*
 * Parcelable carrier for the gallery screen's launch data: the photo list and the position to open
 * at. The caller builds it with the public constructor, and ImageGalleryActivity reads it back
 * through the package-private getters once Android rebuilds it through CREATOR.
 */
package widget.imageGalleryScreen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import widget.models.image.PhotoEntity;

public class ImageGalleryActivityModel implements Parcelable {
    private int startIndex;
    private List<PhotoEntity> photos;

    public static final Creator<ImageGalleryActivityModel> CREATOR = new Creator<ImageGalleryActivityModel>() {
        @Override
        public ImageGalleryActivityModel createFromParcel(Parcel source) {
            return new ImageGalleryActivityModel(source);
        }

        @Override
        public ImageGalleryActivityModel[] newArray(int size) {
            return new ImageGalleryActivityModel[size];
        }
    };

    public ImageGalleryActivityModel(int startIndex, List<PhotoEntity> photos) {
        this.startIndex = startIndex;
        this.photos = photos;
    }

    /**
     * Reads the start index, then the photo list, the same order writeToParcel writes them; each
     * photo is rebuilt with PhotoEntity.CREATOR.
     */
    protected ImageGalleryActivityModel(Parcel in) {
        this.startIndex = in.readInt();
        this.photos = in.createTypedArrayList(PhotoEntity.CREATOR);
    }

    int getStartIndex() {
        return startIndex;
    }

    List<PhotoEntity> getPhotos() {
        return photos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startIndex);
        dest.writeTypedList(this.photos);
    }
}
