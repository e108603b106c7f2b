/*
 * Defines the presenter and view pair for the custom header preferences screen. IActions takes
 * save and delete requests and reports whether headers changed. IView receives the loaded list, a
 * success callback for each operation, and errors.
 */
package com.syletia.panamera.domain.common.preferences.presentation_contract;

import app.market.CustomHeader;

import java.util.List;

public interface PreferenceCustomHeadersContract {

    interface IActions {

        void saveCustomHeader(CustomHeader customHeader);

        void deleteCustomHeader(CustomHeader customHeader);

        boolean headersChanged();
    }

    interface IView {

        void loadCustomHeaders(List<CustomHeader> headers);

        void onHeaderUpdateSuccess(CustomHeader customHeader);

        void onHeaderSaveSuccess(CustomHeader customHeader);

        void onHeaderDeleteSuccess(CustomHeader customHeader);

        void showErrorToast();
    }
}
