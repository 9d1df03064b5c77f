package com.example;

import androidx.fragment.app.Fragment;

import com.welbevia.provider.welbevia_android_provider.profileSections.samples.QualificationSampleFragment;
import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

import java.util.List;

/** Sample qualifications: each page up to four points; a point the sample lacks is hidden. */
public class QualificationSampleCarousel extends SampleCarouselBase {

     @Override
     public String getTitle() {
          return context.getString(R.string.samples_qualification_title);
     }

     @Override
     protected Fragment createPage(FieldValue sample) {
          List<String> points = sample.getPoints();
          // Always four arguments. Missing points go as null and any point past the fourth is
          // dropped.
          return QualificationSampleFragment.newInstance(point(points, 0), point(points, 1), point(points, 2), point(points, 3));
     }

     private static String point(List<String> points, int index) {
          // A null or short list gives null; with two points, indices 2 and 3 give null.
          return points != null && index < points.size() ? points.get(index) : null;
     }
}
