/*
 * Runs three use cases for the custom header preferences screen and forwards their results to the
 * view. start loads the header list. saveCustomHeader and deleteCustomHeader each run their use
 * case with a newly built observer, and every failure, whether load, save or delete, shows the
 * same error toast. Each successful save or delete sets a shared flag that headersChanged reports,
 * so a caller can tell whether anything was modified while this presenter lived. stop disposes all
 * three use cases and then lets the base class stop.
 */
package com.syletia.panamera.domain.common.preferences.presentation_impl;

import com.syletia.panamera.domain.common.preferences.entity.CustomHeaderUpdateResponse;
import com.syletia.panamera.domain.common.preferences.presentation_contract.PreferenceCustomHeadersContract;

import app.market.CustomHeader;

import java.util.List;

import olx.com.delorean.domain.interactor.DeleteCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.GetCustomHeadersUseCase;
import olx.com.delorean.domain.interactor.SaveCustomHeaderUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;

public class PreferenceCustomHeadersPresenter extends BasePresenter<PreferenceCustomHeadersContract.IView> implements
        PreferenceCustomHeadersContract.IActions {

    private GetCustomHeadersUseCase getCustomHeadersUseCase;
    private SaveCustomHeaderUseCase saveCustomHeaderUseCase;
    private DeleteCustomHeaderUseCase deleteCustomHeaderUseCase;
    /**
     * Starts false and is only ever set to true, by a successful save or delete. Nothing here
     * resets it, so it stays true for the rest of this presenter's life.
     */
    private boolean headersHaveChanged;

    public PreferenceCustomHeadersPresenter(GetCustomHeadersUseCase getCustomHeadersUseCase,
                                            SaveCustomHeaderUseCase saveCustomHeaderUseCase,
                                            DeleteCustomHeaderUseCase deleteCustomHeaderUseCase) {
        this.getCustomHeadersUseCase = getCustomHeadersUseCase;
        this.saveCustomHeaderUseCase = saveCustomHeaderUseCase;
        this.deleteCustomHeaderUseCase = deleteCustomHeaderUseCase;
    }

    /**
     * Each call builds a new observer, so every execution gets its own callback object bound to
     * the current view field.
     */
    private UseCaseObserver<List<CustomHeader>> getCustomHeadersObserver() {
        return new UseCaseObserver<List<CustomHeader>>() {

            @Override
            public void onError(Throwable e) {
                view.showErrorToast();
            }

            @Override
            public void onNext(List<CustomHeader> customHeaders) {
                view.loadCustomHeaders(customHeaders);
            }
        };
    }

    private UseCaseObserver<CustomHeaderUpdateResponse> saveCustomHeaderObserver() {
        return new UseCaseObserver<CustomHeaderUpdateResponse>() {

            @Override
            public void onError(Throwable e) {
                view.showErrorToast();
            }

            @Override
            public void onNext(CustomHeaderUpdateResponse response) {
                // Set before the branch, so both an update and a new save count as a change.
                headersHaveChanged = true;
                // A response with updated true goes to onHeaderUpdateSuccess; one with false goes
                // to onHeaderSaveSuccess. Both receive the header from the response, not the one
                // passed to saveCustomHeader.
                if (response.isUpdated()) {
                    view.onHeaderUpdateSuccess(response.getCustomHeader());
                } else {
                    view.onHeaderSaveSuccess(response.getCustomHeader());
                }

            }
        };

    }

    private UseCaseObserver<CustomHeader> deleteCustomHeaderObserver() {
        return new UseCaseObserver<CustomHeader>() {

            @Override
            public void onError(Throwable e) {
                view.showErrorToast();
            }

            @Override
            public void onNext(CustomHeader deletedHeader) {
                headersHaveChanged = true;
                // The view gets the header the use case emitted as deleted.
                view.onHeaderDeleteSuccess(deletedHeader);
            }
        };

    }

    @Override
    public void start() {
        // Loading the list takes no parameters, so null is passed as params.
        getCustomHeadersUseCase.execute(getCustomHeadersObserver(), null);
    }

    @Override
    public void stop() {
        // Save and delete are disposed as well as the load, since any of them may still be running
        // when the screen stops.
        getCustomHeadersUseCase.dispose();
        saveCustomHeaderUseCase.dispose();
        deleteCustomHeaderUseCase.dispose();
        super.stop();
    }

    @Override
    public void saveCustomHeader(CustomHeader customHeader) {
        saveCustomHeaderUseCase.execute(saveCustomHeaderObserver(), SaveCustomHeaderUseCase.Params.with(customHeader));
    }

    @Override
    public void deleteCustomHeader(CustomHeader customHeader) {
        deleteCustomHeaderUseCase.execute(deleteCustomHeaderObserver(), DeleteCustomHeaderUseCase.Params.with(customHeader));
    }

    @Override
    public boolean headersChanged() {
        // True once any save or delete has succeeded; failures leave it unchanged.
        return headersHaveChanged;
    }
}
