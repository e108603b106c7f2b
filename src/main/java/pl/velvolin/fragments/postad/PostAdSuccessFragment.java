/*
 * Builds the summary screen in code from its arguments. It shows a posted-or-saved heading, the
 * ad's title from the response, and the payment outcome when one was added. It also offers a share
 * button for the WhatsApp link and a button to the ad's details. newInstance fills the bundle, and
 * Builder starts from a PostingResult and adds parameters and a payment result to that same
 * bundle. When a payment result is present, a host activity implementing Listener is told whether
 * the ad was paid each time the view is built.
 */
package pl.velvolin.fragments.postad;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.LinkedHashMap;

import pl.velvolin.activities.myadslists.MyAdDetailsActivity;
import pl.velvolin.data.PersonalPostData;
import pl.velvolin.data.PostingResult;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.payments.PaymentResult;
import pl.velvolin.helpers.DisplayUtils;

/**
 * The summary after posting: the ad is posted (or saved), what came of its payment, and ways to
 * share it or to see it among the user's ads.
 */
public class PostAdSuccessFragment extends Fragment {

    /** Told whether the posted ad is paid for. */
    public interface Listener {
        /**
         * Receives true only when the payment result is Success.
         */
        void onAdPaidStatusChanged(boolean status);
    }

    public static PostAdSuccessFragment newInstance(String category, String title, PersonalPostData data, Boolean editing,
                                                    Boolean isLogged, String adId, int photos, AddAdResponse adResponse) {
        PostAdSuccessFragment fragment = new PostAdSuccessFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("title", title);
        args.putSerializable("data", data);
        // Boolean.TRUE.equals turns a null flag into false.
        args.putBoolean("editing", Boolean.TRUE.equals(editing));
        args.putBoolean("logged", Boolean.TRUE.equals(isLogged));
        args.putString("ad_id", adId);
        args.putInt("photos", photos);
        args.putSerializable("response", adResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /** The summary of a posting that went through promotions and payment. */
    public static class Builder {
        private final PostAdSuccessFragment fragment;

        public Builder(PostingResult result, String title, PersonalPostData data, LinkedHashMap<String, ParameterField> parameters,
                       AddAdResponse adResponse) {
            fragment = newInstance(result.categoryId, title, data, result.isEdit, result.isLogged, result.adId, result.photosCount, adResponse);
            // Goes into the bundle newInstance created, so it is in place when the view is built.
            fragment.requireArguments().putSerializable("parameters", parameters);
        }

        /**
         * Optional. Without it, no payment line shows and the Listener is not called.
         */
        public Builder setPaymentResult(PaymentResult payment) {
            fragment.requireArguments().putParcelable("payment", payment);
            return this;
        }

        public PostAdSuccessFragment build() {
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = requireArguments();
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        TextView thanks = new TextView(inflater.getContext());
        thanks.setTextSize(20);
        thanks.setText(args.getBoolean("editing") ? R.string.postad_saved : R.string.postad_posted);
        column.addView(thanks);
        AddAdResponse response = (AddAdResponse) args.getSerializable("response");
        if (response != null && !TextUtils.isEmpty(response.title)) {
            TextView title = new TextView(inflater.getContext());
            title.setText(response.title);
            column.addView(title);
        }
        PaymentResult payment = args.getParcelable("payment");
        if (payment != null) {
            // Any result other than Success counts as unpaid.
            boolean paid = payment.getResult() == PaymentResult.Result.Success;
            TextView paymentView = new TextView(inflater.getContext());
            // A message from the payment result takes precedence over the default success or
            // failure text.
            paymentView.setText(!TextUtils.isEmpty(payment.getMsg()) ? payment.getMsg()
                    : getString(paid ? R.string.postad_payment_success_thanks_long : R.string.postad_payment_failure_thanks_long));
            column.addView(paymentView);
            // Runs whenever the view is created, so the host may be told more than once for one
            // payment.
            if (getActivity() instanceof Listener) {
                ((Listener) getActivity()).onAdPaidStatusChanged(paid);
            }
        }
        // The button appears only when the response has a WhatsApp link. The link is shared as
        // plain text through a chooser.
        if (response != null && response.shareLinks != null && !TextUtils.isEmpty(response.shareLinks.whatsappShareLink)) {
            final String link = response.shareLinks.whatsappShareLink;
            Button share = new Button(inflater.getContext());
            share.setText(R.string.postad_share);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, link), getString(R.string.postad_share)));
                }
            });
            column.addView(share);
        }
        // Without an ad id, no details button is added.
        if (!TextUtils.isEmpty(args.getString("ad_id"))) {
            Button details = new Button(inflater.getContext());
            details.setText(R.string.ad_details);
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the ad id, the response's title (null when there is no response), and
                    // 0 as the last argument.
                    MyAdDetailsActivity.startForResult(PostAdSuccessFragment.this, args.getString("ad_id"),
                            response == null ? null : response.title, 0);
                }
            });
            column.addView(details);
        }
        return column;
    }
}
