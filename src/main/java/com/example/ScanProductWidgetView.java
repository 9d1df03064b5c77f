/*
 * Renders a scan-product widget card in a RecyclerView. bindView chooses success, moderate or
 * default card content from the model's scan flags, fills in the count text and progress bar,
 * wires both footer buttons to open the scanner, and may start a product-verification load. The
 * renderer passes itself, through a weak reference, as that load's callback.
 * getOnJobProductVerificationData writes the returned counts and flags back into the last bound
 * model and asks the listener to refresh the widget, so the next bind can show a different card.
 * The view holder only keeps the inflated root view for id lookups.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import barcode.OnJobProductVerificationAsyncTask.IOnJobProductVerificationAsyncTask;
import barcode.model.OnJobProductVerificationModel;

import com.google.gson.JsonObject;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.models.ScanProductWidgetDataModel;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ScanProductWidgetView {

    /**
     * One renderer instance serves every bind, so the model and listener fields always refer to
     * the most recent bindView call, and a verification result updates whichever model was bound
     * last.
     */
    public static final class Renderer extends BaseRenderer<ScanProductWidgetDataModel, ScanProductWidgetViewHolder> implements IOnJobProductVerificationAsyncTask {
        private final Context context;

        /**
         * Set on each bind; the verification callback mutates this model. It stays null until the
         * first bind, and the callback tolerates that.
         */
        private ScanProductWidgetDataModel scanProductWidgetDataModel;
        private ILeadWidgetClickListener mILeadWidgetClickListener;
        /**
         * Because the reference is weak, the verification store holding it does not by itself keep
         * this renderer reachable.
         */
        private WeakReference<IOnJobProductVerificationAsyncTask> onJobProductVerificationListener;

        public Renderer(Context context) {
            this.context = context;
            // Created once here, so every loadData call passes the same reference object.
            onJobProductVerificationListener = new WeakReference<>(this);
        }

        /**
         * The all-scanned check comes before the partial check, so if both flags are true the
         * success card wins. Only these two branches build a progress style; the default branch
         * leaves style null.
         */
        @Override
        public void bindView(ScanProductWidgetDataModel model,
                             ScanProductWidgetViewHolder holder,
                             ILeadWidgetClickListener listener) {
            scanProductWidgetDataModel = model;
            this.mILeadWidgetClickListener = listener;

            FlatCardViewDataModel flatCardViewDataModel;
            ListModel style = null;
            if (model.isAllScanned()) {
                flatCardViewDataModel = ActionCardMapper.map(model.getSuccessActionCard());
                // Both progress values are the total count, so the bar is drawn as complete in the
                // success colours.
                style = new ListModel(
                        Float.valueOf(model.getTotalCount()),
                        Float.valueOf(model.getTotalCount()),
                        "success_dark",
                        "success_light",
                        null, null, null, null, null, 496, null);
            } else if (model.isPartiallyScanned()) {
                flatCardViewDataModel = ActionCardMapper.map(model.getModerateActionCard());
                // The second value is scanned minus pending. For example, total 10, scanned 6 and
                // pending 2 give values 10 and 4.
                style = new ListModel(
                        Float.valueOf(model.getTotalCount()),
                        Float.valueOf(model.getScannedCount() - model.getPendingCount()),
                        "moderate_dark",
                        "moderate_light",
                        null, null, null, null, null, 496, null);
            } else {
                // The default card gets no progress style, so its progress bar ends up with a null
                // progress model.
                flatCardViewDataModel = ActionCardMapper.map(model.getDefaultActionCard());
            }

            LokiTextViewDataModel lokiTextViewDataModel = null;
            if (flatCardViewDataModel != null) {
                List<LokiTextViewDataModel> textModels = flatCardViewDataModel.getHeaderData();
                // Uses the first text only when the list is present and not empty.
                lokiTextViewDataModel = textModels != null && !textModels.isEmpty() ? textModels.get(0) : null;
            }
            // The count shown is total minus (scanned minus pending), over total. For example,
            // total 10, scanned 6 and pending 2 give 10 - 4 = 6, so the text becomes "6/10".
            if (lokiTextViewDataModel != null) {
                // Fills the {{count}} placeholder of the card's first text
                FragmentUtils.DimensionConverter converter = FragmentUtils.converter;
                String text = null;
                List<LokiTextViewDataModel> currentTextModels = flatCardViewDataModel.getHeaderData();
                if (currentTextModels != null) {
                    // Rereads the template text from the same first header entry that
                    // lokiTextViewDataModel came from, then overwrites that entry's text with the
                    // filled-in version.
                    LokiTextViewDataModel firstTextModel = currentTextModels.get(0);
                    if (firstTextModel != null) {
                        text = firstTextModel.getText();
                    }
                }
                lokiTextViewDataModel.setText(converter.replacePlaceholder(text,
                        "{{count}}",
                        (model.getTotalCount() - (model.getScannedCount() - model.getPendingCount())) + "/"
                                + model.getTotalCount()));
            }

            // A new progress bar model is built on every bind and attached to the card body below,
            // replacing whatever the body held before.
            ProgressBarModel progressBarModel = new ProgressBarModel("progress_bar", null, null, null, 14, null);
            progressBarModel.setProgressModel(style);

            if (flatCardViewDataModel != null) {
                ProgressSectionModel progressSectionModel = flatCardViewDataModel.getBodyData();
                if (progressSectionModel != null) {
                    progressSectionModel.setProgressBar(progressBarModel);
                }
            }

            // The load is requested only while verification is not in progress. The callback sets
            // that flag, so once a result arrives, later binds of the same model stop requesting
            // it.
            if (FragmentUtils.converter.isTrue(model.isImageAvailable())
                    && !model.isVerificationInProgress()) {
                String imageUrl = model.getImageUrl();
                if (imageUrl != null) {
                    ProductVerificationStore.instance.loadData(imageUrl, "scan_widget", onJobProductVerificationListener);
                }
            }

            if (flatCardViewDataModel != null) {
                ActionGroupModel actionGroupModel = flatCardViewDataModel.getFooterData();
                if (actionGroupModel != null) {
                    LokiButtonViewDataModel primaryButton = actionGroupModel.getPrimaryButton();
                    if (primaryButton != null) {
                        // The primary button gets the handler that sends "open_scanner" with a
                        // null payload.
                        primaryButton.setCallback(new ScanOpenerClickHandler(listener));
                    }
                }
            }

            if (flatCardViewDataModel != null) {
                ActionGroupModel actionGroupModel = flatCardViewDataModel.getFooterData();
                if (actionGroupModel != null) {
                    LokiButtonViewDataModel secondaryButton = actionGroupModel.getSecondaryButton();
                    if (secondaryButton != null) {
                        // The secondary button gets the handler that sends "open_scanner" with an
                        // empty JsonObject, so the listener can tell the two buttons apart by
                        // payload.
                        secondaryButton.setCallback(new ScanOpenerWithDataClickHandler(listener));
                    }
                }
            }

            ((FlatCardView) holder.getMView().findViewById(R.id.parent_constraint)).setDataModel(flatCardViewDataModel);

            ((LokiTextView) holder.getMView().findViewById(R.id.title_text_view)).setDataModel(ActionCardMapper.map(model.getTitle()));
        }

        @Override
        public ScanProductWidgetViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.scan_card_view, parent, false);
            return new ScanProductWidgetViewHolder(view);
        }

        /**
         * Marks verification as in progress before the null check, so even a null result stops
         * bindView from loading again for this model.
         */
        @Override
        public void getOnJobProductVerificationData(OnJobProductVerificationModel onJobProductVerificationModel, String tag) {
            if (scanProductWidgetDataModel != null) {
                scanProductWidgetDataModel.setVerificationInProgress(true);
            }
            if (onJobProductVerificationModel == null) {
                return;
            }
            // A fully scanned result means scanned equals total minus pending. For example, total
            // 10 and pending 2 with scanned 8 is all scanned; scanned 6 is partial. The two flags
            // are always set to opposite values.
            if (onJobProductVerificationModel.getScannedCount() == onJobProductVerificationModel.getTotalCount() - onJobProductVerificationModel.getPendingCount()) {
                if (scanProductWidgetDataModel != null) {
                    scanProductWidgetDataModel.setAllScanned(true);
                }
                if (scanProductWidgetDataModel != null) {
                    scanProductWidgetDataModel.setPartiallyScanned(false);
                }
            } else {
                if (scanProductWidgetDataModel != null) {
                    scanProductWidgetDataModel.setPartiallyScanned(true);
                }
                if (scanProductWidgetDataModel != null) {
                    scanProductWidgetDataModel.setAllScanned(false);
                }
            }

            // These counts feed bindView's count text and progress values on the next bind.
            if (scanProductWidgetDataModel != null) {
                scanProductWidgetDataModel.setScannedCount(onJobProductVerificationModel.getScannedCount());
            }
            if (scanProductWidgetDataModel != null) {
                scanProductWidgetDataModel.setTotalCount(onJobProductVerificationModel.getTotalCount());
            }
            if (scanProductWidgetDataModel != null) {
                scanProductWidgetDataModel.setPendingCount(onJobProductVerificationModel.getPendingCount());
            }

            // Asks the host to refresh this widget with the updated counts
            JsonObject jsonObject = new JsonObject();
            // The listener receives this through the same onWidgetClicked channel as button
            // clicks, told apart by the "notify_data_change" action name.
            jsonObject.addProperty("widget_type", "scan_product_view");
            // If bindView has not run yet the listener is null, and the model changes are kept
            // without any refresh being requested.
            if (mILeadWidgetClickListener != null) {
                mILeadWidgetClickListener.onWidgetClicked("notify_data_change", jsonObject);
            }
        }
    }

    /**
     * Keeps the inflated root so bindView can look up the card and title views by id.
     */
    public static final class ScanProductWidgetViewHolder extends RecyclerView.ViewHolder {
        private final View mView;

        public ScanProductWidgetViewHolder(View mView) {
            super(mView);

            this.mView = mView;
        }

        public final View getMView() {
            return mView;
        }
    }
}
