/*
 * Hidden settings screen that shows the home feed, search feed and carousel version strings plus a
 * spell feature switch. Every edit is written straight back through the presenter. Injection
 * happens in onCreate; initializeViews attaches the view and starts the presenter, which calls
 * showFeedVersions with the stored values. That method fills each field first and only then
 * attaches its watcher or listener, so the initial values are not written back as edits.
 */
package olx.com.delorean.view.preferences.relevance;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.norravia.pk.R;

import app.di.Container;
import app.di.component.AppComponent3;
import olx.com.delorean.view.base.BaseFragment;

public class RelevanceHiddenFeatureFragment extends BaseFragment implements RelevanceHiddenFeatureView, Container<AppComponent3> {

    SwitchCompat feedSpellSwitch;

    EditText homeFeedVersionInput;

    EditText searchFeedVersionInput;

    EditText carouselVersionInput;

    RelevanceHiddenFeaturePresenter presenter;

    /**
     * Builds a watcher that sends the carousel field's whole text after each edit, so typing "12"
     * saves "1" and then "12".
     */
    private TextWatcher createCarouselWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setCarouselVersion(s.toString());

            }
        };
    }

    private CompoundButton.OnCheckedChangeListener createFeedSpellListener() {
        // Passes the switch's new checked state straight to the presenter.
        return (CompoundButton compoundButton, boolean b) -> {
            presenter.setFeedSpellEnabled(b);
        };
    }

    private TextWatcher createHomeFeedWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The complete current text is saved, not just the change, so clearing the field
                // saves an empty string.
                presenter.setHomeFeedVersion(s.toString());
            }
        };
    }

    private TextWatcher createSearchFeedWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setSearchFeedVersion(s.toString());

            }
        };
    }

    /**
     * Creates the fragment with no arguments bundle; all shown values come from the presenter.
     */
    public static RelevanceHiddenFeatureFragment newInstance() {
        return new RelevanceHiddenFeatureFragment();
    }

    @Override
    public void showFeedVersions(String homeFeedVersion, String searchFeedVersion, String carouselFeedVersion, boolean spellFeedState) {
        // setText runs before addTextChangedListener, so filling the field from code does not call
        // the presenter.
        homeFeedVersionInput.setText(homeFeedVersion);
        homeFeedVersionInput.addTextChangedListener(createHomeFeedWatcher());
        searchFeedVersionInput.setText(searchFeedVersion);
        searchFeedVersionInput.addTextChangedListener(createSearchFeedWatcher());
        carouselVersionInput.setText(carouselFeedVersion);
        carouselVersionInput.addTextChangedListener(createCarouselWatcher());
        // The switch follows the same order: its state is set before the listener is attached, so
        // the initial value is not saved again.
        feedSpellSwitch.setChecked(spellFeedState);
        feedSpellSwitch.setOnCheckedChangeListener(createFeedSpellListener());
    }

    public AppComponent3 getComponent() {
        // Supplies the component that onCreate uses for injection.
        return getNetComponent();
    }


    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is assigned by this injection; initializeViews dereferences it and relies on
        // this having run first.
        getComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.relevance_hidden_feature;
    }
}
