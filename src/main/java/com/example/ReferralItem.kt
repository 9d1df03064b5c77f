package com.example

/**
 * One row of the referral attribution list: the referrer's name and subtitle over a button that
 * names them as the one who referred the provider.
 */
class ReferralItem(name: String?, subtitle: String?, buttonText: String?, onLink: () -> Unit) :
    LokiCardModel(
        listOf(LokiTextViewDataModel(text = name, textStyle = "bold"), LokiTextViewDataModel(text = subtitle)),
        LokiButtonViewDataModel(title = buttonText, callback = { onLink() }),
        null, null
    ), ClosableViewModel
