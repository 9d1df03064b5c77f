package com.example;

import android.content.res.Resources;

import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The samples shown to a professional filling in the profile's introduction, qualification and
 * work photos fields, read from the app's resources.
 */
public final class SampleGuidelines {
     /**
      * Holds only static accessors and is never instantiated.
      */
     private SampleGuidelines() {
     }

     private static Resources resources() {
          return AppManager.getAppContext().getResources();
     }

     /** Name, profession and introduction of each sample, three strings a sample. */
     public static List<FieldValue> getIntroductionSamples() {
          String[] entries = resources().getStringArray(R.array.sample_introductions);
          List<FieldValue> samples = new ArrayList<>();
          // Reads whole triples only. With 7 entries, i takes 0 and 3, giving two samples, and the
          // seventh is dropped. An empty array gives an empty list.
          for (int i = 0; i + 2 < entries.length; i += 3) {
               samples.add(new FieldValue(entries[i], entries[i + 1], entries[i + 2], null, null));
          }
          return samples;
     }

     /** Each sample's points, separated by "|". */
     public static List<FieldValue> getQualificationSamples() {
          List<FieldValue> samples = new ArrayList<>();
          for (String entry : resources().getStringArray(R.array.sample_qualifications)) {
               // The split pattern is a regex, hence the escaped bar. An entry without a bar
               // becomes one point, and split drops trailing empty points.
               samples.add(new FieldValue(null, null, null, Arrays.asList(entry.split("\\|")), null));
          }
          return samples;
     }

     /** Text and photo url of each sample, two strings a sample. */
     public static List<FieldValue> getWorkPhotoSamples() {
          String[] entries = resources().getStringArray(R.array.sample_work_photos);
          List<FieldValue> samples = new ArrayList<>();
          // Reads pairs only: an odd last entry has no url and is skipped.
          for (int i = 0; i + 1 < entries.length; i += 2) {
               samples.add(new FieldValue(null, null, entries[i], null, entries[i + 1]));
          }
          return samples;
     }
}
