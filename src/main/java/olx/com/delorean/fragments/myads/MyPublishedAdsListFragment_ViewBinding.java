/*
 * Finds the published list's filter bar, filter text, KYC call to action and booking widget
 * container in the source view and stores them on the fragment after the base binding has filled
 * its own fields. unbind clears these fields and then lets the base clear its fields.
 */
package olx.com.delorean.fragments.myads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.kyc.KycCtaView;

/**
 * Binds the published list's own views (the filter bar, the KYC call to action and the booking
 * widget's container) on top of the list views the base binding fills.
 */
public class MyPublishedAdsListFragment_ViewBinding extends MyAdsListBaseFragment_ViewBinding {
    private MyPublishedAdsListFragment target;

    public MyPublishedAdsListFragment_ViewBinding(MyPublishedAdsListFragment target, View source) {
        super(target, source);
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has
        // another type, naming the field in the message.
        target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filterContainer, "field 'filterContainer'", LinearLayout.class);
        target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
        target.kycCtaView = Utils.findRequiredViewAsType(source, R.id.kycCta, "field 'kycCtaView'", KycCtaView.class);
        target.containerBookingWidget = Utils.findRequiredViewAsType(source, R.id.container_booking_widget, "field 'containerBookingWidget'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyPublishedAdsListFragment target = this.target;
        // A second unbind throws, because the first one cleared the target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterContainer = null;
        target.filterText = null;
        target.kycCtaView = null;
        target.containerBookingWidget = null;

        // The base fields are cleared last, after the target has already been dropped here.
        super.unbind();
    }
}
