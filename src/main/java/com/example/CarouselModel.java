package com.example;

import java.util.ArrayList;

/**
 * The new leads carousel as the server sends it: its cards.
 */
public class CarouselModel {
    private ArrayList<CarouselCardModel> pagerItems;

    /**
     * This is null, not empty, when the server sends no cards.
     */
    public ArrayList<CarouselCardModel> getPagerItems() {
        return pagerItems;
    }
}
