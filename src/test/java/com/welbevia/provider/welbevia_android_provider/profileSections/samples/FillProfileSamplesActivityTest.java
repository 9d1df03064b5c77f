package com.welbevia.provider.welbevia_android_provider.profileSections.samples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The samples screen. Nothing in the app opens it yet; it is started with the "type" extra its
 * code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class FillProfileSamplesActivityTest {

    @Test
    public void theIntroductionSamplesArePagedUnderTheirTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillProfileSamplesActivity.class)
                .putExtra("type", FillProfileSamplesActivity.Type.INTRODUCTION);
        FillProfileSamplesActivity activity = Robolectric.buildActivity(FillProfileSamplesActivity.class, intent).setup().get();
        // Run the posted main-thread work so the pager has built its pages.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Introduction samples", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The INTRODUCTION type gives two sample pages.
        assertEquals(2, pager.getAdapter().getCount());
        // findViewById on the pager returns the first match among its page views, here the first
        // sample.
        assertEquals("Ravi Kumar", ((TextView) pager.findViewById(R.id.name)).getText().toString());
        assertEquals("Electrician", ((TextView) pager.findViewById(R.id.profession)).getText().toString());
    }
}
