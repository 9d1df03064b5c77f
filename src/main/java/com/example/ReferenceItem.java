package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The data of the "references" profile section; the unapproved profile shows its bonus text
 * under the section's row.
 */
public class ReferenceItem extends BaseWidget {
    /**
     * Null when bonus_text is absent; Gson sets only the keys present.
     */
    @SerializedName("bonus_text")
    private String bonusText;

    public String getBonusText() {
        return bonusText;
    }
}
