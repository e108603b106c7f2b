/*
 * Loads the user's orders in pages and keeps every page received, so a restarted view can be shown
 * again without a new request. offset is the next page's start: at 0 it selects a full-screen
 * spinner and the empty view, later a footer spinner, and it grows by 20 for each non-empty page.
 * The orders observer appends each page, moves offset and tells the view what to show.
 */
package olx.com.delorean.domain.monetization.billing.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.GetMonetizerOrdersUseCase;
import olx.com.delorean.domain.monetization.billing.contract.InvoicesOrdersContract;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.presenter.BasePresenter;

public class InvoicesOrdersPresenter extends BasePresenter<InvoicesOrdersContract.IView> implements InvoicesOrdersContract.IActions {

    private final GetMonetizerOrdersUseCase getMonetizerOrdersUseCase;
    private final TrackingService trackingService;
    /**
     * All pages received so far, created on the first page; null until then.
     */
    private List<MonetizerOrder> orders;
    private int offset;

    public InvoicesOrdersPresenter(GetMonetizerOrdersUseCase getMonetizerOrdersUseCase,
                                   TrackingService trackingService) {
        this.getMonetizerOrdersUseCase = getMonetizerOrdersUseCase;
        this.trackingService = trackingService;
    }

    /**
     * Appends instead of replacing so earlier pages stay for start to redisplay.
     */
    private void persistOrders(List<MonetizerOrder> orders) {
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        this.orders.addAll(orders);
    }

    protected int getOffset() {
        return offset;
    }

    protected List<MonetizerOrder> getOrders() {
        return orders;
    }

    protected UseCaseObserver<List<MonetizerOrder>> getOrdersObserver() {
        return new UseCaseObserver<List<MonetizerOrder>>() {
            // Clears both spinners; the empty view appears only when the first page fails, while
            // later failures keep the list already shown and only show the toast.
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.hideProgressFooter();
                if (offset == 0) {
                    view.showEmptyView();
                }
                view.showListLoadErrorToast();
            }

            @Override
            public void onNext(List<MonetizerOrder> monetizerOrders) {
                view.hideProgress();
                view.hideProgressFooter();
                persistOrders(monetizerOrders);
                if (monetizerOrders == null || monetizerOrders.isEmpty()) {
                    if (offset == 0) {
                        view.showEmptyView();
                    }
                } else {
                    // The step is a fixed 20 whatever the page size: after pages at offsets 0 and
                    // 20 the next request asks for 40. An empty page leaves offset unchanged.
                    offset = offset + 20;
                    view.displayOrders(monetizerOrders);
                }
                view.setLoading(false);
            }
        };
    }

    @Override
    public void loadOrders() {
        if (offset == 0) {
            view.showProgress();
        } else {
            view.showProgressFooter();
        }
        getMonetizerOrdersUseCase.execute(getOrdersObserver(), GetMonetizerOrdersUseCase.Params.with(offset));
    }

    protected void setOffset(int offset) {
        this.offset = offset;
    }

    protected void setOrders(List<MonetizerOrder> orders) {
        this.orders = orders;
    }

    /**
     * With nothing cached it restarts from offset 0; otherwise it redisplays the kept orders
     * without a request, and offset still points past the last page.
     */
    @Override
    public void start() {
        if (orders == null || orders.isEmpty()) {
            offset = 0;
            loadOrders();
        } else {
            view.displayOrders(orders);
        }
    }

    @Override
    public void stop() {
        getMonetizerOrdersUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackOnOrderSelected() {
        trackingService.onBillingInformationOrderTap();
    }
}
