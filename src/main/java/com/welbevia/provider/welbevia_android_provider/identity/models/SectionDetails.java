package com.welbevia.provider.welbevia_android_provider.identity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.identity.models.document.AdditionalIdDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * What the server holds for one verification section (supply/verification/getSectionDetails): its
 * status texts, the values filled so far, the document photos and the action the screen offers.
 */
public final class SectionDetails implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("fields")
    private List<Field> fields;
    @SerializedName("additional_id_details")
    private AdditionalIdDetails additionalIdDetails;
    @SerializedName("action_button_type")
    private String actionButtonType;
    @SerializedName("action_button_text")
    private String actionButtonText;
    /**
     * Primitive: an absent key means no prefill.
     */
    @SerializedName("should_prefill")
    private boolean shouldPrefill;

    public SectionDetails(String title, String description, List<Field> fields, AdditionalIdDetails additionalIdDetails,
            String actionButtonType, String actionButtonText, boolean shouldPrefill) {
        this.title = title;
        this.description = description;
        this.fields = fields;
        this.additionalIdDetails = additionalIdDetails;
        this.actionButtonType = actionButtonType;
        this.actionButtonText = actionButtonText;
        this.shouldPrefill = shouldPrefill;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Field> getFields() {
        // Never null. A missing list yields a new empty list, so adding to it changes nothing
        // stored here.
        return fields == null ? new ArrayList<Field>() : fields;
    }

    public AdditionalIdDetails getAdditionalIdDetails() {
        return additionalIdDetails;
    }

    public String getActionButtonType() {
        return actionButtonType;
    }

    public String getActionButtonText() {
        return actionButtonText;
    }

    public boolean shouldPrefill() {
        return shouldPrefill;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        // A null list is written as a marker that createTypedArrayList reads back as null. This
        // keeps a null list null across the parcel.
        dest.writeTypedList(fields);
        // writeParcelable records the class name, and null too. The reader needs the class loader
        // of AdditionalIdDetails to rebuild it.
        dest.writeParcelable(additionalIdDetails, flags);
        dest.writeString(actionButtonType);
        dest.writeString(actionButtonText);
        // The boolean goes as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(shouldPrefill ? 1 : 0);
    }

    public static final Parcelable.Creator<SectionDetails> CREATOR = new Parcelable.Creator<SectionDetails>() {
        @Override
        public SectionDetails createFromParcel(Parcel source) {
            // Reads run left to right in write order: title, description, fields, id details,
            // button type, button text, prefill. Moving a write without its read shifts every
            // later value.
            return new SectionDetails(source.readString(), source.readString(), source.createTypedArrayList(Field.CREATOR),
                    (AdditionalIdDetails) source.readParcelable(AdditionalIdDetails.class.getClassLoader()),
                    source.readString(), source.readString(), source.readInt() == 1);
        }

        @Override
        public SectionDetails[] newArray(int size) {
            return new SectionDetails[size];
        }
    };

    /**
     * One value of the section as the server sends it: its key, label and value, whether the form
     * shows it, and how the form checks it.
     */
    public static final class Field implements Parcelable {
        @SerializedName("key")
        private String key;
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private String value;
        /**
         * Boxed, so an absent key stays null, distinct from false. getVisible may return null.
         */
        @SerializedName("visible")
        private Boolean visible;
        @SerializedName("validation_message")
        private String validationMessage;
        @SerializedName("validation_regex")
        private String validationRegex;

        public Field(String key, String label, String value, Boolean visible, String validationMessage, String validationRegex) {
            this.key = key;
            this.label = label;
            this.value = value;
            this.visible = visible;
            this.validationMessage = validationMessage;
            this.validationRegex = validationRegex;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public Boolean getVisible() {
            return visible;
        }

        public String getValidationMessage() {
            return validationMessage;
        }

        public String getValidationRegex() {
            return validationRegex;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(label);
            dest.writeString(value);
            // writeValue keeps a null Boolean, which readValue restores. writeInt would turn null
            // into a value.
            dest.writeValue(visible);
            dest.writeString(validationMessage);
            dest.writeString(validationRegex);
        }

        public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
            @Override
            public Field createFromParcel(Parcel source) {
                // The same six values in the order writeToParcel wrote them. visible is cast back
                // from readValue and may be null.
                return new Field(source.readString(), source.readString(), source.readString(),
                        (Boolean) source.readValue(Boolean.class.getClassLoader()), source.readString(), source.readString());
            }

            @Override
            public Field[] newArray(int size) {
                return new Field[size];
            }
        };
    }
}
