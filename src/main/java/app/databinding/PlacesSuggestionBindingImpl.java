/*
 * Binds a PlaceDetails suggestion to a row by writing its place name into the title; the other
 * views are only located, not bound. setPlaceSuggestion sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits and rewrites the title when either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norravia.pk.R;

import app.places.PlaceDetails;

public class PlacesSuggestionBindingImpl extends PlacesSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views are found by id and placed in slots 2, 3 and 4, while slots 0 and 1, the
        // root container and the title, come from the bound layout views.
        sViewsWithIds.put(R.id.tvPastSearchesHeader, 2);
        sViewsWithIds.put(R.id.ivLocation, 3);
        sViewsWithIds.put(R.id.ivGoogleLogo, 4);
    }

    private long mDirtyFlags = -1L;

    public PlacesSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlacesSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the icon field, slot 3 the locationIcon argument, slot 0 the container,
        // slot 1 the title and slot 2 the subtitle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Only the container and the title have their tags cleared, since only they were located
        // by binding tag; the other three views were found by id.
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled, which matches the id that setPlaceSuggestion reports in
        // notifyPropertyChanged.
        if (13 == variableId) {
            setPlaceSuggestion((PlaceDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceSuggestion(@Nullable PlaceDetails PlaceSuggestion) {
        this.mPlaceSuggestion = PlaceSuggestion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceDetails placeSuggestion = mPlaceSuggestion;
        java.lang.String placeSuggestionPlaceName = null;

        // With a null suggestion the name stays null, so the title is set with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (placeSuggestion != null) {
                // read placeSuggestion.placeName
                placeSuggestionPlaceName = placeSuggestion.getPlaceName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, placeSuggestionPlaceName);
        }
    }
}
