/*
 * Exposes the root layout, check icon and language-name text of a language-picker row and holds
 * the Locales entry that the row shows. Both inflate overloads build the item_language_picker
 * layout, and the shorter one passes the default binding component. setLocale is left for the
 * subclass, which stores the entry and requests a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.general_configuration.Locales;

public abstract class LanguagePickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView languageName;

    @Bindable
    protected Locales mLocale;

    /**
     * Each view argument comes from one inflation and stays fixed here; _localFieldCount is the
     * number of observable fields the subclass may register.
     */
    protected LanguagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                    Guideline glLanguages, ImageView checkIcon, TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.languageName = languageName;
    }

    @NonNull
    public static LanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<LanguagePickerBinding>inflateInternal(inflater, R.layout.item_language_picker, root, attachToRoot, component);
    }

    /**
     * Declared here so that code holding this base type can pass a locale without knowing the
     * subclass.
     */
    public abstract void setLocale(@Nullable Locales locale);

}
