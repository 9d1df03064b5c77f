package com.example;

/** A campaign shown as a dialog (dynamic dialog template); the screens hand it on to the dialog view. */
public class CampaignDialogModel extends CampaignAction {
}
