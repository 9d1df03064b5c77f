package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.AppConfigRecord;
import com.example.SessionManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The provider's config saved through the table manager is what the session reads back. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigDbManagerTest {

    @Test
    public void savedConfigIsReadBackThroughTheSessionAndAnEmptyTableGivesNone() {
        // With no row saved yet, the session gives null.
        SessionManager2.getInstance().onAppConfigSaved();
        assertNull(SessionManager2.getInstance().getAppConfig());

        AppConfigRecord config = new AppConfigRecord();
        config.setPid("p-17");
        config.setName("Asha");
        config.setPhone("9800000000");
        // Saved through the table manager, then read back through the session rather than the
        // manager.
        AppConfigDbManager.saveProviderConfig(config);

        AppConfigRecord read = SessionManager2.getInstance().getAppConfig();
        assertEquals("p-17", read.getPid());
        assertEquals("Asha", read.getName());
        assertEquals("9800000000", read.getPhone());

        // After clearing, onAppConfigSaved is called again before the read, as after the first
        // save.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        assertNull(SessionManager2.getInstance().getAppConfig());
    }
}
