package com.example;

/** A campaign shown as a banner (dynamic dialog template). */
public class CampaignBannerModel {
}
