/*
 * Builds a JsonModel from an org.json object by writing it back to a string and letting Gson fill
 * only the @Expose fields; any failure is logged and the method returns null.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class JsonModel extends BaseWidget implements Cloneable {

  public static JsonModel fromJson(JSONObject jsonObject) {
    JsonModel widget = null;
    try {
      Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
      widget = gson.fromJson(jsonObject.toString(), JsonModel.class);
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
    return widget;
  }

}
