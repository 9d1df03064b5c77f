/*
 * Carries a contact's phone, email, address parts, nickname and surname as mutable strings with
 * plain getters and setters, and implements Serializable so an instance can be written as one
 * object. Every field starts null, and no setter checks or changes its input.
 */
package com.example;

import java.io.Serializable;

public class UserContact implements Serializable {
    private String phone;
    private String email;
    private String address;
    private String city;
    private String country;
    private String nickname;
    private String surname;

    /**
     * Leaves all seven fields null; callers fill them through the setters.
     */
    public UserContact() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSurname() {
        return surname;

    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
