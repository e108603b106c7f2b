/*
 * Shows the documents of one billing order in a list with dividers and downloads the one the user
 * taps. The order comes in as Gson JSON in the fragment's arguments and is parsed back into a new
 * object in initializeViews, where it goes to the presenter. The presenter then calls back
 * displayDocuments, the progress methods and the download outcomes. A tap and every permission
 * result are handed to InvoicesDocumentPermissionHelper along with this fragment. showDocument is
 * where the presenter's download actually starts.
 */
package olx.com.delorean.view.billing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norravia.pk.R;

import java.io.File;
import java.util.List;

import app.invoice.adapter.InvoiceDocumentAdapter;
import olx.com.delorean.domain.monetization.billing.contract.InvoicesDocumentsContract;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesDocumentsPresenter;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.recycler.LineDividerDecoration;
import permissions.dispatcher.GrantableRequest;

/**
 * The documents of one billing order; a tapped document is downloaded once storage permission is
 * held.
 */
public class InvoicesDocumentsFragment extends BaseFragment
        implements InvoicesDocumentsContract.IView, InvoiceDocumentAdapter.Listener {

    /**
     * Package-private so that InvoicesDocumentsFragment_ViewBinding can assign it from the
     * layout's documents_list view.
     */
    RecyclerView documentsList;

    /**
     * Package-private for injection; it must be set by the inject call in onCreate before
     * initializeViews or onPause use it.
     */
    InvoicesDocumentsPresenter presenter;

    private InvoiceDocumentAdapter documentsAdapter;

    public static InvoicesDocumentsFragment newInstance(MonetizerOrder order) {
        InvoicesDocumentsFragment fragment = new InvoicesDocumentsFragment();
        Bundle args = new Bundle();
        // newInstance writes the order under the key "order" and initializeViews reads that same
        // key, so the two must change together.
        args.putString("order", new Gson().toJson(order));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the views are initialised, so the presenter is in place when initializeViews
        // calls setView and initWithOrder.
        getNetComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_invoices_documents;
    }

    @Override
    protected void initializeViews() {
        getNavigationActivity().getToolbar().setTitle(R.string.billing_invoices_section_title);
        documentsAdapter = new InvoiceDocumentAdapter();
        documentsAdapter.setListener(this);
        documentsList.setLayoutManager(new LinearLayoutManager(getContext()));
        documentsList.addItemDecoration(new LineDividerDecoration(getContext()));
        documentsList.setAdapter(documentsAdapter);
        // The view is attached before initWithOrder, so any callback the presenter makes during
        // initialisation, such as displayDocuments, already has a target.
        presenter.setView(this);
        presenter.initWithOrder(new Gson().fromJson(getArguments().getString("order"), MonetizerOrder.class));
    }

    @Override
    public void onPause() {
        // The presenter is stopped before the base class pauses, while the fragment is still fully
        // attached.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void displayDocuments(List<MonetizerOrderDocument> documents) {
        documentsAdapter.addInvoices(documents);
    }

    @Override
    public void onDocumentClick(MonetizerOrderDocument document) {
        // This method makes no permission check itself; the helper receives the fragment and the
        // tapped document.
        InvoicesDocumentPermissionHelper.requestDocument(this, document);
    }

    void showDocument(MonetizerOrderDocument document) {
        // Reaching this point is the only path, among the methods shown, to the presenter's
        // download.
        presenter.downloadDocument(document);
    }

    void showRationale(GrantableRequest request) {
        // OK lets the pending permission request go on and Cancel drops it; nothing here remembers
        // which document was tapped.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.billing_invoices_storage_permission)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> request.proceed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    void showSettingsDialog() {
        // OK opens the system's details page for this app's package so that the user can grant
        // storage by hand; Cancel only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.billing_invoices_storage_permission_settings)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getActivity().getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    void onPermissionDenied() {
        // Reuses the rationale text as a short toast instead of a separate denial message.
        Toast.makeText(getActivity(), R.string.billing_invoices_storage_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // super runs first, then the helper receives the request code and grant results so it can
        // match them to its own request.
        InvoicesDocumentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showProgress() {
        // The dialog has no title, only the "connecting" message; hideProgress dismisses it
        // through the same helper.
        DialogHelper.showProgressDialog(getActivity(), null, getResources().getString(R.string.connecting));
    }

    @Override
    public void hideProgress() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showDownloadErrorToast() {
        Toast.makeText(getActivity(), R.string.billing_invoices_download_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDownloadedInvoiceNotification(File file) {
        // A long toast naming the saved file, for example "invoice.pdf", instead of a system
        // notification.
        Toast.makeText(getActivity(), getString(R.string.billing_invoices_downloaded, file.getName()),
                Toast.LENGTH_LONG).show();
    }
}
