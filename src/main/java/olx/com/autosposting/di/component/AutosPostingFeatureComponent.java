/*
 * Declares one inject overload for each screen of the autos booking, inspection and valuation
 * flows; a screen passes itself in to get its members filled. The overloads differ only by
 * parameter type, so each screen class needs its own method here, and a screen without one cannot
 * be injected through this interface. The nested Builder yields the component through build()
 * alone.
 */
package olx.com.autosposting.di.component;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.presentation.AutosBookingDeeplinkActivity;
import olx.com.autosposting.presentation.booking.view.BookingLocationFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterDetailFragment;
import olx.com.autosposting.presentation.booking.view.InspectionCenterListFragment;
import olx.com.autosposting.presentation.booking.view.InspectionsHoldingFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionFlowFragment;
import olx.com.autosposting.presentation.booking.view.homeinspection.HomeInspectionLocationFragment;
import olx.com.autosposting.presentation.booking.view.storeinspection.StoreInspectionFlowFragment;
import olx.com.autosposting.presentation.common.fragment.AutoPostingWebViewFragment;
import olx.com.autosposting.presentation.inspection.view.UserConsentLandingFragment;
import olx.com.autosposting.presentation.valuation.view.PricePredictionSuccessFragment;
import olx.com.autosposting.presentation.valuation.view.ValuePropositionFragment;
import olx.com.pelronix.presentation.booking.view.BookingDateTimeSelectionFragment;
import olx.com.pelronix.presentation.booking.view.BookingDetailFragment;
import olx.com.pelronix.presentation.booking.view.UserDetailWithEmailFragment;
import olx.com.pelronix.presentation.bookingwidget.AutosBookingWidgetFragment;
import olx.com.pelronix.presentation.inspection.view.UserConsentConfirmationFragment;
import olx.com.pelronix.presentation.valuation.view.ProgressiveAttributeValueFragment;
import olx.com.pelronix.presentation.valuation.view.ValuationAttributesFragment;

/**
 * The autos posting feature's component: it fills the members of the feature's screens. The app
 * component builds it, and the Application hands it out as PelroNixComponentProvider.
 */
public interface AutosPostingFeatureComponent {

    /**
     * The two activities come first; every other overload takes a fragment.
     */
    void inject(AutosBookingActivity activity);

    void inject(AutosBookingDeeplinkActivity activity);

    void inject(ValuePropositionFragment fragment);

    void inject(ValuationAttributesFragment fragment);

    void inject(ProgressiveAttributeValueFragment fragment);

    void inject(PricePredictionSuccessFragment fragment);

    void inject(InspectionCenterListFragment fragment);

    void inject(InspectionCenterDetailFragment fragment);

    void inject(BookingLocationFragment fragment);

    /**
     * Fragments from the olx.com.pelronix packages are filled through this same component as the
     * autosposting ones.
     */
    void inject(UserDetailWithEmailFragment fragment);

    void inject(BookingDetailFragment fragment);

    void inject(BookingDateTimeSelectionFragment fragment);

    void inject(AutoPostingWebViewFragment fragment);

    void inject(UserConsentLandingFragment fragment);

    void inject(UserConsentConfirmationFragment fragment);

    void inject(AutosBookingWidgetFragment fragment);

    void inject(InspectionsHoldingFragment fragment);

    void inject(HomeInspectionFlowFragment fragment);

    void inject(HomeInspectionLocationFragment fragment);

    void inject(StoreInspectionFlowFragment fragment);

    /**
     * Has no setter methods, so nothing is passed to the component through this Builder before
     * build().
     */
    interface Builder {
        AutosPostingFeatureComponent build();
    }
}
