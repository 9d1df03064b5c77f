/*
 * Holds one payment choice read from a JSON response and carries it between Android components as
 * a Parcelable. parseList turns the "payment_options" array of a response object into a list by
 * handing each element's JSON text to Gson, which fills fields through their @SerializedName keys.
 * The Parcel constructor and writeToParcel copy every field in one shared order, and the color
 * getters supply defaults when the response leaves a color blank.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.example.ErrorLogger;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOption implements Parcelable {

    @SerializedName("option_key")
    private String optionKey;

    @SerializedName("text")
    private String text;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("stroke_color")
    private String strokeColor;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("confirmation_message")
    private String confirmationMessage;

    @SerializedName("icon_url")
    private String iconUrl = null;

    @SerializedName("is_otp_required")
    private boolean isOtpRequired = false;

    @SerializedName("otp_sms_trigger")
    private boolean otpSmsTrigger = false;

    @SerializedName("positive_message")
    private String positiveMessage = null;

    @SerializedName("payment_status")
    private HandshakeStatus paymentStatus;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it delegates to the protected
     * constructor below, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel in) {
            return new PaymentOption(in);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read onto the wrong data.
     */
    protected PaymentOption(Parcel in) {
        optionKey = in.readString();
        text = in.readString();
        bgColor = in.readString();
        strokeColor = in.readString();
        textColor = in.readString();
        confirmationMessage = in.readString();
        iconUrl = in.readString();
        isOtpRequired = in.readByte() != 0;
        otpSmsTrigger = in.readByte() != 0;
        positiveMessage = in.readString();
        paymentStatus = in.readParcelable(HandshakeStatus.class.getClassLoader());
    }

    /**
     * Returns an empty list rather than null when the key is absent. Only JSONException is caught,
     * and since the try wraps the whole loop, a failure keeps the options added before it and
     * drops the rest; if "payment_options" is present but not an array, getJSONArray throws at
     * once and the list stays empty.
     */
    public static ArrayList<PaymentOption> parseList(JSONObject jsonObject) {
        ArrayList<PaymentOption> paymentOptionArrayList = new ArrayList<>();
        if (jsonObject.has("payment_options")) {
            try {
                JSONArray optionsArray = jsonObject.getJSONArray("payment_options");
                for (int i = 0; i < optionsArray.length(); i++) {
                    PaymentOption paymentOption = new Gson().fromJson(optionsArray.get(i).toString(), PaymentOption.class);
                    paymentOptionArrayList.add(paymentOption);
                }
            } catch (JSONException jsonException) {
                ErrorLogger.logHandledException(jsonException);
            }
        }
        return paymentOptionArrayList;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public String getText() {
        return text;
    }

    /**
     * A null or empty bgColor falls back to white, so a response with "bg_color": "" yields
     * "#ffffff".
     */
    public String getBgColor() {
        return !TextUtils.isEmpty(bgColor) ? bgColor : "#ffffff";
    }

    /**
     * Unlike the background and text colors, the stroke color has no fallback and may be null or
     * empty.
     */
    public String getStrokeColor() {
        return strokeColor;
    }

    /**
     * A null or empty textColor falls back to black, "#000000".
     */
    public String getTextColor() {
        return !TextUtils.isEmpty(textColor) ? textColor : "#000000";
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public boolean isOtpRequired() {
        return isOtpRequired;
    }

    public boolean isOtpSmsTrigger() {
        return otpSmsTrigger;
    }

    public String getPositiveMessage() {
        return positiveMessage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionKey);
        dest.writeString(text);
        dest.writeString(bgColor);
        dest.writeString(strokeColor);
        dest.writeString(textColor);
        dest.writeString(confirmationMessage);
        dest.writeString(iconUrl);
        // Each boolean is written as a single byte, 1 or 0, which the constructor turns back into
        // a boolean with != 0.
        dest.writeByte((byte) (isOtpRequired ? 1 : 0));
        dest.writeByte((byte) (otpSmsTrigger ? 1 : 0));
        dest.writeString(positiveMessage);
        // paymentStatus goes last and is written through its own Parcelable implementation; the
        // constructor reads it with HandshakeStatus's class loader to rebuild it.
        dest.writeParcelable(paymentStatus, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }
}
