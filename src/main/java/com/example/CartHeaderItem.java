package com.example;

/**
 * The first row of a cart section: the collection's title. It is also that collection's tile in
 * the category bar (its NavigationViewModel keeps the tile's focus).
 */
public final class CartHeaderItem implements ICartItem, HeaderItem<NavigationViewModel> {
    private final String title;
    private final NavigationViewModel navigationViewModel;

    public CartHeaderItem(String title) {
        this.title = title;
        this.navigationViewModel = new NavigationViewModel(title, false);
    }

    @Override
    public int getCartItemType() {
        return Constants.Companion.getTYPE_HEAD();
    }

    @Override
    public String getId() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getViewType() {
        return Constants.Companion.getTYPE_HEAD();
    }

    @Override
    public NavigationViewModel getItem() {
        return navigationViewModel;
    }
}
