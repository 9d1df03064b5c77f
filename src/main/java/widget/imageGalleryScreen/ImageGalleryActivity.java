/*
 * Shows a full-screen paged photo gallery. It reads an ImageGalleryActivityModel from the
 * launching intent, hands its photos to a PaginatedGalleryDataSourceBuilder on the gallery view,
 * scrolls to the requested start index and routes the view's back action to onBackPressed.
 */
package widget.imageGalleryScreen;

import android.os.Bundle;

import com.example.AppResources;
import com.example.BaseActivity;
import com.example.PaginatedGalleryDataSourceBuilder;

import java.util.ArrayList;

import widget.paginatedGalleryView.PaginatedGalleryView;

public class ImageGalleryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);

        setContentView(AppResources.layout.activity_image_gallery);
        PaginatedGalleryView mPaginatedGalleryView = (PaginatedGalleryView) findViewById(AppResources.id.paginated_gallery_view);


        // The intent must carry the model under the "data" key; getParcelableExtra returns null
        // when it is absent.
        ImageGalleryActivityModel data = getIntent().getParcelableExtra("data");
        PaginatedGalleryDataSourceBuilder paginatedGalleryDataSourceBuilder = new PaginatedGalleryDataSourceBuilder();
        paginatedGalleryDataSourceBuilder.setPhotos((ArrayList) data.getPhotos());
        mPaginatedGalleryView.setDataSourceBuilder(paginatedGalleryDataSourceBuilder);
        // A negative start index skips the scroll call entirely.
        if (data.getStartIndex()>=0) {
            mPaginatedGalleryView.scrollToPosition(data.getStartIndex());
        }

        mPaginatedGalleryView.setBackCallback(new PaginatedGalleryView.BackCallback() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    public void onOtpReceived(String otpText) {

    }

    public void onRefresh() {

    }
}
