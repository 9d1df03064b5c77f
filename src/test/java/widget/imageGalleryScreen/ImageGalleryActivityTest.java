package widget.imageGalleryScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppNavigator;
import com.example.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import widget.models.image.Large;
import widget.models.image.PhotoEntity;
import widget.paginatedGalleryView.PaginatedGalleryView;

/** A screen opens the photo gallery through AppNavigator; the gallery pages through the photos and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {

    private static PhotoEntity photo(String path) {
        // The base url and the three sizes are never loaded here; only the count of photos is
        // checked.
        return new PhotoEntity(path, "file:///tmp/", null, null, new Large("w_100", "w_600", "w_1200"));
    }

    @Test
    public void theGalleryShowsEachPhotoAndGoesBack() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 is the starting position; the test never checks which page shows.
        AppNavigator.openGallery(screen, Arrays.asList(photo("/a.jpg"), photo("/b.jpg")), 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), opened.getComponent().getClassName());

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened).setup().get();
        PaginatedGalleryView galleryView = gallery.findViewById(R.id.paginated_gallery_view);
        // The pages must stay child 0 and the back button child 1, or the cast and click below
        // break.
        RecyclerView pages = (RecyclerView) galleryView.getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());

        galleryView.getChildAt(1).performClick();
        assertTrue(gallery.isFinishing());
    }
}
