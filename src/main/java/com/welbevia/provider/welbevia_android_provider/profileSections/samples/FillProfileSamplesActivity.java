/*
 * Shows a carousel of sample profile content for one section, chosen by a Type passed in the
 * launching intent. onCreate reads the type, wires the toolbar's back arrow, then builds the
 * matching carousel. The carousel is given its sample field values, this context, the view pager
 * and the fragment manager, then setUp is called and its title goes on the toolbar. The toolbar
 * and pager fields are assigned in inflateUI, so both setup steps rely on it having run first.
 */
package com.welbevia.provider.welbevia_android_provider.profileSections.samples;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.AppResources;
import com.example.BaseActivity;
import com.example.IntroductionSampleCarousel;
import com.example.QualificationSampleCarousel;
import com.example.SampleCarouselBase;
import com.example.SampleGuidelines;
import com.example.StringCallback;
import com.example.WorkPhotosSampleCarousel;
import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

import java.util.List;

public class FillProfileSamplesActivity extends BaseActivity implements StringCallback {

     private Type type;
     private Toolbar toolbar;
     private ViewPager viewPager;

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          readTypeFromIntent();
          setupToolbar();
          setupSampleFragment();
     }

     @Override
     public void inflateUI() {
          setContentView(AppResources.LayoutIds.activity_fill_profile_samples);
          toolbar = findViewById(AppResources.ViewIds.toolbar);
          viewPager = findViewById(AppResources.ViewIds.view_pager);
     }

     public void readTypeFromIntent() {
          Intent intent = getIntent();
          if (intent != null) {
               // The enum travels as a Serializable extra. A missing extra leaves type null, and
               // no carousel is built.
               type = (Type) intent.getSerializableExtra("type");
          }
     }

     public void setupToolbar() {
          toolbar.setNavigationOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // The navigation arrow behaves like the system back button.
                    onBackPressed();
               }
          });
     }


     private void setupSampleFragment() {
          List<FieldValue> fieldValues = null;
          SampleCarouselBase sampleCarousel = null;
          if (type != null) {
               // Each case pairs a carousel class with its sample list; for example, WORK_PHOTOS
               // gets a WorkPhotosSampleCarousel and the work photo samples.
               switch (type) {
                    case INTRODUCTION:
                         sampleCarousel = new IntroductionSampleCarousel();
                         fieldValues = SampleGuidelines.getIntroductionSamples();
                         break;
                    case QUALIFICATION:
                         sampleCarousel = new QualificationSampleCarousel();
                         fieldValues = SampleGuidelines.getQualificationSamples();
                         break;
                    case WORK_PHOTOS:
                         sampleCarousel = new WorkPhotosSampleCarousel();
                         fieldValues = SampleGuidelines.getWorkPhotoSamples();
                         break;
                    default:
                         break;
               }
               // A null sample list makes the activity call finish instead of filling the
               // carousel.
               if (fieldValues != null) {
                    sampleCarousel.setFieldValues(fieldValues);
               } else {
                    finish();
               }
               sampleCarousel.setContext(this);
               sampleCarousel.setViewPager(viewPager);
               sampleCarousel.setFragmentManager(getSupportFragmentManager());
               sampleCarousel.setUp();
               // The title comes from the carousel, so each type supplies its own heading.
               toolbar.setTitle(sampleCarousel.getTitle());
          }
     }

     @Override
     public void onResult(String value) {
     }


     /**
      * Sections that have samples. Each one carries a string key returned by getApiFieldKey; for
      * example, QUALIFICATION gives "qualification".
      */
     public enum Type {
          INTRODUCTION("introduction"), QUALIFICATION("qualification"), WORK_PHOTOS("work_photos");

          private String apiFieldKey;

          Type(String apiFieldKey) {
               this.apiFieldKey = apiFieldKey;
          }

          public String getApiFieldKey() {
               return apiFieldKey;
          }
     }
}
