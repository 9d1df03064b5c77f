package com.example;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// UCApplication is not in the build yet.
@Config(application = Application.class)
public class ScrollContainerBindingTest {

    private ScrollContainerBinding inflate() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_form, null);
        // What ViewDataBinderMapper does for the tag layout/fragment_form_0.
        return new ScrollContainerBinding(null, root);
    }

    @Test
    public void findsItsViewsByTagAndIdAndBindsOnTheMainThread() {
        ScrollContainerBinding binding = inflate();

        assertSame(binding.getRoot(), binding.scrollView);
        assertSame(binding.scrollView.getChildAt(0), binding.container);
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void aViewOutsideABindingLayoutHasNoBinding() {
        ScrollContainerBinding binding = inflate();

        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(binding.container));
    }
}
