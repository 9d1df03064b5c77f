package com.example;

import com.google.gson.annotations.SerializedName;

/**
 * The provider's contact section: phone and e-mail.
 */
public class ContactDetails extends ProfileBaseSectionData {
    /**
     * Each field is null when the response omits it.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
