package in.pelravex.lending.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import com.example.DashboardLocalDataSourceImpl;

import in.pelravex.lending.core.database.daos.KycDao;
import in.pelravex.lending.core.database.entities.DocumentData;
import in.pelravex.lending.core.database.entities.KycDocuments;
import in.pelravex.lending.core.database.entities.KycMedia;
import in.pelravex.lending.core.database.entities.KycMediaPayload;
import in.pelravex.lending.core.database.entities.UserDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LendingDbTest {
    private AppDb db;

    @Before
    public void open() {
        // Each test gets a fresh in-memory database. Running the query executor inline keeps
        // Room's background queries on the test thread, so idling the main looper is enough to
        // deliver LiveData values.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDb.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void userDetailsStoredByTheDashboardAreWhatTheHomeScreenObserves() {
        DashboardLocalDataSourceImpl source = new DashboardLocalDataSourceImpl(db);
        UserDetails details = new UserDetails("u1", "asha@example.com", "9999999999", "Asha", null, "1990-01-01", 2, null, "560001", 25000.0, null, 720);
        source.upsertUserDetails2(details);

        List<UserDetails> seen = new ArrayList<>();
        // Every emitted value is collected, and only the last one is compared, since earlier
        // values may predate the stored row.
        source.getUserDetails2().observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(details, seen.get(seen.size() - 1));
    }

    @Test
    public void kycDocumentsComeBackWithTheirDocumentList() {
        DocumentData pan = new DocumentData("d1", "PAN card", true, false);
        db.kycDao().upsertKycDocuments(new KycDocuments(0, "rule-1", "PAN", Collections.singletonList(pan), false, false, null));

        KycDocuments stored = db.kycDao().getKycDocument("rule-1", "PAN");
        assertEquals(Collections.singletonList(pan), stored.getDocuments());
        // The stored document is also readable on its own through the document DAO.
        assertEquals(pan, db.documentDao().getDocumentData());
    }

    @Test
    public void missingRowsReadAsNull() {
        // An empty database reads back as null rather than throwing.
        assertNull(db.documentDao().getDocumentData());
        assertNull(db.kycDao().getKycDocument("rule-1", "PAN"));
        assertNull(db.kycDao().getKycMediaForDoc("doc-1"));
    }

    @Test
    public void eachUploadedSideOfADocumentIsKept() {
        KycDao dao = db.kycDao();
        // Two payloads for the same document, with side 0 and side 1. Both are kept: side 0 reads
        // back as the front and side 1 as the back.
        dao.upsertKycMediaDocs(new KycMediaPayload("doc-1", "rule-1", "PAN", "front-1", 0));
        dao.upsertKycMediaDocs(new KycMediaPayload("doc-1", "rule-1", "PAN", "back-1", 1));

        KycMedia media = dao.getKycMediaForDoc("doc-1");
        assertEquals("front-1", media.getFrontMediaId());
        assertEquals("back-1", media.getBackMediaId());
    }
}
