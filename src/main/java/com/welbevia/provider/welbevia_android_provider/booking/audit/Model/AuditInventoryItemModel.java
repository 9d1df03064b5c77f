package com.welbevia.provider.welbevia_android_provider.booking.audit.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One inventory item to count or check in an audit. inputType is "quantity" (a count is entered)
 * or "boolean" (whether the minimum quantity is present); role tells whether the provider or the
 * auditor answers it. count and countValid are filled on the device.
 */
public class AuditInventoryItemModel implements Parcelable {

    public static final Creator<AuditInventoryItemModel> CREATOR = new Creator<AuditInventoryItemModel>() {
        @Override
        public AuditInventoryItemModel createFromParcel(Parcel in) {
            return new AuditInventoryItemModel(in);
        }

        @Override
        public AuditInventoryItemModel[] newArray(int size) {
            return new AuditInventoryItemModel[size];
        }
    };

    @SerializedName("item_id")
    @Expose
    private String itemId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("subtitle_color")
    @Expose
    private String subtitleColor;

    @SerializedName("role")
    @Expose
    private String role;

    /**
     * An item whose JSON lacks input_type keeps this default and matches neither "quantity" nor
     * "boolean".
     */
    @SerializedName("input_type")
    @Expose
    private String inputType = "";

    @SerializedName("is_mandatory")
    @Expose
    private boolean isMandatory;

    /**
     * The JSON "quantity" is the count. The adapter overwrites it as the provider types.
     */
    @SerializedName("quantity")
    @Expose
    private double count;

    @SerializedName("is_min_quantity_present")
    @Expose
    private boolean isMinQuantityPresent;

    @SerializedName("options")
    @Expose
    private ArrayList<Option> options;

    /**
     * Has no JSON name. It starts true, so an item that was never edited counts as valid. It
     * travels only through the parcel.
     */
    private boolean countValid = true;

    /**
     * Gson builds items through this constructor, so the field defaults above apply to parsed
     * items.
     */
    public AuditInventoryItemModel() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A new field must go at the
     * same place in both, or every later field is read wrong.
     */
    protected AuditInventoryItemModel(Parcel in) {
        itemId = in.readString();
        name = in.readString();
        status = in.readString();
        subtitle = in.readString();
        subtitleColor = in.readString();
        role = in.readString();
        inputType = in.readString();
        isMandatory = in.readByte() != 0;
        count = in.readDouble();
        isMinQuantityPresent = in.readByte() != 0;
        // A null options list written by writeTypedList comes back as null, not as an empty list.
        options = in.createTypedArrayList(Option.CREATOR);
        countValid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(subtitle);
        dest.writeString(subtitleColor);
        dest.writeString(role);
        dest.writeString(inputType);
        dest.writeByte((byte) (isMandatory ? 1 : 0));
        dest.writeDouble(count);
        dest.writeByte((byte) (isMinQuantityPresent ? 1 : 0));
        dest.writeTypedList(options);
        dest.writeByte((byte) (countValid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getRole() {
        return role;
    }

    public String getInputType() {
        return inputType;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public boolean isCountValid() {
        return countValid;
    }

    public void setCountValid(boolean countValid) {
        this.countValid = countValid;
    }

    public boolean isMinQuantityPresent() {
        return isMinQuantityPresent;
    }

    public void setMinQuantityPresent(boolean minQuantityPresent) {
        isMinQuantityPresent = minQuantityPresent;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    /**
     * A state the item can be marked with; the first option's id is sent when it is selected.
     */
    public static class Option implements Parcelable {

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("is_selected")
        @Expose
        private boolean isSelected;

        public Option() {
        }

        /**
         * Must read in the order writeToParcel writes: id, title, selected.
         */
        protected Option(Parcel in) {
            id = in.readString();
            title = in.readString();
            isSelected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The adapter sets this only on the first option, from the item's checkbox.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
