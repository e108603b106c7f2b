/*
 * Edits a range filter through two free-text boxes. When either box loses focus, gains focus or
 * gets the IME Done action, both texts go into a Range with the field id, which is stored on the
 * field before the field is reported as selected. populate must run before any of these events,
 * because applyRange uses the stored field.
 */
package olx.com.delorean.view.filter.list;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField;

import olx.com.delorean.domain.entity.Range;

class OpenInputHolder extends FilterFieldHolder implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    TextView title;
    EditText minLabel;
    EditText maxLabel;

    private final Dispatcher poster;
    private RangeFilterField filterField;

    /**
     * Runs a Runnable at a time the owner chooses; onFocusChange hands the range update to it
     * instead of running it inline.
     */
    interface Dispatcher {
        void dispatch(Runnable runnable);
    }

    public OpenInputHolder(View itemView, Dispatcher poster) {
        super(itemView);
        this.poster = poster;
        // Binding must come first, because the three view fields stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this, itemView);
        minLabel.setOnFocusChangeListener(this);
        maxLabel.setOnFocusChangeListener(this);
        minLabel.setOnEditorActionListener(this);
        maxLabel.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            applyRange(minLabel.getText().toString(), maxLabel.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling of Done
        // still happens.
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            applyRange(minLabel.getText().toString(), maxLabel.getText().toString());
        } else {
            ((EditText) view).selectAll();
            poster.dispatch(() -> applyRange(minLabel.getText().toString(), maxLabel.getText().toString()));
        }
    }

    @Override
    public void populate(RangeFilterField rangeFilterFieldEntity) {
        title.setText(rangeFilterFieldEntity.getTitle());
        this.filterField = rangeFilterFieldEntity;
        minLabel.setText(rangeFilterFieldEntity.getMinValue());
        maxLabel.setText(rangeFilterFieldEntity.getMaxValue());
    }

    private void applyRange(String text, String text1) {
        filterField.setData(new Range(text, text1, filterField.getId()));
        filterField.onSelected(selectableFilter);
    }
}
