package com.example;

/**
 * Screen of a detail list section: its edit-services action loads the cart, any other action key
 * goes on with its data (url) or alone.
 */
public interface IDetailVm {
    void fireLoadCartEvent();

    void loadCartActivity();

    void loadActionLabel(String key);

    /**
     * This overload is for actions that carry a url. The other takes only the key.
     */
    void loadActionLabel(String key, String url);
}
