/*
 * A view contract that receives a loaded welcome kit, or an error.
 */
package com.example;

import models.bookingpayments.WelcomeKit;

public interface WelcomeKitView extends ApiContext {

    void onWelcomeKitLoaded(WelcomeKit welcomeKit);

    void onWelcomeKitError();

}
