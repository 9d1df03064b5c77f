package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the data a profile section holds. A section's "data" object is read into the widget
 * its display type names, and a section's widgets are kept in the profile cache as one
 * serialized blob.
 */
public class BaseWidget implements Serializable {

    /**
     * Reads a section's "data" object by the section's display type: a location section gives a
     * ServiceLocation, a reviews section a ReviewSection, an albums section its albums, any other
     * section the plain JSON model.
     * A data object that cannot be read gives an empty list.
     */
    public static List<BaseWidget> parseSection(JSONObject data, String displayType) throws JSONException {
        ArrayList<BaseWidget> widgets = new ArrayList<>();
        // A null data object or display type gives the empty list before any parsing.
        if (data == null || displayType == null) {
            return widgets;
        }
        BaseWidget widget;
        switch (displayType) {
            case "location":
                widget = ServiceLocation.fromJson(data);
                break;
            case "reviews":
                widget = ReviewSection.fromJson(data);
                break;
            case "widgets":
                // A widgets section lists its text widgets; one that cannot be read is left out.
                org.json.JSONArray list = data.optJSONArray("widgets");
                for (int i = 0; list != null && i < list.length(); i++) {
                    ProfileTextSection textSection = ProfileTextSection.parse(list.optJSONObject(i));
                    if (textSection != null) {
                        widgets.add(textSection);
                    }
                }
                return widgets;
            case "photos":
                widget = ProviderPhotosModel.populateFromJson(data);
                break;
            case "albums":
                // An albums section lists its albums; its card reads each row as an AlbumModel, so
                // they go into the list as they are.
                org.json.JSONArray albums = data.optJSONArray("albums");
                for (int i = 0; albums != null && i < albums.length(); i++) {
                    if (albums.optJSONObject(i) != null) {
                        ((List) widgets).add(AlbumModel.fromJson(albums.optJSONObject(i)));
                    }
                }
                return widgets;
            case "web_profile":
                // optString gives an empty string rather than null when "slug" is missing.
                widget = ProfileSlug.create(data.optString("slug"));
                break;
            case "references":
                widget = new com.google.gson.Gson().fromJson(data.toString(), ReferenceItem.class);
                break;
            case "mm_rating":
                widget = MmRatingWidget.fromJson(data);
                break;
            case "contact_details":
                widget = new com.google.gson.Gson().fromJson(data.toString(), ContactDetails.class);
                break;
            default:
                widget = JsonModel.fromJson(data);
                break;
        }
        // A reader that gives null adds nothing, so the section comes back as an empty list.
        if (widget != null) {
            widgets.add(widget);
        }
        return widgets;
    }

    /**
     * Returns null when the widgets cannot be written; the exception is logged.
     */
    public static byte[] serializeSections(List<BaseWidget> widgets) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Copied into an ArrayList, which is itself Serializable, so the written object is an
            // ArrayList whatever list was passed. Each widget must still be Serializable.
            out.writeObject(new ArrayList<>(widgets));
            // Closing flushes the object stream's buffered data into the byte array. Calling
            // toByteArray before that could return a cut-off blob.
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            // Any write failure ends here, such as a widget holding a field that is not
            // Serializable.
            ErrorLogger.logHandledException(e);
            return null;
        }
    }

    /**
     * Reads back a blob written by serializeSections; returns null when it cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static List<BaseWidget> deserializeSections(byte[] data, String displayType) {
        try {
            // Null data fails here and, like a damaged blob, comes back as null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            // The cast is unchecked: the elements' types are not tested here, so a wrong one fails
            // only where it is used as a BaseWidget.
            List<BaseWidget> widgets = (List<BaseWidget>) in.readObject();
            in.close();
            return widgets;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return null;
        }
    }
}
