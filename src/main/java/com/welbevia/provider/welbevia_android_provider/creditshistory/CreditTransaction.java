package com.welbevia.provider.welbevia_android_provider.creditshistory;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One credit transaction: what it was for, the credits it added (+) or used (-), and when. */
public class CreditTransaction {
    @SerializedName("title")
    public String title;

    @SerializedName("credits")
    public int credits;

    /** Seconds since the epoch. */
    @SerializedName("created_at")
    public long createdAt;

    public String getCreditsText() {
        // 5 gives "+5", -3 gives "-3", and 0 gives "0" with no sign.
        return credits > 0 ? "+" + credits : String.valueOf(credits);
    }

    public String getDate() {
        // The multiplication is done in long, so it cannot overflow as an int. Month names stay
        // English in any device language, in the device's time zone.
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(createdAt * 1000));
    }
}
