package com.example;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welbevia.provider.welbevia_android_provider.profileSections.samples.models.FieldValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of samples of one profile field: setUp puts one page per sample into the pager, each
 * page the fragment the carousel makes for its sample. The title names the field.
 */
public abstract class SampleCarouselBase {
     protected Context context;
     protected ViewPager viewPager;
     protected FragmentManager fragmentManager;
     /**
      * setFieldValues may store null; setUp treats that as no samples.
      */
     protected List<FieldValue> fieldValues = new ArrayList<>();

     public void setFieldValues(List<FieldValue> fieldValues) {
          this.fieldValues = fieldValues;
     }

     public void setContext(Context context) {
          this.context = context;
     }

     public void setViewPager(ViewPager viewPager) {
          this.viewPager = viewPager;
     }

     public void setFragmentManager(FragmentManager fragmentManager) {
          this.fragmentManager = fragmentManager;
     }

     /** A carousel without samples (none set) shows no pages. */
     public void setUp() {
          // The adapter keeps this list; a later setFieldValues does not reach it until setUp is
          // called again.
          final List<FieldValue> samples = fieldValues != null ? fieldValues : new ArrayList<FieldValue>();
          // viewPager and fragmentManager must be set before setUp. With this behavior only the
          // visible page is resumed and the rest stay started.
          viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
               @Override
               public Fragment getItem(int position) {
                    // Called whenever the pager needs the page, including after a page it
                    // destroyed is needed again, so createPage may run more than once per sample.
                    return createPage(samples.get(position));
               }

               @Override
               public int getCount() {
                    return samples.size();
               }
          });
     }

     public abstract String getTitle();

     /**
      * Builds the page for a single sample; it must not return null.
      */
     protected abstract Fragment createPage(FieldValue sample);
}
