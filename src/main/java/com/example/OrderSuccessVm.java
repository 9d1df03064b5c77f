/*
 * Loads the details of one order's success screen and turns them into a list of view models and a
 * footer model, which the screen observes through LiveData. The constructor shows the progress bar
 * and passes this view model to an operation built from the order id. Results come back through
 * the two callback methods. On success the JSON is parsed with Gson, and each known component type
 * is mapped, in list order, to a text stack, image or success card view model. The footer's
 * primary button then gets a click handler that navigates using click data taken from the raw
 * response.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericActionStackDataModel;
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel;
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class OrderSuccessVm extends ViewModel implements GetOrderSuccessDetailsOperation.OrderSuccessCallback {
    private final ViewProvider2 viewProvider;
    private MutableLiveData<ArrayList<ClosableViewModel>> viewModelList;
    private MutableLiveData<LokiFooterDataModel> lokiFooterDataModel;
    private final String orderId;
    private final String source;
    /**
     * Screen-side hooks for the progress bar and navigation; the footer click handler also reads
     * this after loading.
     */
    private final IOrderSuccessActivity orderSuccessCallback;

    public OrderSuccessVm(ViewProvider2 viewProvider, String orderId, String source,
                          IOrderSuccessActivity orderSuccessCallback) {
        super();
        this.viewProvider = viewProvider;
        this.orderId = orderId;
        this.source = source;
        this.orderSuccessCallback = orderSuccessCallback;
        this.viewModelList = new MutableLiveData();
        this.lokiFooterDataModel = new MutableLiveData();

        // Shown before the request starts, and hidden again by either callback.
        this.orderSuccessCallback.showProgressBar();
        GetOrderSuccessDetailsOperation orderSuccessDetailsOperation = new GetOrderSuccessDetailsOperation(this.orderId);
        // The operation is held only in a local, so this view model keeps no reference to it.
        orderSuccessDetailsOperation.attachContext(this);
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getViewModelList() {
        return this.viewModelList;
    }

    public final MutableLiveData<LokiFooterDataModel> getLokiFooterDataModel() {
        return this.lokiFooterDataModel;
    }

    @Override
    public void onErrorGetOrderSuccessDetails() {
        this.orderSuccessCallback.hideProgressBar();
    }

    @Override
    public void onSuccessGetOrderSuccessDetails(JSONObject data) {
        // A null result skips all mapping, but the list below is still published, empty.
        OrderSuccessDetails response = (new GsonBuilder()).create().fromJson(data.toString(), OrderSuccessDetails.class);
        ArrayList viewModels = new ArrayList();
        if (response != null) {

            // mask 2: the mapper's second parameter keeps its default value
            this.lokiFooterDataModel.setValue(ActionCardMapper.map(response.getFooterData(), null));

            // Mapped in the response's order, so the screen order follows it; entries with a null
            // type, an unknown type or a null payload add nothing.
            List<OrderSuccessComponent> components = response.getComponents();
            if (components != null) {
                for (OrderSuccessComponent component : components) {

                    String type = component.getType();
                    if (type != null) {
                        switch (type) {
                            case "generic_loki_text_stack_data_model":
                                List<GenericTextModel> textModels = component.getTextModels();
                                if (textModels != null) {
                                    List textViewDataModels = ActionCardMapper.map(textModels);
                                    viewModels.add(new TextStackViewModel(textViewDataModels));
                                }
                                break;
                            case "generic_loki_image_data_model":
                                GenericLokiImageViewDataModel imageData = component.getImageData();
                                if (imageData != null) {
                                    LokiImageViewDataModel imageViewDataModel = ActionCardMapper.map(imageData);
                                    viewModels.add(new LokiImageVm(imageViewDataModel));
                                }
                                break;
                            case "generic_success_card_data_model":
                                SuccessCardData successCardData = component.getCardData();
                                if (successCardData != null) {
                                    // Card data is mapped through the model's companion, while the
                                    // other two cases use the shared mapper.
                                    SuccessCardDataModel successCardDataModel = SuccessCardDataModel.Companion.map(successCardData);
                                    viewModels.add(new SuccessCardVm(successCardDataModel));
                                }
                                break;
                            default:
                                break;
                        }
                    }

                }
            }
        }

        // Read back from LiveData rather than from the response: if the response was null, this is
        // whatever footer was set earlier, which is null on a first load.
        LokiFooterDataModel footer = this.lokiFooterDataModel.getValue();
        if (footer != null) {
            ButtonGroupDataModel buttonGroup = footer.getButtonGroup();
            if (buttonGroup != null) {
                ButtonDataModel button = buttonGroup.getPrimaryButton();
                if (button != null) {
                    // Adapts the click to a one-argument Kotlin function; invoke ignores its
                    // argument and returns Unit.
                    final class FooterClickListener extends Lambda implements Function1 {

                        FooterClickListener() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object it) {
                            this.handleClick(it);
                            return Unit.INSTANCE;
                        }

                        /**
                         * Click data comes from the raw response's footer action stack, not from
                         * the mapped footer; any null link along the way yields null, which is
                         * still passed on.
                         */
                        public final void handleClick(Object it) {
                            IOrderSuccessActivity orderSuccessCallback = OrderSuccessVm.this.orderSuccessCallback;
                            OrderSuccessDetails orderSuccessDetails = response;
                            ClickData clickData = null;
                            if (orderSuccessDetails != null) {
                                GenericLokiFooterDataModel footerData = orderSuccessDetails.getFooterData();
                                if (footerData != null) {
                                    GenericActionStackDataModel actionStackDataModel = footerData.getActionStack();
                                    if (actionStackDataModel != null) {
                                        GenericFooterActionButtonDataModel button = actionStackDataModel.getActionButton();
                                        if (button != null) {
                                            clickData = button.getClickData();
                                        }
                                    }
                                }
                            }

                            orderSuccessCallback.navigateToScreen(clickData);
                        }
                    }
                    // This changes the button inside the footer that was already published, and
                    // footer observers are not notified again.
                    button.setCallback(new FooterClickListener());
                }
            }
        }

        // setValue must be called on the main thread, as LiveData requires.
        this.viewModelList.setValue(viewModels);
        this.orderSuccessCallback.hideProgressBar();
    }


}
