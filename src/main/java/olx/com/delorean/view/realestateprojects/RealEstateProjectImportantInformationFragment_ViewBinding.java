/*
 * Butterknife view binding for the important-information fragment. The constructor looks up six
 * child views of the given root by resource id and stores each one in a fragment field, and unbind
 * sets those fields back to null. The constructor needs the already inflated layout as its view.
 * Each binding can be unbound once; a second unbind throws.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.realestateprojects.views.RealEstateProjectHeadingDescriptionSeperatorView;

public class RealEstateProjectImportantInformationFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound. The first unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private RealEstateProjectImportantInformationFragment target;

    public RealEstateProjectImportantInformationFragment_ViewBinding(RealEstateProjectImportantInformationFragment realEstateProjectImportantInformationFragment, View view) {
        this.target = realEstateProjectImportantInformationFragment;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from the view tree or the view has another type, so a layout change fails here
        // instead of leaving a null field.
        realEstateProjectImportantInformationFragment.projectParamsListView = Utils.findRequiredViewAsType(view, R.id.projectParamsListView, "field 'projectParamsListView'", RecyclerView.class);
        realEstateProjectImportantInformationFragment.reraRegistrationDetails = Utils.findRequiredViewAsType(view, R.id.reraRegistrationDetails, "field 'reraRegistrationDetails'", RealEstateProjectHeadingDescriptionSeperatorView.class);
        realEstateProjectImportantInformationFragment.approvingAuthoritiesDetails = Utils.findRequiredViewAsType(view, R.id.approvingAuthoritiesDetails, "field 'approvingAuthoritiesDetails'", RealEstateProjectHeadingDescriptionSeperatorView.class);
        realEstateProjectImportantInformationFragment.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        realEstateProjectImportantInformationFragment.specificationsHeading = Utils.findRequiredViewAsType(view, R.id.specificationsHeading, "field 'specificationsHeading'", TextView.class);
        realEstateProjectImportantInformationFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RealEstateProjectImportantInformationFragment realEstateProjectImportantInformationFragment = this.target;
        // A non-null target means the bindings are still live. Clearing it before nulling the
        // fields makes any later unbind fall through to the exception.
        if (realEstateProjectImportantInformationFragment != null) {
            this.target = null;
            realEstateProjectImportantInformationFragment.projectParamsListView = null;
            realEstateProjectImportantInformationFragment.reraRegistrationDetails = null;
            realEstateProjectImportantInformationFragment.approvingAuthoritiesDetails = null;
            realEstateProjectImportantInformationFragment.webView = null;
            realEstateProjectImportantInformationFragment.specificationsHeading = null;
            realEstateProjectImportantInformationFragment.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
