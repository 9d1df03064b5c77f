package com.example;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Store shipping address, read by Gson from the "shipping_address" object and sent back under the
 * same keys by the address, validation and payment requests.
 */
public final class StoreFrontAddress implements Serializable {
    /**
     * No setters or constructor: Gson fills the fields, and a key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("address_line_1")
    private String addressLine1;
    @SerializedName("address_line_2")
    private String addressLine2;
    @SerializedName("city")
    private String city;
    /**
     * Kept as text, so leading zeros survive.
     */
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("state")
    private String state;
    @SerializedName("phone")
    private String phone;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getPhone() {
        return this.phone;
    }
}
