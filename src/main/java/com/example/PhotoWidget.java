/*
 * Shows and collects a single photo, stored as an image URL in the value of one data item.
 * setWidgetData requires base acceptance, no validations, exactly one item with a key and input
 * type, and no prefix or suffix. Tapping the empty placeholder asks the hosting context, when it
 * implements UploadListener, to start an upload with the widget id and the metadata's upload URL.
 * The host hands the resulting URL back through setPhoto, which stores it, shows it and saves
 * state. Tapping the image opens a full-screen viewer with the stored URL.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.profileTab.ImageViewFragment;
import com.welbevia.utilities.image.PhotoUtils;

import norteFen.widgets.IDynamicWidget;

public class PhotoWidget extends BaseDynamicWidget {

  /**
   * Root view kept so setPhoto can invalidate it and the image click can get a context from it.
   */
  private View view;
  private FrameLayout progressBar;
  private LinearLayout emptyContainer;
  private ImageView imageView;
  private TextView errorText;
  /**
   * Set in validateData from the model's first data item; validate reads its value.
   */
  private DataItem data;

  public PhotoWidget(Context context) {
    super(context, IDynamicWidget.ModelType.PHOTO);
  }

  @Override
  public boolean setWidgetData(DynamicWidget widgetModel) {
    return super.setWidgetData(widgetModel) && validateData();
  }

  private boolean validateData() {
    if (widgetModel.getValidations().size() != 0) {
      ValidationUtils.logError(String.format("Validation size is not 0 in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    if (widgetModel.getData().size() != 1) {
      ValidationUtils.logError(String.format("Data size is not 1 in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    data = widgetModel.getData().get(0);

    // A prefix or suffix on the item is rejected, as are a missing key and a missing input type.
    if (TextUtils.isEmpty(data.getDataKey())
        || TextUtils.isEmpty(data.getInputType())
        || !TextUtils.isEmpty(data.getPrefix())
        || !TextUtils.isEmpty(data.getSuffix())) {
      ValidationUtils.logError(String.format("Data is not correct in Widget %s", widgetModel.getWidgetKey()));
      return false;
    }

    return true;
  }

  @Override
  public View createView(ViewGroup viewGroup) {
    super.createView(viewGroup);
    View view = LayoutInflater.from(context).inflate(R.layout.widget_model_photo, viewGroup, false);
    initViews(view);
    bindData();
    return view;
  }

  @Override
  protected void initViews(View view) {
    super.initViews(view);

    this.view = view;
    this.emptyContainer = view.findViewById(R.id.container_empty);
    this.imageView = view.findViewById(R.id.image_view);
    this.errorText = view.findViewById(R.id.text_error);
    this.progressBar = view.findViewById(R.id.progress_bar);
  }

  @Override
  protected void bindData() {
    super.bindData();

    // Hiding the placeholder for read-only widgets removes the only way to request an upload.
    if (widgetModel.isReadOnly()) {
      emptyContainer.setVisibility(View.GONE);
    } else {
      emptyContainer.setVisibility(View.VISIBLE);
    }
    emptyContainer
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // If the hosting context does not implement UploadListener, the tap does nothing.
                if (context instanceof UploadListener) {
                  JsonObject data = widgetModel.getMetadata();
                  // Without metadata the request carries a null upload URL; with metadata the
                  // "upload_url" entry is read as a string.
                  String uploadUrl = data != null ? data.get("upload_url").getAsString() : null;
                  ((UploadListener) context).requestPhotoUpload(
                      widgetModel.getId(),
                      uploadUrl
                  );
                }
              }
            }
        );

    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The viewer is started with editing and back disabled and with the URL of the current
        // photo.
        Intent intent = new Intent(view.getContext(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", ImageViewFragment.class.getCanonicalName());
        intent.putExtra("edit_enable", false);
        intent.putExtra("back_enable", false);
        // Read at tap time, so a URL stored later by setPhoto is the one shown.
        intent.putExtra("url", (widgetModel.getData().get(0)).getValue());
        view.getContext().startActivity(intent);
      }
    });

    // An empty value loads nothing, leaving the image view blank.
    if (!TextUtils.isEmpty(widgetModel.getData().get(0).getValue()))
      PhotoUtils.loadCenterCrop(context, imageView, widgetModel.getData().get(0).getValue());
  }

  @Override
  public View getErrorView() {
    return null;
  }

  @Override
  public boolean validate() {
    // No save step here because the value changes only through setPhoto.
    notifyWidgetUpdated();
    errorText.setVisibility(View.GONE);

    ValidationUtils.ValidationResult validationResult = ValidationUtils
        .validateNotEmpty(context, data.getValue());
    // A missing photo fails only for required widgets; an optional empty photo passes.
    if (!validationResult.isValid() && widgetModel.isRequired()) {
      showError("Please add a photo");
      return false;
    }
    return true;
  }

  private void showError(String error) {
    errorText.setVisibility(View.VISIBLE);
    errorText.setText(error);
  }

  @Override
  public void saveFilledDataOnUIStateChange() {
    onDataChanged();
    super.saveFilledDataOnUIStateChange();
  }

  /**
   * Called with the uploaded photo's URL. It clears any error and shows the image, and it stores
   * the URL before saveFilledDataOnUIStateChange so the save sees the new value.
   */
  public void setPhoto(String url) {
    errorText.setVisibility(View.GONE);
    PhotoUtils.loadFitCenterWithProgressAnimation(context, imageView, url);
    onDataChanged();
    widgetModel.getData().get(0).setValue(url);
    loadImage(widgetModel.getData().get(0).getValue());
    saveFilledDataOnUIStateChange();
    view.invalidate();
  }

  private void loadImage(String url) {
    PhotoUtils.loadFitCenterWithProgressAnimation(context, imageView, url);
  }
}
