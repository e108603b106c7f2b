/*
 * Shows the promotion packages passed in the arguments as a plain list. Tapping a row builds a
 * payment address from the base URL, the ad id and that package's code, and opens it in the web
 * view activity. The package list and ad id are read back from the bundle that newInstance filled.
 */
package pl.velvolin.fragments.packages;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.velvolin.activities.WebViewActivity;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.net.responses.PaymentPackages;

/**
 * The packages an ad can be promoted with; the one chosen is paid for on the site's payment page.
 */
public class PackagesFragment extends Fragment {

    /**
     * Stores the ad id under "ad_id" and the packages under "packages". onCreateView and the click
     * handler read these keys back, so the fragment has to be created here.
     */
    public static PackagesFragment newInstance(String adId, ArrayList<PaymentPackages> packages) {
        PackagesFragment fragment = new PackagesFragment();
        Bundle args = new Bundle();
        args.putString("ad_id", adId);
        args.putParcelableArrayList("packages", packages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are built in the same order as this list, so a row's position indexes the same
        // package in it.
        final ArrayList<PaymentPackages> packages = requireArguments().getParcelableArrayList("packages");
        ListView list = new ListView(inflater.getContext());
        ArrayList<String> rows = new ArrayList<>();
        for (PaymentPackages item : packages) {
            // Each row is one text: the name, two spaces and the human-readable price, then the
            // description on a second line.
            rows.add(item.name + "  " + item.priceHuman + "\n" + item.description);
        }
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaymentPackages item = packages.get(position);
                // For ad "123" and code "x", this gives the base URL followed by
                // "payment/package/?ad_id=123&code=x". Uri.Builder encodes the query values.
                String url = Uri.parse(ApiUrls.getBaseUrl() + "payment/package/").buildUpon()
                        .appendQueryParameter("ad_id", requireArguments().getString("ad_id"))
                        .appendQueryParameter("code", item.code).build().toString();
                // Passes the package name along with the address, and the host activity as the
                // last argument.
                WebViewActivity.startForResult(requireContext(), url, item.name, requireActivity());
            }
        });
        return list;
    }
}
