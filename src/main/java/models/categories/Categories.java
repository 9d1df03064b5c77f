/*
 * Models one profile category (id, group, display and key names, status, filter and trending
 * flags, subtitle, priority, visibility) and moves it between JSON, raw bytes and Android parcels.
 * fromJson reads only the @Expose fields from an org.json object, while toBytes and fromBytes
 * round-trip every non-skipped field, subtitle and isVisible included. All three Gson paths share
 * SECTION_FIELDS so that fields declared on ProfileSection never reach the JSON. The parcel
 * constructor and writeToParcel must list the fields in the same order.
 */
package models.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ProfileSection;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;

public class Categories extends ProfileSection implements Parcelable {

    /**
     * Rebuilds a category through the Parcel constructor when Android unparcels it, so its read
     * order must keep matching writeToParcel.
     */
    public static final Creator<Categories> CREATOR = new Creator<Categories>() {
        @Override
        public Categories createFromParcel(Parcel in) {
            return new Categories(in);
        }

        @Override
        public Categories[] newArray(int size) {
            return new Categories[size];
        }
    };

    /**
     * The section fields a category inherits are left out of its JSON: its own status and
     * subtitle have the same names, and Gson refuses a class that declares a name twice.
     */
    private static final ExclusionStrategy SECTION_FIELDS = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass() == ProfileSection.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("group_id")
    @Expose
    private int groupId;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("key_name")
    @Expose
    private String keyName;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("is_filter")
    @Expose
    private boolean isFilter;

    @SerializedName("is_trending")
    @Expose
    private boolean isTrending;

    private String subtitle;

    @SerializedName("priority")
    @Expose
    private int priority;

    /**
     * Not annotated, so Gson names it isVisible in byte form and fromJson always leaves it false;
     * it survives parcelling.
     */
    private boolean isVisible;

    public Categories() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a booleans travels as one
     * byte where any non-zero value counts as true.
     */
    public Categories(Parcel in) {
        id = in.readString();
        displayName = in.readString();
        keyName = in.readString();
        groupId = in.readInt();
        isTrending = in.readByte() != 0;
        isFilter = in.readByte() !=  0;
        status = in.readInt();
        subtitle = in.readString();
        isVisible = in.readByte() != 0;
        priority = in.readInt();
    }

    /**
     * Returns null for null input; otherwise decodes the bytes with the platform default charset
     * and maps every field Gson does not skip, so it is the inverse of toBytes on the same device.
     */
    public static Categories fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        String json = new String(data);
        Gson gson = new GsonBuilder().setExclusionStrategies(SECTION_FIELDS).create();
        // The TypeToken resolves to plain Categories here, so it behaves like passing
        // Categories.class.
        Type categoriesType = new TypeToken<Categories>(){}.getType();
        Categories categories = gson.fromJson(json, categoriesType);
        return categories;
    }

    /**
     * Bridges org.json to Gson by re-serialising the object to text; null in gives null out, and
     * keys other than the annotated names are ignored.
     */
    public static Categories fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Only @Expose fields are filled, so subtitle and isVisible keep their defaults of null
        // and false.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().setExclusionStrategies(SECTION_FIELDS).create();
        return gson.fromJson(jsonObject.toString(), Categories.class);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Encodes with the platform default charset, matching what fromBytes expects when reading.
     */
    public byte[] toBytes() {
        Gson gson = new GsonBuilder().setExclusionStrategies(SECTION_FIELDS).create();
        return gson.toJson(this).getBytes();
    }

    @Override
    public String toString() {
        // Produces a label such as "yoga -- Yoga Classes"; a missing name prints as "null".
        return keyName + " -- " + displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, displayName, keyName, groupId, isTrending, isFilter, status, subtitle,
        // isVisible and priority in that order; any change here needs the same change in the
        // Parcel constructor.
        dest.writeString(id);
        dest.writeString(displayName);
        dest.writeString(keyName);
        dest.writeInt(groupId);
        dest.writeByte((byte) (isTrending ? 1 : 0));
        dest.writeByte((byte) (isFilter ? 1 : 0));
        dest.writeInt(status);
        dest.writeString(subtitle);
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeInt(priority);
    }
}
