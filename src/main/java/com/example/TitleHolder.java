/*
 * Gson-mapped holder for the JSON "title" string, read through getTitle.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleHolder {

    @Expose
    @SerializedName(value = "title")
    private String title;

    public String getTitle() {
        return title;
    }
}
