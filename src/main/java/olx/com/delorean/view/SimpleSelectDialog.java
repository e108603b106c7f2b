/*
 * A dialog that lists strings in a RecyclerView and returns the tapped one to a target fragment.
 * showDialog copies the values into an ArrayList, and showWithArguments stores them with the title
 * in the arguments bundle, sets the target fragment and shows the dialog. onCreateDialog reads
 * those arguments, inflates the content once, fills the title and the list, and builds an
 * AlertDialog with a cancel button. When the adapter reports a selection, sendResult passes the
 * value and its position to the target fragment's onActivityResult and then dismisses the dialog.
 */
package olx.com.delorean.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import adapters.details.SimpleSelectAdapter;

/**
 * Dialog used to pick one value from a list of strings
 */
public class SimpleSelectDialog extends DialogFragment implements SimpleSelectAdapter.OnStringSelectedListener {

    RecyclerView recyclerView;
    TextView dialogTitle;
    private SimpleSelectAdapter adapter;

    private View contentView;

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    private View inflateContentView() {
        if (contentView == null) {
            // The content is inflated and bound only once and then cached, so dialogTitle and
            // recyclerView are set before onCreateDialog uses them.
            contentView = getActivity().getLayoutInflater().inflate(R.layout.simple_select_dialog, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void onBackPressed() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // These keys must match the ones written in showWithArguments; getArguments needs the
        // bundle that method sets.
        ArrayList<String> list = getArguments().getStringArrayList("values");
        String title = getArguments().getString("title");

        adapter = new SimpleSelectAdapter(this);
        adapter.setItems(list);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setView(inflateContentView());

        // This must come after inflateContentView has run in builder.setView, because the binding
        // is what assigns dialogTitle.
        dialogTitle.setText(title);

        setupRecyclerView();
        builder.setNegativeButton(R.string.report_button_cancel, null);

        final AlertDialog dialog = builder.create();
        // The negative button dismisses the dialog
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setOnClickListener(backClickListener);
            }
        });
        // Tapping outside the dialog, the back key and the cancel button all close it without
        // sending a result.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    public static void showDialog(FragmentManager fragmentManager, Fragment targetFragment, String title, List<String> values) {
        SimpleSelectDialog dialog = new SimpleSelectDialog();
        ArrayList<String> valueList = new ArrayList<>();
        // The copy is needed because a Bundle stores only an ArrayList; a null values list makes
        // addAll throw NullPointerException.
        valueList.addAll(values);
        showWithArguments(fragmentManager, targetFragment, title, valueList, dialog);
    }

    private void sendResult(String value, int position) {
        Intent intent = new Intent();
        intent.putExtra("value", value);
        intent.putExtra("position", position);
        // The request code is the one given in setTargetFragment; the result carries the "value"
        // and "position" extras, and the dialog is dismissed only after the target has received
        // them.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        dismiss();
    }

    protected static void showWithArguments(FragmentManager fragmentManager, Fragment targetFragment, String title,
                                            ArrayList<String> values, SimpleSelectDialog dialog) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("values", values);
        dialog.setArguments(bundle);
        // The target fragment later receives this request code through getTargetRequestCode in
        // sendResult.
        dialog.setTargetFragment(targetFragment, 4519);
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    @Override
    public void onItemSelected(String value, int position) {
        sendResult(value, position);
    }
}
