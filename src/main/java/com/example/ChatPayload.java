package com.example;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds up to four string values parsed from a JSON object keyed "1" to "4".
 *
 */
class ChatPayload {
    @SerializedName("1")
    @Expose
    private String firstValue;

    @SerializedName("2")
    @Expose
    private String secondValue;

    @SerializedName("3")
    @Expose
    private String thirdValue;

    @SerializedName("4")
    @Expose
    private String fourthValue;

    /**
     * Create {@link ChatPayload} from json String.
     *
     * @param json Json string.
     * @return {@link ChatPayload} object, or null if parsing fails.
     */
    static ChatPayload fromJson(String json) {
        ChatPayload payload = null;
        try {
            // Any parse failure is logged and swallowed, so callers must handle a null result.
            payload = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(json, ChatPayload.class);
        } catch (Exception exception) {
            AppUtils2.logHandledException(exception);
        }
        return payload;
    }

    /**
     * Get value at index1, index2, index3, and index4.
     *
     * @param index Index at which the value needs to be returned.
     * @return Value at index.
     */
    public String getValueAt(int index) {
        // Only indexes 1 to 4 map to fields; anything else, and any missing field, yields an empty
        // string, never null.
        switch (index) {
            case 1:
                return firstValue == null ? "" : firstValue;
            case 2:
                return secondValue == null ? "" : secondValue;
            case 3:
                return thirdValue == null ? "" : thirdValue;
            case 4:
                return fourthValue == null ? "" : fourthValue;
            default:
                return "";
        }
    }
}
