/*
 * Builds one of three dialogs from the "type" argument. The photo type confirms a fixed request
 * message, the offer type takes a number, and any other type takes a phone number. Send passes the
 * composed text to the parent MyConversationFragment, so this dialog must be shown from that
 * fragment's child fragment manager.
 */
package pl.velvolin.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norravia.pk.R;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.conversation.Ad;
import pl.velvolin.fragments.myaccount.MyConversationFragment;
import pl.velvolin.helpers.Constants;

/**
 * Writes one of the ready-made messages of a conversation: the user's phone number, an offer for
 * the ad, or a request for a photo; the conversation below sends it.
 */
public class ContactDialogFragment extends DialogFragment {

    public static ContactDialogFragment newInstance(Ad ad, ParameterField priceField, String type) {
        ContactDialogFragment fragment = new ContactDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putSerializable("field", priceField);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String type = requireArguments().getString("type");
        final Ad ad = requireArguments().getParcelable("ad");
        // The cast needs the parent to be a MyConversationFragment; otherwise it throws.
        final MyConversationFragment conversation = (MyConversationFragment) getParentFragment();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setNegativeButton(R.string.cancel, null);
        // A photo request needs no input, and the same formatted message is both shown and sent.
        if (Constants.PHOTO_TYPE.equals(type)) {
            return builder.setTitle(R.string.intervention_request_photo)
                    .setMessage(getString(R.string.request_photo_message, ad.title))
                    .setPositiveButton(R.string.send, (dialog, which) ->
                            conversation.sendPhotoMessage(getString(R.string.request_photo_message, ad.title)))
                    .create();
        }
        final EditText input = new EditText(requireContext());
        // An offer gets a numeric keyboard and the ad's price label as a hint.
        if (Constants.OFFER_TYPE.equals(type)) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setHint(ad.priceLabel);
            builder.setTitle(R.string.intervention_make_offer);
        } else {
            // Every type other than photo and offer is treated as sharing a phone number.
            input.setInputType(InputType.TYPE_CLASS_PHONE);
            builder.setTitle(R.string.intervention_share_phone_no);
        }
        return builder.setView(input)
                .setPositiveButton(R.string.send, (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    // Blank input after trimming sends nothing, and the dialog still closes as
                    // AlertDialog buttons do.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    if (Constants.OFFER_TYPE.equals(type)) {
                        String currency = ApiUrls.getSite().getCurrency();
                        // The text is the prefix string, a space, the currency and a space when
                        // the site has one, then the value. Value 500 with currency C gives
                        // "<prefix> C 500".
                        conversation.sendOfferMessage(getString(R.string.make_an_offer_string_formate) + " "
                                + (currency == null ? "" : currency + " ") + value);
                    } else {
                        conversation.sendPhoneMessage(getString(R.string.share_phone_message, value));
                    }
                })
                .create();
    }
}
