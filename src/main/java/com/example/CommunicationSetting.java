package com.example;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One way of reaching the provider (email, sms ...) and whether the provider allows it. The list
 * is read from and sent to the server under "communication_setting" as {type, enabled} entries,
 * and kept on the device in the same form.
 */
public class CommunicationSetting {
    private static final String KEY = "communication_setting";

    private final String type;
    /**
     * Only enabled can change; a setting's type is fixed once made.
     */
    private boolean enabled;

    public CommunicationSetting(String type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The settings in a reply, or null when it holds none. */
    public static ArrayList<CommunicationSetting> parseSettings(JSONObject data) {
        // A null reply and a reply without the array both give null, while an empty array gives an
        // empty list.
        JSONArray array = data != null ? data.optJSONArray(KEY) : null;
        if (array == null) {
            return null;
        }
        ArrayList<CommunicationSetting> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Entries that are not objects or lack a type are skipped. A missing enabled reads as
            // false.
            if (item != null && item.has("type")) {
                list.add(new CommunicationSetting(item.optString("type"), item.optBoolean("enabled")));
            }
        }
        return list;
    }

    public static JSONObject toJsonObject(ArrayList<CommunicationSetting> settings) {
        // The result always holds the key, with an empty array when settings is empty.
        JSONObject data = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (CommunicationSetting setting : settings) {
                JSONObject item = new JSONObject();
                item.put("type", setting.getType());
                item.put("enabled", setting.isEnabled());
                array.put(item);
            }
            data.put(KEY, array);
        } catch (JSONException e) {
            // With string keys and string or boolean values these puts cannot throw. The catch
            // only meets the checked exception.
            ErrorLogger.logHandledException(e);
        }
        return data;
    }

    public static void saveSettings(ArrayList<CommunicationSetting> settings) {
        // It is saved in the shape the server sends, so loadSettings can reuse parseSettings.
        LocalPrefs.setString(KEY, toJsonObject(settings).toString());
    }

    /** The settings saved on the device, or null when none were saved. */
    public static ArrayList<CommunicationSetting> loadSettings() {
        String saved = LocalPrefs.getString(KEY, null);
        if (saved == null) {
            return null;
        }
        try {
            return parseSettings(new JSONObject(saved));
        } catch (JSONException e) {
            // Saved text that is not JSON is logged and read as nothing saved.
            ErrorLogger.logHandledException(e);
            return null;
        }
    }
}
