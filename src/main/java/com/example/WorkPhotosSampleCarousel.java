package com.example;

import androidx.fragment.app.Fragment;

import com.welbevia.provider.welbevia_android_provider.profileSections.samples.WorkPhotosSampleFragment;
import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

/** Sample work photos: each page a photo with the text that tells what makes it good. */
public class WorkPhotosSampleCarousel extends SampleCarouselBase {

     @Override
     public String getTitle() {
          return context.getString(R.string.samples_work_photos_title);
     }

     @Override
     protected Fragment createPage(FieldValue sample) {
          // One page per sample: its text and photo url, in the order newInstance takes them.
          return WorkPhotosSampleFragment.newInstance(sample.getText(), sample.getUrl());
     }
}
