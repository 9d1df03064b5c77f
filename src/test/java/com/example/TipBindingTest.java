package com.example;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.TipModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A lead's tip card shows the tip text the server sends. */
@RunWith(RobolectricTestRunner.class)
public class TipBindingTest {

    @Test
    public void showsTheTipsText() {
        // With no parent the inflated root is the layout's own top view, and no layout params are
        // applied to it.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.tip_fragment, null);
        // What ViewDataBinderMapper does for the tag layout/tip_fragment_0.
        TipBinding binding = new TipBinding(null, root);
        TipViewModel viewModel = new TipViewModel();
        // Only the fourth argument carries the tip text that the card is expected to show.
        viewModel.setTipModel(new TipModel(null, null, null, "Carry your own ladder"));
        binding.setViewModel(viewModel);
        // Bindings are otherwise applied on a later frame, so without this the text would still be
        // unset when it is read.
        binding.executePendingBindings();

        assertEquals("Carry your own ladder", binding.tipText.getText().toString());
    }
}
