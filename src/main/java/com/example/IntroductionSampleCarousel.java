package com.example;

import androidx.fragment.app.Fragment;

import com.welbevia.provider.welbevia_android_provider.profileSections.samples.IntroductionSampleFragment;
import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

/** Sample introductions: each page a professional's name, profession and introduction. */
public class IntroductionSampleCarousel extends SampleCarouselBase {

     @Override
     public String getTitle() {
          // The context comes from SampleCarouselBase.
          return context.getString(R.string.samples_introduction_title);
     }

     @Override
     protected Fragment createPage(FieldValue sample) {
          // Each sample gets its own fragment page, built from its name, profession and text.
          return IntroductionSampleFragment.newInstance(sample.getName(), sample.getProfession(), sample.getText());
     }
}
