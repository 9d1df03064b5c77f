/*
 * Builds a form card from a server-described widget model with up to four optional sections: a
 * status line with a countdown, a photo capture area, a text or number input, and a checkbox that
 * can stand in for that input. createView inflates the layout, initViews caches its child views,
 * and bindData routes each data item by its type string to a setup method that fills the matching
 * section. Photo capture either goes through the interactor, when a bottom sheet endpoint is
 * configured, or straight to the camera request. A delivered photo cancels the countdown and shows
 * the success status. validate checks the photo first, then the input, and only on success copies
 * the input text back into its data item and reports the change.
 */
package com.example;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;

import models.JobPhoto;

import widget.UCButtonV2;
import widget.UCTextView;
import kotlin.text.StringsKt;

/**
 * Keeps one reference per section item so that later callbacks, validation and saving can reach
 * the data item that set the section up.
 */
public final class InputWithPhotoTimer extends BaseDynamicWidget implements IDynamicWidgetInteractor {
    private LokiTextView titleTv;
    private LokiTextView statusTv;
    private LokiTextView photoTitleTv;
    private UCButtonV2 photoBtn;
    private LokiTextView ratingTitleTv;
    private EditText ratingTextInput;
    private UCTextView ratingSuffix;
    private CheckBox checkBox;
    private DataItem statusWidget;
    private DataItem photoWidget;
    private DataItem ratingWidget;
    private DataItem checkWidget;
    private View photoContainer;
    private View ratingContainer;
    private ImageView photoImageView;
    private View photoTakenContainer;
    private View photoNotTakenContainer;
    private UCButtonV2 retakeBtn;
    private LokiTextView errorView;
    /**
     * The only handle to the running countdown, kept so setUpSuccessStatus can cancel it before
     * onFinish overwrites the success text with the timeout text.
     */
    private CountDownTimer statusTimer;
    /**
     * Used for inflation, Glide image loads and the error signal raised in validate.
     */
    private final Context context;

    public InputWithPhotoTimer(Context context) {
        super(context, IDynamicWidget.ModelType.INPUT_WITH_PHOTO_TIMER);
        this.context = context;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        // The base class runs first; widgetModel, read in bindData, comes from it.
        super.createView(viewGroup);
        // attachToRoot is false, so the caller adds the returned view to the parent.
        View view = LayoutInflater.from(this.context).inflate(AppResources.LayoutIds.widget_model_input_with_photo_timer, viewGroup, false);
        // Must run before bindData, which writes into the view fields cached here.
        this.initViews(view);
        this.bindData();
        return view;
    }

    @Override
    protected void initViews(View view) {
        // A null view leaves every field null, and each later use checks for null, so the widget
        // then binds data without drawing anything.
        this.titleTv = view != null ? (LokiTextView) view.findViewById(AppResources.ViewIds.title_tv) : null;
        this.statusTv = view != null ? (LokiTextView) view.findViewById(AppResources.ViewIds.status_tv) : null;
        this.photoTitleTv = view != null ? (LokiTextView) view.findViewById(AppResources.ViewIds.photo_title) : null;
        this.photoBtn = view != null ? (UCButtonV2) view.findViewById(AppResources.ViewIds.btn_take_photo) : null;
        this.ratingTitleTv = view != null ? (LokiTextView) view.findViewById(AppResources.ViewIds.rating_title) : null;
        this.ratingSuffix = view != null ? (UCTextView) view.findViewById(AppResources.ViewIds.text_suffix) : null;
        this.ratingTextInput = view != null ? (EditText) view.findViewById(AppResources.ViewIds.text_input) : null;
        this.checkBox = view != null ? (CheckBox) view.findViewById(AppResources.ViewIds.check_box) : null;
        this.photoContainer = view != null ? view.findViewById(AppResources.ViewIds.photo_container) : null;
        this.ratingContainer = view != null ? view.findViewById(AppResources.ViewIds.rating_container) : null;
        this.photoImageView = view != null ? (ImageView) view.findViewById(AppResources.ViewIds.iv_photo) : null;
        this.photoTakenContainer = view != null ? view.findViewById(AppResources.ViewIds.container_photo_taken) : null;
        this.photoNotTakenContainer = view != null ? view.findViewById(AppResources.ViewIds.container_photo_not_taken) : null;
        this.retakeBtn = view != null ? (UCButtonV2) view.findViewById(AppResources.ViewIds.retake_btn) : null;
        this.errorView = view != null ? (LokiTextView) view.findViewById(AppResources.ViewIds.error_view) : null;
    }

    @Override
    protected void bindData() {
        LokiTextView lokiTextView = this.titleTv;
        if (lokiTextView != null) {
            lokiTextView.setText(this.widgetModel.getDisplayName());
        }
        // If two items share a type, each one is set up, but the field keeps the later one, and
        // validation and saving use only that one.
        ArrayList<DataItem> dataItems = this.widgetModel.getData();
        // Item order matters: a photo item with a saved value that comes before the status item
        // calls setUpSuccessStatus while statusWidget and statusTimer are still null, and the
        // status setup that follows then starts a countdown anyway.
        for (DataItem item : dataItems) {
            String type = item.getType();
            // The switch below compares case-sensitively, so items with an unknown or differently
            // cased type fall to default and are ignored.
            if (type == null) continue;
            switch (type) {
                case "status": {
                    this.statusWidget = item;
                    this.setupStatusWidget(this.statusWidget);
                    continue;
                }
                case "take_photo": {
                    this.photoWidget = item;
                    this.setupPhotoWidget(this.photoWidget);
                    continue;
                }
                case "text_box":
                case "number_box": {
                    this.ratingWidget = item;
                    // Only "text_box" and "number_box" reach here, so the flag is true exactly for
                    // "number_box"; the case-insensitive compare changes nothing here.
                    this.setupRatingBox(this.ratingWidget, StringsKt.equals("number_box", item.getType(), true));
                    continue;
                }
                case "checkbox": {
                    this.checkWidget = item;
                    this.setupCheckBox(this.checkWidget);
                    continue;
                }
                default:
                    continue;
            }
        }
        // Each section without a matching item is hidden with GONE, so the layout needs no
        // per-section flag.
        if (this.statusWidget == null) {
            // A null statusWidget here means no item had the exact type "status".
            LokiTextView statusTv = this.statusTv;
            if (statusTv != null) {
                statusTv.setVisibility(View.GONE);
            }
        }
        if (this.photoWidget == null) {
            View photoContainer = this.photoContainer;
            if (photoContainer != null) {
                photoContainer.setVisibility(View.GONE);
            }
        }
        if (this.ratingWidget == null) {
            View ratingContainer = this.ratingContainer;
            if (ratingContainer != null) {
                ratingContainer.setVisibility(View.GONE);
            }
        }
        if (this.checkWidget == null) {
            CheckBox checkBox = this.checkBox;
            if (checkBox != null) {
                checkBox.setVisibility(View.GONE);
            }
        }
    }

    private final void setupStatusWidget(DataItem dataItem) {
        JsonObject metadata;
        JsonElement statusElement;
        // Expects metadata of the form status {text, color, timer {time, timeout {text, color}}};
        // each missing key yields null, but a key that is present and is not an object makes
        // Gson's getAsJsonObject throw.
        JsonObject status = dataItem != null && (metadata = dataItem.getMetadata()) != null && (statusElement = metadata.get("status")) != null ? statusElement.getAsJsonObject() : null;
        JsonElement timerElement;
        JsonObject timer = status != null && (timerElement = status.get("timer")) != null ? timerElement.getAsJsonObject() : null;
        JsonElement textElement;
        final String timerText = status != null && (textElement = status.get("text")) != null ? textElement.getAsString() : null;
        JsonElement colorElement;
        String statusColor = status != null && (colorElement = status.get("color")) != null ? colorElement.getAsString() : null;
        JsonElement timeElement;
        // The time is read in whole seconds; the Long keeps a missing value apart from zero.
        Long timeLeftSeconds = timer != null && (timeElement = timer.get("time")) != null ? timeElement.getAsLong() : null;
        JsonElement timeoutElement;
        JsonObject timeout = timer != null && (timeoutElement = timer.get("timeout")) != null ? timeoutElement.getAsJsonObject() : null;
        JsonElement timeoutTextElement;
        final String timeoutText = timeout != null && (timeoutTextElement = timeout.get("text")) != null ? timeoutTextElement.getAsString() : null;
        String color = null;
        if (timeout != null) {
            JsonElement timeoutColorElement = timeout.get("color");
            if (timeoutColorElement != null) {
                color = timeoutColorElement.getAsString();
            }
        }
        // Copied into a final local so the anonymous timer below can capture it.
        final String timeoutColor = color;
        LokiTextView statusTv = this.statusTv;
        if (statusTv != null) {
            // A missing color is passed to the parser as an empty string rather than null.
            statusTv.setTextColor(ColorParser.INSTANCE.getColor(statusColor == null ? "" : statusColor));
        }
        // Counts the given seconds down, then shows the timeout text and color.
        this.statusTimer = new CountDownTimer((timeLeftSeconds != null ? timeLeftSeconds.longValue() : 0L) * 1000, 1000L) {

            @Override
            public void onFinish() {
                // An empty timeout text hides the status line, but the text and color are still
                // set below, so a later setVisibility(View.VISIBLE) in setUpSuccessStatus shows an empty line
                // only if success text is also empty, which hides it again.
                if (TextUtils.isEmpty(timeoutText)) {
                    LokiTextView lokiTextView = InputWithPhotoTimer.this.statusTv;
                    if (lokiTextView != null) {
                        lokiTextView.setVisibility(View.GONE);
                    }
                }
                LokiTextView lokiTextView = InputWithPhotoTimer.this.statusTv;
                if (lokiTextView != null) {
                    lokiTextView.setText(timeoutText);
                }
                LokiTextView colorTextView = InputWithPhotoTimer.this.statusTv;
                if (colorTextView != null) {
                    colorTextView.setTextColor(ColorParser.INSTANCE.getColor(timeoutColor == null ? "" : timeoutColor));
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The status view is read on each tick, not captured, so ticks after initViews
                // replaced the views update the new view.
                LokiTextView lokiTextView = InputWithPhotoTimer.this.statusTv;
                if (lokiTextView != null) {
                    // The remaining milliseconds are formatted as "mm:ss" and substituted for the
                    // "{{time}}" placeholder in the status text.
                    lokiTextView.setText(ActivityUtils.instance.replacePlaceholder(timerText, "{{time}}", ActivityUtils.instance.formatTime("mm:ss", millisUntilFinished)));
                }
            }
        }.start();
    }

    /**
     * The rating section is filled from the item's title, its optional "secondary_text" suffix and
     * any value saved earlier.
     */
    private final void setupRatingBox(DataItem dataItem, boolean isNumber) {
        LokiTextView ratingTitleTv = this.ratingTitleTv;
        if (ratingTitleTv != null) {
            ratingTitleTv.setText(dataItem != null ? dataItem.getTitle() : null);
        }
        if (isNumber) {
            EditText ratingTextInput = this.ratingTextInput;
            if (ratingTextInput != null) {
                // Number boxes accept digits and a decimal point; text boxes keep the input type
                // from the layout.
                ratingTextInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        }
        UCTextView ratingSuffix = this.ratingSuffix;
        if (ratingSuffix != null) {
            JsonObject metadata;
            JsonElement element;
            String secondaryText;
            // A missing suffix becomes an empty string, so any suffix text from the layout is
            // cleared.
            if (dataItem == null || (metadata = dataItem.getMetadata()) == null || (element = metadata.get("secondary_text")) == null
                    || (secondaryText = element.getAsString()) == null) {
                secondaryText = "";
            }
            ratingSuffix.setText(secondaryText);
        }
        // A saved value is restored only when it is non-empty, so a blank value leaves any text
        // already in the field.
        if (!TextUtils.isEmpty(dataItem != null ? dataItem.getValue() : null)) {
            EditText ratingTextInput = this.ratingTextInput;
            if (ratingTextInput != null) {
                String value;
                if (dataItem == null || (value = dataItem.getValue()) == null) {
                    value = "";
                }
                ratingTextInput.setText(value);
            }
        }
    }

    /**
     * The checkbox and the rating input are linked: checking it marks the item and locks the
     * input, and isRatingWidgetNotValid accepts an empty input while the checkbox item holds a
     * value.
     */
    private final void setupCheckBox(final DataItem dataItem) {
        CheckBox checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.setText(dataItem != null ? dataItem.getTitle() : null);
        }
        CheckBox listenerCheckBox = this.checkBox;
        if (listenerCheckBox != null) {
            // The listener is attached before the saved state is restored below, so restoring a
            // checked state also runs it, locking the input and writing "checked" into the item
            // again.
            listenerCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        if (dataItem != null) {
                            // Any non-empty value counts as checked, both when restoring and in
                            // isRatingWidgetNotValid; "checked" is only the marker written here.
                            dataItem.setValue("checked");
                        }
                        EditText editText = InputWithPhotoTimer.this.ratingTextInput;
                        if (editText != null) {
                            editText.setEnabled(false);
                        }
                        EditText backgroundEditText = InputWithPhotoTimer.this.ratingTextInput;
                        if (backgroundEditText != null) {
                            // The grey filled background shows the disabled state; unchecking
                            // swaps it for a transparent background color, not back to the
                            // layout's original drawable.
                            backgroundEditText.setBackgroundResource(AppResources.DrawableIds.background_light_grey_filled_round_grey_border);
                        }
                    } else {
                        if (dataItem != null) {
                            // Clearing to an empty string, not null, is what makes an empty rating
                            // input invalid again.
                            dataItem.setValue("");
                        }
                        EditText editText = InputWithPhotoTimer.this.ratingTextInput;
                        if (editText != null) {
                            editText.setEnabled(true);
                        }
                        EditText backgroundEditText = InputWithPhotoTimer.this.ratingTextInput;
                        if (backgroundEditText != null) {
                            backgroundEditText.setBackgroundColor(ColorParser.INSTANCE.getColor("transparent"));
                        }
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(dataItem != null ? dataItem.getValue() : null)) {
            CheckBox checkedCheckBox = this.checkBox;
            if (checkedCheckBox != null) {
                checkedCheckBox.setChecked(true);
            }
        }
    }

    private final void setupPhotoWidget(final DataItem dataItem) {
        LokiTextView photoTitleTv = this.photoTitleTv;
        if (photoTitleTv != null) {
            photoTitleTv.setText(dataItem != null ? dataItem.getTitle() : null);
        }
        UCButtonV2 photoBtn = this.photoBtn;
        // Serves as the fallback for both the photo button and the retake button.
        String retakeText = "Take Photo";
        if (photoBtn != null) {
            JsonObject metadata;
            JsonElement element;
            String buttonText;
            if (dataItem == null || (metadata = dataItem.getMetadata()) == null || (element = metadata.get("button_text")) == null
                    || (buttonText = element.getAsString()) == null) {
                // Covers a missing item, missing metadata or missing "button_text" key.
                buttonText = "Take Photo";
            }
            photoBtn.setTvText(buttonText);
        }
        UCButtonV2 clickPhotoBtn = this.photoBtn;
        if (clickPhotoBtn != null) {
            clickPhotoBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // A bottom sheet is used only when "bottom_sheet_config" has a non-empty
                    // "section_endpoint"; every other case, including a null item, falls through
                    // to openCamera.
                    if (dataItem != null) {
                        JsonObject metadata = dataItem.getMetadata();
                        if (metadata != null && metadata.has("bottom_sheet_config")) {
                            JsonObject endpointMetadata = dataItem.getMetadata();
                            JsonElement configElement;
                            JsonObject config;
                            JsonElement endpointElement;
                            String sectionEndpoint;
                            if (endpointMetadata != null && (configElement = endpointMetadata.get("bottom_sheet_config")) != null
                                    && (config = configElement.getAsJsonObject()) != null
                                    && (endpointElement = config.get("section_endpoint")) != null) {
                                sectionEndpoint = endpointElement.getAsString();
                            } else {
                                sectionEndpoint = null;
                            }
                            if (!TextUtils.isEmpty(sectionEndpoint)) {
                                JsonObject sheetMetadata = dataItem.getMetadata();
                                JsonElement sheetConfigElement;
                                JsonObject sheetConfig;
                                JsonElement sheetEndpointElement;
                                String endpoint;
                                // The endpoint is read a second time; it cannot be empty here
                                // because of the check above, so the empty fallback does not
                                // apply.
                                if (sheetMetadata == null || (sheetConfigElement = sheetMetadata.get("bottom_sheet_config")) == null
                                        || (sheetConfig = sheetConfigElement.getAsJsonObject()) == null
                                        || (sheetEndpointElement = sheetConfig.get("section_endpoint")) == null
                                        || (endpoint = sheetEndpointElement.getAsString()) == null) {
                                    endpoint = "";
                                }
                                // Stays null unless "bottom_sheet_config" holds a "query_params"
                                // object, which is passed on as its JSON text.
                                String queryParams = null;
                                JsonObject queryMetadata = dataItem.getMetadata();
                                if (queryMetadata != null) {
                                    JsonElement queryConfigElement = queryMetadata.get("bottom_sheet_config");
                                    if (queryConfigElement != null) {
                                        JsonObject queryConfig = queryConfigElement.getAsJsonObject();
                                        if (queryConfig != null) {
                                            JsonElement queryParamsElement = queryConfig.get("query_params");
                                            if (queryParamsElement != null) {
                                                JsonObject queryParamsObject = queryParamsElement.getAsJsonObject();
                                                if (queryParamsObject != null) {
                                                    queryParams = queryParamsObject.toString();
                                                }
                                            }
                                        }
                                    }
                                }
                                // Passes this widget as the interactor, so the selection made in
                                // the sheet returns through onActionSelected.
                                InputWithPhotoTimer.this.notifyInteractor(endpoint, queryParams, InputWithPhotoTimer.this);
                                // Returning here keeps the camera from opening directly while the
                                // sheet handles the choice.
                                return;
                            }
                        }
                    }
                    InputWithPhotoTimer.this.openCamera();
                }
            });
        }
        UCButtonV2 retakeBtn = this.retakeBtn;
        if (retakeBtn != null) {
            if (dataItem != null) {
                JsonObject metadata = dataItem.getMetadata();
                if (metadata != null) {
                    JsonElement element = metadata.get("retake_text");
                    if (element != null) {
                        String text = element.getAsString();
                        if (text != null) {
                            retakeText = text;
                        }
                    }
                }
            }
            retakeBtn.setTvText(retakeText);
        }
        UCButtonV2 clickRetakeBtn = this.retakeBtn;
        if (clickRetakeBtn != null) {
            clickRetakeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // Retaking skips any bottom sheet and requests the camera directly.
                    InputWithPhotoTimer.this.openCamera();
                }
            });
        }
        // A saved non-empty value is treated as an already uploaded photo URL; setUpPhoto also
        // switches the status to its success state.
        if ((dataItem != null ? dataItem.getValue() : null) != null && !TextUtils.isEmpty(dataItem != null ? dataItem.getValue() : null)) {
            this.setUpPhoto(dataItem.getValue(), null);
        }
    }

    @Override
    public void onActionSelected(String type) {
        // The selected type is ignored; any choice from the sheet opens the camera.
        this.openCamera();
    }

    /**
     * Nothing happens without an "upload_url" in the photo item's metadata; the result comes back
     * later through photoNotification.
     */
    private final void openCamera() {
        DataItem photoWidget = this.photoWidget;
        JsonObject jobPhoto = null;
        JsonObject metadata;
        JsonElement element;
        String uploadUrl;
        if (photoWidget != null && (metadata = photoWidget.getMetadata()) != null && (element = metadata.get("upload_url")) != null) {
            uploadUrl = element.getAsString();
        } else {
            uploadUrl = null;
        }
        if (uploadUrl != null) {
            Gson gson = new Gson();
            DataItem jobPhotoWidget = this.photoWidget;
            if (jobPhotoWidget != null) {
                JsonObject jobPhotoMetadata = jobPhotoWidget.getMetadata();
                if (jobPhotoMetadata != null) {
                    JsonElement jobPhotoElement = jobPhotoMetadata.get("job_photo");
                    if (jobPhotoElement != null) {
                        // getAsJsonObject throws if "job_photo" is present but not an object; when
                        // the key is missing, jobPhoto stays null.
                        jobPhoto = jobPhotoElement.getAsJsonObject();
                    }
                }
            }
            // Gson maps the "job_photo" object onto JobPhoto.Status and passes it with the upload
            // URL, naming this widget as the receiver of the result.
            this.notifyPhotoStatus(uploadUrl, gson.fromJson((JsonElement) jobPhoto, JobPhoto.Status.class), this);
        }
    }

    @Override
    public void photoNotification(String imgUrl, Uri uri) {
        // Called with the uploaded image URL and a local URI, for example right after capture.
        this.setUpPhoto(imgUrl, uri);
    }

    private final void setUpPhoto(String imgUrl, Uri uri) {
        // A local URI is preferred for display, likely because it needs no download; the URL is
        // only loaded when no URI is given.
        if (uri != null) {
            ImageView imageView = this.photoImageView;
            if (imageView != null) {
                Glide.with(this.context).load(uri).into(imageView);
                // The taken and not-taken containers swap only when an image load was started and
                // the image view exists.
                this.hidePhotoNotTaken();
            }
        } else if (!TextUtils.isEmpty(imgUrl)) {
            ImageView imageView = this.photoImageView;
            if (imageView != null) {
                Glide.with(this.context).load(imgUrl).into(imageView);
                this.hidePhotoNotTaken();
            }
        }
        DataItem dataItem = this.photoWidget;
        if (dataItem != null) {
            // The URL is stored even when empty or null, so after a call with an empty URL and
            // only a URI, validate still reports the photo as missing.
            dataItem.setValue(imgUrl);
        }
        // Runs even when nothing was displayed, so the countdown stops on every notification.
        this.setUpSuccessStatus();
    }

    private final void setUpSuccessStatus() {
        if (this.statusTimer != null) {
            // Without this, a running countdown would later reach onFinish and replace the success
            // text with the timeout text.
            this.statusTimer.cancel();
        }
        DataItem statusWidget = this.statusWidget;
        String color = null;
        JsonObject metadata;
        JsonElement successElement;
        JsonObject success;
        // Reads metadata.success {text, color} from the status item; a missing item or key gives
        // no text and hides the status line.
        if (statusWidget != null && (metadata = statusWidget.getMetadata()) != null && (successElement = metadata.get("success")) != null) {
            success = successElement.getAsJsonObject();
        } else {
            success = null;
        }
        JsonElement textElement;
        String text;
        if (success != null && (textElement = success.get("text")) != null) {
            text = textElement.getAsString();
        } else {
            text = null;
        }
        if (success != null) {
            JsonElement colorElement = success.get("color");
            if (colorElement != null) {
                color = colorElement.getAsString();
            }
        }
        if (TextUtils.isEmpty(text)) {
            LokiTextView statusTv = this.statusTv;
            if (statusTv != null) {
                statusTv.setVisibility(View.GONE);
            }
        } else {
            LokiTextView statusTv = this.statusTv;
            if (statusTv != null) {
                // Made visible again because onFinish may have hidden it when the timeout text was
                // empty.
                statusTv.setVisibility(View.VISIBLE);
            }
            LokiTextView textStatusTv = this.statusTv;
            if (textStatusTv != null) {
                textStatusTv.setText(text);
            }
            LokiTextView colorStatusTv = this.statusTv;
            if (colorStatusTv != null) {
                colorStatusTv.setTextColor(ColorParser.INSTANCE.getColor(color == null ? "" : color));
            }
        }
    }

    private final void hidePhotoNotTaken() {
        View notTakenView = this.photoNotTakenContainer;
        if (notTakenView != null) {
            notTakenView.setVisibility(View.GONE);
        }
        View takenView = this.photoTakenContainer;
        if (takenView != null) {
            takenView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getType() {
        // Returns the photo item's "image_group", or an empty string when there is no photo item,
        // metadata or key.
        DataItem dataItem = this.photoWidget;
        if (dataItem != null) {
            JsonObject metadata = dataItem.getMetadata();
            if (metadata != null) {
                JsonElement element = metadata.get("image_group");
                if (element != null) {
                    String imageGroup = element.getAsString();
                    if (imageGroup != null) {
                        return imageGroup;
                    }
                }
            }
        }
        return "";
    }

    @Override
    public boolean validate() {
        // Rules are checked in a fixed order, photo before input, and the first failure stops the
        // check; both failures share one error view.
        DataItem photoWidget = this.photoWidget;
        // The photo is required only when a photo item exists; a card without one skips this
        // check.
        if (photoWidget != null && TextUtils.isEmpty(photoWidget != null ? photoWidget.getValue() : null)) {
            LokiTextView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            LokiTextView textErrorView = this.errorView;
            if (textErrorView != null) {
                DataItem dataItem = this.photoWidget;
                JsonObject metadata;
                JsonElement element;
                String errorText;
                CharSequence sequence;
                if (dataItem != null && (metadata = dataItem.getMetadata()) != null && (element = metadata.get("error_text")) != null
                        && (errorText = element.getAsString()) != null) {
                    sequence = errorText;
                } else {
                    sequence = ResourceProvider.instance.getString(AppResources.StringIds.photo_needed_error);
                }
                textErrorView.setText(sequence);
            }
            // The error view is shown inside the card and a separate error signal is also sent
            // through the context.
            ActivityUtils.instance.showError(this.context);
            return false;
        }
        if (this.isRatingWidgetNotValid()) {
            LokiTextView errorView = this.errorView;
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            LokiTextView textErrorView = this.errorView;
            if (textErrorView != null) {
                DataItem dataItem = this.ratingWidget;
                JsonObject metadata;
                JsonElement element;
                String errorText;
                CharSequence sequence;
                if (dataItem != null && (metadata = dataItem.getMetadata()) != null && (element = metadata.get("error_text")) != null
                        && (errorText = element.getAsString()) != null) {
                    sequence = errorText;
                } else {
                    sequence = ResourceProvider.instance.getString(AppResources.StringIds.no_input_error);
                }
                textErrorView.setText(sequence);
            }
            ActivityUtils.instance.showError(this.context);
            return false;
        }
        // Reached only when both checks pass, so a message left from an earlier failed attempt is
        // hidden.
        LokiTextView errorView = this.errorView;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        // Saving happens only after successful validation, so an invalid input never reaches the
        // data item.
        this.saveData();
        return true;
    }

    // Invalid when the input is empty and not checked off, or outside the configured limits.
    private final boolean isRatingWidgetNotValid() {
        // The empty-input rule applies only when a rating item exists; without one, the range
        // check below still reads the input field.
        if (this.ratingWidget != null) {
            EditText ratingTextInput = this.ratingTextInput;
            Editable text;
            String input;
            if (ratingTextInput != null && (text = ratingTextInput.getText()) != null) {
                input = text.toString();
            } else {
                input = null;
            }
            if (TextUtils.isEmpty(input)) {
                DataItem checkWidget = this.checkWidget;
                // A checked checkbox excuses the empty input, and so does an input that was never
                // bound; a missing checkbox item never does.
                if (checkWidget == null || TextUtils.isEmpty(checkWidget.getValue())) {
                    return true;
                }
            }
        }
        EditText ratingTextInput = this.ratingTextInput;
        Editable text;
        String input;
        if (ratingTextInput != null && (text = ratingTextInput.getText()) != null) {
            input = text.toString();
        } else {
            input = null;
        }
        // How empty or non-numeric text converts is left to parseDouble; the range check below
        // uses whatever value it returns.
        double value = ActivityUtils.instance.parseDouble(input);
        DataItem ratingWidget = this.ratingWidget;
        JsonObject metadata;
        JsonElement element;
        double lowerLimit;
        if (ratingWidget != null && (metadata = ratingWidget.getMetadata()) != null && (element = metadata.get("lower_limit")) != null) {
            lowerLimit = element.getAsDouble();
        } else {
            // Missing limits fall back to the int range, widened to double, so an unbounded side
            // accepts roughly plus or minus 2.1 billion.
            lowerLimit = Integer.MIN_VALUE;
        }
        // Both limits are inclusive; for example with lower_limit 1 and upper_limit 5, an input of
        // 5 passes, 7 fails at the upper check, and 0 fails here.
        if (Double.compare(value, lowerLimit) >= 0) {
            String upperInput = null;
            EditText upperTextInput = this.ratingTextInput;
            if (upperTextInput != null) {
                Editable upperText = upperTextInput.getText();
                if (upperText != null) {
                    upperInput = upperText.toString();
                }
            }
            // The input is read and parsed again here; it holds the same text as the first read.
            double upperValue = ActivityUtils.instance.parseDouble(upperInput);
            DataItem upperWidget = this.ratingWidget;
            JsonObject upperMetadata;
            JsonElement upperElement;
            double upperLimit;
            if (upperWidget != null && (upperMetadata = upperWidget.getMetadata()) != null && (upperElement = upperMetadata.get("upper_limit")) != null) {
                upperLimit = upperElement.getAsDouble();
            } else {
                upperLimit = Integer.MAX_VALUE;
            }
            if (Double.compare(upperValue, upperLimit) <= 0) {
                return false;
            }
        }
        // Reached when either limit fails.
        return true;
    }

    private final void saveData() {
        DataItem dataItem = this.ratingWidget;
        if (dataItem != null) {
            EditText editText = this.ratingTextInput;
            Editable text;
            String input;
            // Stores the current input, including an empty string when the checkbox excused it.
            if (editText == null || (text = editText.getText()) == null || (input = text.toString()) == null) {
                input = "";
            }
            dataItem.setValue(input);
        }
        // Runs even without a rating item, so a passing validate always reports a change.
        this.onDataChanged();
    }

    @Override
    public View getErrorView() {
        // Errors are shown in the card's own errorView, so no separate error view is handed out.
        return null;
    }

}
