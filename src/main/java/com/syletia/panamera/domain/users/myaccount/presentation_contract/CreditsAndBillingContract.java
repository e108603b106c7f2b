/*
 * Pairs the credits-and-billing screen with its presenter: IView builds the list, sets the title
 * and opens billing information, orders, invoices or the business-package landing, and IActions
 * receives the matching button taps.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract;

public interface CreditsAndBillingContract {


    interface IView {

        void setListItems();

        void openBillingInformation();

        void openMyOrders();

        void openInvoices();

        void setActionBarTitle();

        void openBusinessPackageLanding();

    }

    interface IActions {

        void billingInformationButtonClicked();

        void invoicesButtonClicked();

        void myOrdersButtonClicked();

        void onBusinessLandingButtonClicked();
    }
}
