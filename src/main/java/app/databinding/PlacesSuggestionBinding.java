/*
 * Exposes the icon, container, title and subtitle views of a place-suggestion row and holds the
 * PlaceDetails value that the row shows. The constructor stores its pastSearchHeader argument
 * under the name subtitle. Both inflate overloads build item_places_suggestion, and the shorter
 * one passes the default binding component. setPlaceSuggestion is left for the subclass to
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import app.places.PlaceDetails;

public abstract class PlacesSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @Bindable
    protected PlaceDetails mPlaceSuggestion;

    /**
     * Arguments must come in the order icon, locationIcon, container, title, pastSearchHeader;
     * swapping two views of the same type would still compile but would bind the wrong view.
     */
    protected PlacesSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                                      ImageView locationIcon, LinearLayout container, TextView title, TextView pastSearchHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = pastSearchHeader;
    }

    @NonNull
    public static PlacesSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlacesSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return ViewDataBinding.<PlacesSuggestionBinding>inflateInternal(inflater, R.layout.item_places_suggestion, root, attachToRoot, component);
    }

    /**
     * Callers set the suggestion through this method so the subclass can mark it dirty and request
     * a rebind.
     */
    public abstract void setPlaceSuggestion(@Nullable PlaceDetails placeSuggestion);

}
