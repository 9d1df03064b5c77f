package com.example;

import jalneLia.model.requestSubmittedModels.GenericRequestSubmittedScreenModel;

/**
 * The refund "request submitted" page (activity_refund_request_submitted binds it as its
 * CardViewModel): hands the screen the footer the server sent with the submitted request.
 */
public final class RefundRequestSubmittedVm extends CardViewModel {

    public RefundRequestSubmittedVm(GenericRequestSubmittedScreenModel screenModel, ViewProvider2 viewProvider, IRequestSubmittedScreen screen) {
        super(viewProvider);
        // The footer is set once, at construction. With no model or no screen, no footer is set.
        if (screenModel != null && screen != null) {
            screen.setFooterDataModel(ActionCardMapper.map(screenModel.getFooterDataModel(), null));
        }
    }
}
