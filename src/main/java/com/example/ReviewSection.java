/*
 * Parses a review section from an org.json object: Gson fills the exposed heading, then reviews
 * are read by hand from the reviews array and stored on the result.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewSection extends BaseWidget implements Cloneable {
  /**
   * This field is not exposed, so Gson skips it, and fromJson fills it from the array instead.
   */
  private List<Review> reviews;
  @Expose
  @SerializedName("heading_text")
  private String headingText;

  public static ReviewSection fromJson(JSONObject jsonObject) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    try {
      ReviewSection reviewSection = gson.fromJson(jsonObject.toString(), ReviewSection.class);
      ArrayList<Review> reviews = new ArrayList<>();
      // A missing reviews key throws here, so the whole section comes back null, heading included.
      JSONArray reviewArray = jsonObject.getJSONArray("reviews");
      // Caps the list at three. With five reviews, only indices 0 to 2 are read, and any null
      // result from Review.fromJson leaves fewer.
      int length = Math.min(reviewArray.length(), 3);
      for (int i = 0; i < length; i++) {
        JSONObject reviewJsonObject = reviewArray.getJSONObject(i);
        Review review = Review.fromJson(reviewJsonObject);
        if (review != null) {
          reviews.add(review);
        }

      }
      reviewSection.setReviews(reviews);
      return reviewSection;
    } catch (Exception e) {
      ErrorLogger.logHandledException(e);
    }
    return null;
  }

  public String getHeadingText() {
    return headingText;
  }

  public List<Review> getReviews() {
    return reviews;
  }

  public void setReviews(List<Review> reviews) {
    this.reviews = reviews;
  }
}
