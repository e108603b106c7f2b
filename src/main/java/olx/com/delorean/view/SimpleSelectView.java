/*
 * A read-only select box that opens SimpleSelectDialog with a stored list of strings when the view
 * or its text box is tapped. setValues, setTitle and setFragments only store state; onClick reads
 * all three, so they must be set before the first tap. A null list makes the dialog's copy step
 * throw. The chosen value is not written back here; setValue shows whatever text the caller passes
 * in.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.norravia.pk.R;

import java.util.List;

/**
 * Select field that opens a dialog with a list of string values
 */

public class SimpleSelectView extends LinearLayoutCompat implements OnClickListener {

    TextInputLayout textInputLayout;

    EditText edtContent;

    private Fragment fragment;
    private FragmentManager fragmentManager;
    private String title;
    private List<String> values;

    /**
     * Passes a null context to the superclass and inflates nothing, so the bound views stay unset.
     */
    protected SimpleSelectView() {
        super(null);
    }

    public SimpleSelectView(Context context) {
        this(context, null);
    }

    public SimpleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_select_view, this);
        ButterKnife.bind(this);
        // The text box takes no focus, so a tap on it or on the view opens the dialog.
        edtContent.setFocusable(false);
        setOnClickListener(this);
        edtContent.setOnClickListener(this);
    }

    protected void showDialog(List<String> values) {
        SimpleSelectDialog.showDialog(fragmentManager, fragment, title, values);
    }

    @Override
    public void onClick(View view) {
        // Uses the list most recently stored by setValues.
        showDialog(this.values);
    }

    public void setHint(String hint){
        textInputLayout.setHint(hint);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        edtContent.setText(value);
    }

    public void setValues(List<String> values){
        this.values = values;
    }

    public void setFragments(FragmentManager fragmentManager, Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
    }
}
