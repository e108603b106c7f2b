/*
 * Lists the user's balance and payment history in a plain ListView, fetched through AdsApi on a
 * background task. reloadConversation runs once the activity exists and sets the inherited loading
 * flag and the progress view. onPostExecute clears both and records whether the load failed. It
 * then either hands the exception to onLoadError or fills the list.
 */
package pl.velvolin.fragments.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.data.net.responses.MyPaymentsResponse;
import pl.velvolin.fragments.base.BaseListFragment;
import pl.velvolin.helpers.images.BaseAsyncTask;
import pl.velvolin.logic.AdsApi;

/**
 * The user's wallet: the balance and the payments made, newest first.
 */
public class WalletFragment extends BaseListFragment {

    private ListView listView;

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        return listView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadConversation();
    }

    @Override
    public void reloadConversation() {
        // loading is set before the task starts and is cleared in onPostExecute even when the
        // fragment is no longer added, so it does not stay true after a finished task.
        loading = true;
        showProgress();
        new BaseAsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params) {
                try {
                    return AdsApi.getService().getPaymentHistory();
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                loading = false;
                if (!isAdded()) {
                    return;
                }
                hideProgress();
                if (result instanceof Exception) {
                    loadFailed = true;
                    onLoadError((Exception) result);
                    return;
                }
                loadFailed = false;
                showContent();
                MyPaymentsResponse payments = (MyPaymentsResponse) result;
                ArrayList<String> rows = new ArrayList<>();
                // The balance is always the first row, and a null balance shows as 0.
                rows.add(getString(R.string.wallet_balance, payments.balance == null ? "0" : payments.balance));
                if (payments.payments != null) {
                    for (HashMap<String, String> payment : payments.payments) {
                        // Each payment becomes one two-line row: name and amount separated by two
                        // spaces, then the date. A key the map lacks shows as the text null.
                        rows.add(payment.get("name") + "  " + payment.get("amount") + "\n" + payment.get("date"));
                    }
                }
                // A new adapter replaces the old one on each reload, so rows from an earlier load
                // never mix with these.
                listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
            }
        }.execute();
    }
}
