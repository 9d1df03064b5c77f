/*
 * Describes one action a provider can take on a booking lead: its key, label, colours,
 * confirmation and prompt texts, unreachable-customer options, button styling, free-form meta data
 * and optional action data. parseList turns the server's "actions" array into a list of these, and
 * getEmptyActionsMessage reads the text to show when that list is empty. The Parcelable pair lets
 * the list travel in a Bundle to the status bottom sheet, which marks the chosen action through
 * the selected field.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.ErrorLogger;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.models.SelectActionData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *         Lead Booking Action
 */
@SuppressWarnings("unused")
public class BookingLeadAction implements Parcelable, Cloneable {

    public static final Creator<BookingLeadAction> CREATOR = new Creator<BookingLeadAction>()
    {
        @Override
        public BookingLeadAction createFromParcel(Parcel source)
        {
            return new BookingLeadAction(source);
        }

        @Override
        public BookingLeadAction[] newArray(int size)
        {
            return new BookingLeadAction[size];
        }
    };

    @SerializedName("key") @Expose
    public String key;

    @SerializedName("name") @Expose
    public String name;

    @SerializedName("type") @Expose
    public String type;

    @SerializedName("color") @Expose
    public String color;

    @SerializedName("cfm_txt") @Expose
    public String cfmText;

    @SerializedName("days") @Expose
    public int days;

    @SerializedName("value") @Expose
    public String value;

    @SerializedName("data_key") @Expose
    public String dataKey;

    @SerializedName("alternate_number") @Expose
    public String alternateNumber;

    @SerializedName("show_customer_unreachable_button") @Expose
    public boolean showCustomerUnreachableButton;

    @SerializedName("description_text_for_customer_unreachable") @Expose
    public String unreachableDescriptionText;

    @SerializedName("alternate_number_button_text") @Expose
    public String alternateNumberButtonText;

    @SerializedName("customer_unreachable_button_text") @Expose
    public String unreachableButtonText;

    @SerializedName("prompt_txt") @Expose
    public String promptText;

    public boolean selected;

    @SerializedName("button_type") @Expose
    public String buttonType;

    /**
     * Holds arbitrary JSON and starts as an empty object, so writeToParcel can call toString on it
     * when the JSON has no meta_data key.
     */
    @SerializedName("meta_data") @Expose
    public JsonElement metaData = new JsonObject();

    @SerializedName("text") @Expose
    public String text;

    @SerializedName("style") @Expose
    public String style;

    @SerializedName("info") @Expose
    public String info;

    @SerializedName("is_uc_verified") @Expose
    public boolean isUcVerified;

    @SerializedName("action_type") @Expose
    public String actionType;

    @SerializedName("action_data") @Expose
    public SelectActionData actionData;

    @SerializedName("button_style") @Expose
    public String buttonStyle;

    @SerializedName("icon_text") @Expose
    public String iconText;

    @SerializedName("highlight_negative") @Expose
    public boolean highlightNegative;

    public BookingLeadAction()
    {
    }

    /** The text the action's button shows. */
    public String getDisplayText()
    {
        return text;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, not in declaration order: selected
     * sits between cfmText and value, and days sits between value and dataKey. Any change must be
     * mirrored in writeToParcel, or later fields will be read from the wrong positions.
     */
    protected BookingLeadAction(Parcel in)
    {
        this.key = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.color = in.readString();
        this.cfmText = in.readString();
        this.selected = in.readByte() != 0;
        this.value = in.readString();
        this.days = in.readInt();
        this.dataKey = in.readString();
        this.alternateNumber = in.readString();
        this.showCustomerUnreachableButton = in.readByte() != 0;
        this.unreachableDescriptionText = in.readString();
        this.alternateNumberButtonText = in.readString();
        this.unreachableButtonText = in.readString();
        this.promptText = in.readString();
        this.buttonType = in.readString();
        this.text = in.readString();
        this.style = in.readString();
        this.info = in.readString();
        this.actionType = in.readString();
        this.actionData = in.readParcelable(SelectActionData.class.getClassLoader());
        // Meta data travels as JSON text and is parsed back into a JsonElement, so an empty object
        // written as {} comes back as an empty JsonObject.
        this.metaData = JsonParser.parseString(in.readString());
        this.buttonStyle = in.readString();
        this.iconText = in.readString();
        this.highlightNegative = in.readByte() != 0;
    }

    public static ArrayList<BookingLeadAction> parseList(JSONObject object)
    {
        ArrayList<BookingLeadAction> arrayList = new ArrayList<>();
        try {
            JSONArray array = object.getJSONArray("actions");
            for (int i = 0; i < array.length(); i++) {
                arrayList.add(new Gson().fromJson(array.get(i).toString(), BookingLeadAction.class));
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return arrayList;
    }

    /**
     * optString returns an empty string instead of throwing when the key is absent.
     */
    public static String getEmptyActionsMessage(JSONObject object)
    {
        return object.optString("empty_actions_msg");
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in the fixed order the Parcel constructor expects. Each boolean becomes one byte, and
     * actionData is written with its class so it can be rebuilt with SelectActionData's class
     * loader.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.color);
        dest.writeString(this.cfmText);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.value);
        dest.writeInt(this.days);
        dest.writeString(this.dataKey);
        dest.writeString(this.alternateNumber);
        dest.writeByte(this.showCustomerUnreachableButton ? (byte) 1 : (byte) 0);
        dest.writeString(this.unreachableDescriptionText);
        dest.writeString(this.alternateNumberButtonText);
        dest.writeString(this.unreachableButtonText);
        dest.writeString(this.promptText);
        dest.writeString(this.buttonType);
        dest.writeString(this.text);
        dest.writeString(this.style);
        dest.writeString(this.info);
        dest.writeString(this.actionType);
        dest.writeParcelable(this.actionData, flags);
        dest.writeString(this.metaData.toString());
        dest.writeString(this.buttonStyle);
        dest.writeString(this.iconText);
        dest.writeByte(this.highlightNegative ? (byte) 1 : (byte) 0);
    }
}
