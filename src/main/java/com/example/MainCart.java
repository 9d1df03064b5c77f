/*
 * A cart of product items keyed by uuid that adds quantity limits and UI notifications on top of
 * DefaultCart. An increment first asks the ICheckLimits wrapper about the whole cart, then
 * enforces the product's own maximum, and either rejects with a message through the listener or
 * raises the stored count. A decrement never takes a count below zero. The listener gets total
 * count, total weight and whether the cart holds anything after each successful increment and
 * after every decrement call. The listener may be null, and then nothing is reported.
 */
package com.example;

import java.util.Map;

public final class MainCart<I extends DefaultCartItem<ProductItem>> extends DefaultCart<I> {

    private final ICheckLimits limitWrapper;
    private final MainCartListener listener;

    public interface MainCartListener {
        void enableDisable(long totalQuantity, double totalPrice, boolean enable);

        void showErrorMsg(String title, String msg);
    }

    /**
     * Returns false when the item's count is zero after the call, and true otherwise, including
     * for an unknown uuid. Example: count 1 is decremented to 0, the listener gets the new totals,
     * and the method returns false.
     */
    @Override
    public boolean decrement(String uuid) {
        if (this.cartItems.containsKey(uuid)) {
            DefaultCartItem cartItem = (DefaultCartItem) this.cartItems.get(uuid);
            // The super call is skipped at zero, so a count already at 0 stays 0 instead of going
            // negative.
            if ((cartItem != null ? cartItem.getCount() : 0) > 0) {
                super.decrement(uuid);
            }
        }
        boolean countIsZero = false;
        if (this.cartItems.containsKey(uuid)) {
            DefaultCartItem updatedItem = (DefaultCartItem) this.cartItems.get(uuid);
            countIsZero = (updatedItem != null ? updatedItem.getCount() : -1) == 0;
        }
        // The listener is notified even when nothing changed, such as for an unknown uuid or a
        // count already at 0.
        boolean enableOrDisableCart = enableOrDisableCart(totalCount());
        MainCartListener mainCartListener = this.listener;
        if (mainCartListener != null) {
            mainCartListener.enableDisable(totalCount(), totalWeight(), enableOrDisableCart);
        }
        return !countIsZero;
    }

    @Override
    public long getQuantity(String uuid) {
        // Unknown uuids report 0 without asking the base class.
        if (this.cartItems.containsKey(uuid)) {
            return super.getQuantity(uuid);
        }
        return 0;
    }

    @Override
    public boolean increment(String uuid, I item) {
        // The limit check runs twice with the same arguments: once to test and once to fetch the
        // error to show. When it reports an error, the cart is left unchanged.
        if (this.limitWrapper.checkForLimits(item, totalCount(), totalWeight(), this.cartItems) != null) {
            ICheckLimits iCheckLimits = this.limitWrapper;
            long totalCount = totalCount();
            double totalWeight = totalWeight();
            Map cartItems = this.cartItems;
            LimitError limitError = iCheckLimits.checkForLimits(item, totalCount, totalWeight, cartItems);
            MainCartListener mainCartListener = this.listener;
            if (mainCartListener != null) {
                mainCartListener.showErrorMsg(limitError != null ? limitError.getTitle() : null, limitError != null ? limitError.getMessage() : null);
            }
            return false;
        }
        // A new uuid stores the passed item itself and sets its count to 1, whatever the item held
        // before.
        if (!this.cartItems.containsKey(uuid)) {
            Map itemsByUuid = this.cartItems;
            itemsByUuid.put(uuid, item);
            DefaultCartItem cartItem = (DefaultCartItem) this.cartItems.get(uuid);
            if (cartItem != null) {
                cartItem.setCount(1);
            }
        } else {
            DefaultCartItem existingItem = (DefaultCartItem) this.cartItems.get(uuid);
            if (existingItem != null) {
                int quantity = existingItem.getCount();
                DefaultCartItem maxCheckItem = (DefaultCartItem) this.cartItems.get(uuid);
                ProductItem maxCheckProduct = maxCheckItem != null ? (ProductItem) maxCheckItem.getPayload() : null;
                // Only an exact match with the maximum blocks here, and a maximum of 0 means no
                // limit, so the inner check lets it through. Example: max 5 and count 5 shows "You
                // can only order maximum of 5 of <name>" and returns false, while count 4 goes on
                // to become 5.
                if (quantity == (maxCheckProduct != null ? maxCheckProduct.getMaxQuantity() : 1)) {
                    DefaultCartItem unlimitedCheckItem = (DefaultCartItem) this.cartItems.get(uuid);
                    ProductItem unlimitedCheckProduct = unlimitedCheckItem != null ? (ProductItem) unlimitedCheckItem.getPayload() : null;
                    if (unlimitedCheckProduct == null || unlimitedCheckProduct.getMaxQuantity() != 0) {
                        MainCartListener mainCartListener = this.listener;
                        if (mainCartListener != null) {
                            StringBuilder messagePrefix = new StringBuilder().append("You can only order maximum of ");
                            DefaultCartItem maxTextItem = (DefaultCartItem) this.cartItems.get(uuid);
                            ProductItem maxTextProduct = maxTextItem != null ? (ProductItem) maxTextItem.getPayload() : null;
                            StringBuilder messageWithMax = messagePrefix.append(maxTextProduct != null ? Integer.valueOf(maxTextProduct.getMaxQuantity()) : null).append(' ').append("of ");
                            DefaultCartItem nameItem = (DefaultCartItem) this.cartItems.get(uuid);
                            ProductItem nameProduct = nameItem != null ? (ProductItem) nameItem.getPayload() : null;
                            mainCartListener.showErrorMsg("Alert !", messageWithMax.append(nameProduct != null ? nameProduct.getName() : null).toString());
                        }
                        return false;
                    }
                }
            }
            DefaultCartItem itemToIncrement = (DefaultCartItem) this.cartItems.get(uuid);
            if (itemToIncrement != null) {
                itemToIncrement.increment();
            }
        }
        // Reached only after an item was added or incremented, so the listener sees the new
        // totals.
        buttonEnabler();
        return true;
    }

    public final void buttonEnabler() {
        boolean enable = enableOrDisableCart(super.totalCount());
        MainCartListener mainCartListener = this.listener;
        if (mainCartListener != null) {
            mainCartListener.enableDisable(super.totalCount(), super.totalWeight(), enable);
        }
    }

    /**
     * The cart is enabled exactly when it holds at least one unit.
     */
    public final boolean enableOrDisableCart(long count) {
        return count > 0;
    }


    public MainCart(MainCartListener listener, ICheckLimits limitWrapper) {
        this.listener = listener;
        this.limitWrapper = limitWrapper;
    }
}
