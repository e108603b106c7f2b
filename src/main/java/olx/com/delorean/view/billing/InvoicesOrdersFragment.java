/*
 * Shows the user's billing orders in a paged list driven by InvoicesOrdersPresenter. The presenter
 * is injected in onCreate, given this view in initializeViews and then started. It calls back into
 * the display, empty-view, progress and error methods. A scroll listener asks the presenter for
 * the next page once the end of the list is visible, and the loading flag stops duplicate
 * requests. Tapping an order opens its documents screen in the host BillingActivity.
 */
package olx.com.delorean.view.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import app.invoice.adapter.InvoiceOrderAdapter;

import olx.com.delorean.domain.monetization.billing.contract.InvoicesOrdersContract;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.domain.monetization.billing.presenter.InvoicesOrdersPresenter;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.recycler.LineDividerDecoration;

public class InvoicesOrdersFragment extends BaseFragment implements InvoicesOrdersContract.IView {

    RecyclerView ordersList;
    LinearLayout emptyView;
    RelativeLayout progressFooter;

    private InvoiceOrderAdapter ordersAdapter;
    InvoicesOrdersPresenter presenter;

    /**
     * Set to true when a page is requested. It becomes false again through setLoading(false) from
     * the presenter or through showListLoadErrorToast. While it is true, scrolling requests no
     * further pages.
     */
    private boolean loading;

    @Override
    public void displayOrders(List<MonetizerOrder> orders) {
        ordersList.setVisibility(View.VISIBLE);
        // Orders are added to the adapter, so each page is added after the ones already shown.
        ordersAdapter.addOrders(orders);
    }

    @Override
    public void hideProgress() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void hideProgressFooter() {
        progressFooter.setVisibility(View.GONE);
    }

    @Override
    protected void initializeViews() {
        getNavigationActivity().getToolbar().setTitle(R.string.billing_invoices_section_title);
        // The list and adapter are set up before the presenter starts, so callbacks made during
        // start find ordersAdapter ready.
        setupOrdersList();
        presenter.setView(this);
        presenter.start();
    }

    private void setupOrdersList() {
        ordersAdapter = new InvoiceOrderAdapter();
        ordersAdapter.setListener((order) -> {
            presenter.trackOnOrderSelected();
            ((BillingActivity)getActivity()).openFragment(InvoicesDocumentsFragment.newInstance(order));
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ordersList.setLayoutManager(layoutManager);
        ordersList.addItemDecoration(new LineDividerDecoration(getContext()));
        ordersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls and scrolls made while a page is loading never trigger a request.
                if (dy < 0 || loading) {
                    return;
                }
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Example: 20 items in total, first visible position 12 and 8 visible children
                // gives 12 + 8 = 20 >= 20, so the next page is requested.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // End of the list reached, load the next page
                    if (pastVisibleItems >= 0) {
                        loading = true;
                        presenter.loadOrders();
                    }
                }
            }
        });
        ordersList.setAdapter(ordersAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_invoices_orders;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    public void onPause() {
        // The presenter is stopped here, but onResume does not start it again; only
        // initializeViews calls start.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public void showEmptyView() {
        ordersList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showListLoadErrorToast() {
        // Clearing the flag lets the next downward scroll retry the failed page.
        loading = false;
        Toast.makeText(getNavigationActivity(), getString(R.string.billing_invoices_list_error),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        DialogHelper.showProgressDialog(getActivity(),
                null, getResources().getString(R.string.connecting));
    }

    @Override
    public void showProgressFooter() {
        progressFooter.setVisibility(View.VISIBLE);
    }

}
