package com.example;

import java.util.Map;

/**
 * One rule on what the cart may hold. checkForLimit tells whether adding item to a cart with the
 * given quantity, value and contents breaks the rule; displayMessage then gives what to show.
 */
public interface Limit {
    /**
     * True when adding item to the cart, as it now stands, breaks this rule.
     */
    boolean checkForLimit(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue, Map<String, ? extends DefaultCartItem<ProductItem>> currentCartElements);

    /**
     * What to show once checkForLimit has reported a break. It is not given the cart's elements.
     */
    LimitError displayMessage(DefaultCartItem<ProductItem> item, long currentCartQuantity, double currentCartValue);
}
