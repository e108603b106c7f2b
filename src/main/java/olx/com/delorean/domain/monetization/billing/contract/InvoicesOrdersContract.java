/*
 * Splits the orders screen into view and actions: loadOrders fetches orders, and the view shows
 * them, an empty state or an error toast, with a second progress indicator in the list footer.
 */
package olx.com.delorean.domain.monetization.billing.contract;

import java.util.List;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;

/**
 * The user's billing orders, loaded a page at a time.
 */
public interface InvoicesOrdersContract {

    interface IView {
        void displayOrders(List<MonetizerOrder> orders);

        void showEmptyView();

        void showProgress();

        void hideProgress();

        void showProgressFooter();

        void hideProgressFooter();

        void setLoading(boolean isLoading);

        void showListLoadErrorToast();
    }

    interface IActions {
        void loadOrders();

        void trackOnOrderSelected();
    }
}
