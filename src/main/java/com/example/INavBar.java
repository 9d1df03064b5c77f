package com.example;

/**
 * A template screen's section containers: the navigation bar, the history and the orders
 * sections, by view id.
 */
public interface INavBar {
    int getNavViewId();

    int getHistoryViewId();

    int getOrdersViewId();

    /** The dark nav bar's rate card button: a template screen opens the rate card's url. */
    default void onRateCardClicked(String rateCardUrl) {
        // Only template screens can open the rate card; any other implementer ignores the click.
        if (this instanceof ITemplateContract) {
            ((ITemplateContract) this).loadRateCardView(rateCardUrl);
        }
    }

    /**
     * Static forms of the standard ids; navBar is unused, so every screen gets the same three
     * containers.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static int getNavViewId(INavBar navBar) {
            return R.id.nav_view;
        }

        public static int getHistoryViewId(INavBar navBar) {
            return R.id.history_view;
        }

        public static int getOrdersViewId(INavBar navBar) {
            return R.id.orders_view;
        }
    }
}
