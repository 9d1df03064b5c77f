package com.welbevia.provider.welbevia_android_provider.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.BaseRechargePackageComponent;
import com.example.R;
import com.example.RechargePackageComponent;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The recharge page's package list: picking a package selects it and shows the footer for its credits. */
@RunWith(RobolectricTestRunner.class)
public class RechargePackageListTest {

    @Test
    public void pickingAPackageShowsTheFooterForItsCredits() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An array lets the anonymous listener write the value. -1 means showFooter was never
        // called.
        int[] footerCredits = {-1};
        RechargePackageFragment fragment = RechargePackageFragment.newInstance(new RechargePackageFragment.IRechargePackageFragment() {
            @Override
            public void knowMoreAboutPayoutRecharge() {
            }

            @Override
            public void showFooter(int credits) {
                footerCredits[0] = credits;
            }

            @Override
            public void togglePayoutRecharge(boolean enable) {
            }
        });
        // commitNow creates the fragment's view before setRechargePackages fills its list.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RechargePackageComponent small = new RechargePackageComponent();
        small.setWidgetType("recharge_package");
        small.setWidgetData(new JSONObject("{\"credits\":20,\"price\":\"200\"}"));
        RechargePackageComponent large = new RechargePackageComponent();
        large.setWidgetType("recharge_package");
        large.setWidgetData(new JSONObject("{\"credits\":50,\"price\":\"450\"}"));
        ArrayList<BaseRechargePackageComponent> packages = new ArrayList<>();
        packages.add(small);
        packages.add(large);
        fragment.setRechargePackages(packages);

        RecyclerView list = activity.findViewById(R.id.recharge_package_recycler);
        // Without a manual measure and layout, the list has no child views to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 1 is the second package added, "large".
        list.getChildAt(1).performClick();

        // The footer gets the picked package's 50 credits, not the first package's 20.
        assertEquals(50, footerCredits[0]);
        assertTrue(large.isSelected());
    }
}
