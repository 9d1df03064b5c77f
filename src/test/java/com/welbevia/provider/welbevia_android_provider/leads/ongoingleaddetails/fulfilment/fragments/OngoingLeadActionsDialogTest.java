package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ongoing lead's actions: a text action is not sent without its text, and the pick goes to the lead's screen. */
@RunWith(RobolectricTestRunner.class)
public class OngoingLeadActionsDialogTest {

    /**
     * The dialog is shown in this fragment's child manager, so this parent is the listener; each
     * pick is recorded as key:value.
     */
    public static class LeadScreen extends Fragment implements OngoingLeadActionsDialog.ActionSelectionListener {
        final List<String> chosen = new ArrayList<>();

        @Override
        public void onActionSelected(BookingLeadAction action) {
            chosen.add(action.key + ":" + action.value);
        }
    }

    @Test
    public void thePickedActionGoesToTheLead() {
        // The second action is of type text, so it needs typed text before it can be sent.
        ArrayList<BookingLeadAction> actions = new Gson().fromJson("[{\"key\":\"not_interested\",\"name\":\"Not interested\"},"
                + "{\"key\":\"other\",\"name\":\"Other\",\"type\":\"text\"}]", new TypeToken<ArrayList<BookingLeadAction>>() { }.getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LeadScreen lead = new LeadScreen();
        activity.getSupportFragmentManager().beginTransaction().add(lead, "lead").commitNow();
        OngoingLeadActionsDialog.Factory.getInstance("Why?", actions).show(lead.getChildFragmentManager(), OngoingLeadActionsDialog.Factory.getTag());
        shadowOf(Looper.getMainLooper()).idle();
        OngoingLeadActionsDialog dialog = (OngoingLeadActionsDialog) lead.getChildFragmentManager().findFragmentByTag(OngoingLeadActionsDialog.Factory.getTag());
        RecyclerView list = dialog.requireView().findViewById(R.id.container_actions);
        // The list binds its rows only after measure and layout; before that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View submit = dialog.requireView().findViewById(R.id.button_submit);

        // Picks Other; submitting while its text is empty must send nothing.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        assertEquals(new ArrayList<String>(), lead.chosen);

        // Laid out again after the pick, so the holder and its text field are the current ones.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        ((android.widget.EditText) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_other)).setText("Customer moved");
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The typed text arrives as the action's value.
        assertEquals(List.of("other:Customer moved"), lead.chosen);
    }
}
