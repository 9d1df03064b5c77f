/*
 * Builds the widget from JSON with two take_photo items, of which only the second has meta data.
 * Its view is laid out at phone width so the tile RecyclerView creates view holders, and then the
 * only tile is tapped. The form callback captures the upload url and the interactor the widget
 * hands it. The test then answers through that interactor as the form would after taking the
 * photo, and checks which item got the url.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;

import models.JobPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "multi_image_or_none" form widget shows one tile for each take_photo item that has a photo
 * config; tapping a tile asks for a photo with that item's upload config and keeps the photo's
 * url as that item's value.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiImageOrNoneWidgetTest {
    /**
     * "front" has no meta_data, so it gets no tile; "back" carries a sample image url and an
     * upload url.
     */
    private static final String WIDGET = "{\"_id\":\"w1\",\"widget_key\":\"haircut\",\"display_name\":\"Haircut photos\","
            + "\"widget_type\":\"multi_image_or_none\",\"meta_data\":{\"error_text\":\"Add the photos\"},\"data\":["
            + "{\"_id\":\"d1\",\"data_key\":\"front\",\"type\":\"take_photo\",\"display_key\":\"Front\"},"
            + "{\"_id\":\"d2\",\"data_key\":\"back\",\"type\":\"take_photo\",\"display_key\":\"Back\","
            + "\"meta_data\":{\"image_url\":\"https://img.example/back-sample.png\",\"upload_url\":\"https://upload.example/back\"}}]}";

    /**
     * Both fields are filled by the form callback when a tile asks for a photo, and read after the
     * click.
     */
    private String askedUploadUrl;
    private IDynamicWidgetInteractor askingWidget;

    @Test
    public void tappingATileTakesThePhotoForThatTilesItem() {
        Context context = RuntimeEnvironment.getApplication();
        MultiImageOrNoneWidget widget = new MultiImageOrNoneWidget(context);
        // As WidgetFactory.createWidget sets up a form widget.
        widget.setCallback(new Form());
        widget.setWidgetData(new Gson().fromJson(WIDGET, DynamicWidget.class));
        FrameLayout parent = new FrameLayout(context);
        View view = widget.createView(parent);
        parent.addView(view);
        // Without measure and layout, the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition would give null.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());

        RecyclerView tiles = view.findViewById(R.id.recycler_image);
        // One tile, for "back" only.
        assertEquals(1, tiles.getAdapter().getItemCount());
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("https://upload.example/back", askedUploadUrl);
        // Replies with the uploaded url and the local file; the widget keeps the url on the tapped
        // tile's item.
        askingWidget.photoNotification("https://img.example/back-taken.png", Uri.parse("file:///photos/back.jpg"));

        // Item 0 ("front") stays unset, so the url went to the tapped item and not simply the
        // first one.
        assertNull(widget.getWidget().getData().get(0).getValue());
        assertEquals("https://img.example/back-taken.png", widget.getWidget().getData().get(1).getValue());
    }

    /** Takes the photo a widget asks for, as the form's presenter does. */
    private final class Form implements WidgetCallback {
        @Override public void onWidgetChanged(DynamicWidget widget, DataItem dataItem) { }
        @Override public void onWidgetUpdated(DynamicWidget widget) { }
        @Override public void onInteractorRequested(String interactorDataKey, String interactorDataId, IDynamicWidgetInteractor interactor) { }
        @Override public void onClick(ClickData data) { }

        @Override
        public void onPhotoStatusChanged(String originalPath, JobPhoto.Status status, IDynamicWidgetInteractor interactor) {
            // The first argument carries the tapped item's upload url, as the assertion on
            // askedUploadUrl checks.
            askedUploadUrl = originalPath;
            askingWidget = interactor;
        }
    }
}
