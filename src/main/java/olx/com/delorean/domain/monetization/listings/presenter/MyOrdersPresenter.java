package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.Locale;

import olx.com.delorean.domain.monetization.listings.contract.MyOrdersContract;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.presenter.BasePresenter;

/**
 * The user's orders in three tabs (active, scheduled, expired, as the pager orders them): each tab
 * shown is tracked with the place the orders were opened from.
 */
public class MyOrdersPresenter extends BasePresenter<MyOrdersContract.IView> implements MyOrdersContract.IActions {

    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;

    public MyOrdersPresenter(TrackingService trackingService, TrackingContextRepository trackingContextRepository) {
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
    }

    @Override
    public void onPageSelected(int position) {
        OrderStatusType[] tabs = OrderStatusType.values();
        if (position >= 0 && position < tabs.length) {
            trackingService.myOrderView(trackingContextRepository.getMyOrderOrigin(),
                    tabs[position].name().toLowerCase(Locale.ROOT));
        }
    }
}
