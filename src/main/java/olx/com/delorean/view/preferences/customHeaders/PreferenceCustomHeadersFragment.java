/*
 * Lets the user add and delete custom key-value headers that the presenter holds. Injection runs
 * before super.onCreate. initializeViews wires the add button, sets up the list, sets the title,
 * then attaches the view and calls start. onPause calls stop. The presenter reports back through
 * the load, save, update and delete callbacks, which patch the adapter and show a toast. Back
 * navigation is blocked with a snackbar while presenter.headersChanged returns true.
 */
package olx.com.delorean.view.preferences.customHeaders;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.preferences.presentation_contract.PreferenceCustomHeadersContract;
import com.syletia.panamera.domain.common.preferences.presentation_impl.PreferenceCustomHeadersPresenter;

import java.util.List;

import app.customheader.CustomHeaderAdapter;
import app.market.CustomHeader;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.base.BaseFragment;

public class PreferenceCustomHeadersFragment extends BaseFragment
        implements PreferenceCustomHeadersContract.IView, CustomHeaderAdapter.HeaderClickListener {

    EditText keyField;
    EditText valueField;
    ImageView addBtn;
    RecyclerView customHeadersList;
    PreferenceCustomHeadersPresenter presenter;

    private CustomHeaderAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_preference_custom_headers;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getNetComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeViews() {
        addBtn.setOnClickListener(v -> {
            String keyName = keyField.getText().toString();
            String valueName = valueField.getText().toString();
            // A header is sent only when both the key and the value are non-empty. Otherwise the
            // click does nothing.
            if (!TextUtils.isEmpty(keyName) && !TextUtils.isEmpty(valueName)) {
                CustomHeader customHeader = new CustomHeader(keyField.getText().toString(), valueField.getText().toString());
                presenter.saveCustomHeader(customHeader);
            }
        });
        // loadCustomHeaders writes into adapter, so the list is set up before setView and start
        // can deliver headers.
        setupHeadersList();
        getNavigationActivity().getToolbar().setTitle(R.string.preference_custom_headers);
        presenter.setView(this);
        presenter.start();
    }

    /**
     * The adapter's listener is this fragment, so tapping a header goes to onHeaderClick, which
     * asks the presenter to delete it.
     */
    private void setupHeadersList() {
        adapter = new CustomHeaderAdapter();
        adapter.setListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        customHeadersList.setLayoutManager(mLayoutManager);
        customHeadersList.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void loadCustomHeaders(List<CustomHeader> customHeaders) {
        adapter.addItems(customHeaders);
    }

    @Override
    public void onHeaderClick(CustomHeader customHeader) {
        // There is no confirmation step. The row disappears only when the presenter calls back
        // onHeaderDeleteSuccess.
        presenter.deleteCustomHeader(customHeader);
    }

    @Override
    public void onHeaderDeleteSuccess(CustomHeader customHeader) {
        adapter.removeItem(customHeader);
        Toast.makeText(getContext(), R.string.preference_custom_headers_delete_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHeaderSaveSuccess(CustomHeader customHeader) {
        adapter.addItem(customHeader);
        clearInputs();
        Toast.makeText(getContext(), R.string.preference_custom_headers_save_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHeaderUpdateSuccess(CustomHeader customHeader) {
        // The presenter chooses between this callback and onHeaderSaveSuccess. Both clear the
        // inputs, while a delete leaves them as typed.
        adapter.replaceItem(customHeader);
        clearInputs();
        Toast.makeText(getContext(), R.string.preference_custom_headers_update_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorToast() {
        Toast.makeText(getContext(), R.string.preference_custom_headers_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean canDoOnBackPressed() {
        // The flag is recomputed from presenter state on every back press, so it lifts as soon as
        // headersChanged turns false.
        boolean backAllowed = !presenter.headersChanged();
        if (!backAllowed) {
            SnackbarUtils.showSnackbarForResource(getView(), R.string.preference_custom_headers_alert, 0);
        }
        return backAllowed;
    }

    /**
     * Empties both fields and returns focus to the key field, ready for the next header.
     */
    private void clearInputs() {
        keyField.setText("");
        valueField.setText("");
        keyField.requestFocus();
    }
}
