/*
 * Drives the job-state view model through a full cycle: build the steps from a state, run them,
 * complete and remove the current step, rebuild from the same state and run again. A dynamic proxy
 * screen records the name of every method the view model calls on it. The assertion therefore also
 * proves that no other screen method was called: barcode education appears after the first run and
 * only the data-ready callback after the second.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ongoing job's steps, as its screen asks the view model to run them: each step reaches the screen in turn. */
@RunWith(RobolectricTestRunner.class)
public class JobStateViewModelTest {

    @Test
    public void aRemovedBarcodeEstimateStepIsNotAskedForAgainWhenTheStepsAreBuiltAgain() {
        List<String> calls = new ArrayList<>();
        JobStateView screen = (JobStateView) Proxy.newProxyInstance(JobStateView.class.getClassLoader(), new Class<?>[]{JobStateView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // Methods returning primitive boolean must get a non-null answer, or unboxing
                    // the proxy's result would throw; they get false, and every other method gets
                    // null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // Only the barcode estimate config is enabled, so it is the one step the first run can
        // show.
        OngoingLeadStateModel state = new Gson().fromJson("{\"barcode_estimate_config\":{\"is_enabled\":true}}", OngoingLeadStateModel.class);
        JobStateViewModel viewModel = new JobStateViewModel("R1", false, null, false, screen);

        viewModel.setStateForPipeline(state);
        viewModel.runTasks();
        // Removes the step just shown before the same state object is fed in again.
        viewModel.markCompleteAndRemove();
        viewModel.setStateForPipeline(state);
        viewModel.runTasks();

        assertEquals("[openBarcodeEducation, onJobStateDataReady]", calls.toString());
    }
}
