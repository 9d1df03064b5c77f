package jalneLia.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A photo taken for a refund item: the local content uri and the url it was uploaded to. Handed to
 * the image preview in its arguments, so it is Parcelable.
 */
class ImageModel(val uri: Uri?, val url: String?) : Parcelable {

    /**
     * The uri is written before the url, and createFromParcel reads them back in that same order,
     * so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(source: Parcel): ImageModel =
            ImageModel(source.readParcelable(Uri::class.java.classLoader), source.readString())

        override fun newArray(size: Int): Array<ImageModel?> = arrayOfNulls(size)
    }
}
