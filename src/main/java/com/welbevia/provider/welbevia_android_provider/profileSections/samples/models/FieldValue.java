package com.welbevia.provider.welbevia_android_provider.profileSections.samples.models;

import java.util.List;

/**
 * One sample of a profile field, as a page of the samples screen shows it: an introduction's
 * name, profession and text; a qualification's points; a work photo's text and image url.
 */
public class FieldValue {
     private final String name;
     private final String profession;
     private final String text;
     private final List<String> points;
     private final String url;

     /**
      * Values are kept as given, with no null checks. The points list is held by reference, not
      * copied.
      */
     public FieldValue(String name, String profession, String text, List<String> points, String url) {
          this.name = name;
          this.profession = profession;
          this.text = text;
          this.points = points;
          this.url = url;
     }

     public String getName() {
          return name;
     }

     public String getProfession() {
          return profession;
     }

     public String getText() {
          return text;
     }

     public List<String> getPoints() {
          return points;
     }

     public String getUrl() {
          return url;
     }
}
