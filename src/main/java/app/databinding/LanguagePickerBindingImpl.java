/*
 * Binds a Locales entry to a language-picker row: the entry's name fills the text view, and the
 * check icon shows only for the selected entry. setLocale sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits and rewrites both views whenever either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.general_configuration.Locales;

public class LanguagePickerBindingImpl extends LanguagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the guideline in slot 3 of the mapped array by id, after slots 0 to 2, which hold
        // the root, the check icon and the name.
        sViewsWithIds.put(R.id.glLanguages, 3);
    }

    private long mDirtyFlags = -1L;

    public LanguagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, and the guideline is handed to the base constructor along with
        // the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LanguagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.languageName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if setLocale is never called; with no locale,
        // that pass hides the check icon and sets null text.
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
        // Only variable id 13 is handled, and its value is cast to Locales, so a value of another
        // type under that id throws a ClassCastException.
        if (13 == variableId) {
            setLocale((Locales) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocale(@Nullable Locales Locale) {
        this.mLocale = Locale;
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
        Locales locale = mLocale;
        boolean localeSelected = false;
        java.lang.String localeName = null;
        int localeSelectedViewVISIBLEViewGONE = 0;

        // With a null locale, selected stays false and the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (locale != null) {
                localeSelected = locale.isSelected();
                localeName = locale.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (localeSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: selected true gives View.VISIBLE for the check icon, while false or a null
            // locale gives View.GONE.
            localeSelectedViewVISIBLEViewGONE = (localeSelected) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkIcon.setVisibility(localeSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.languageName, localeName);
        }
    }
}
