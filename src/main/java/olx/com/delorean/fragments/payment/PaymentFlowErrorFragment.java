package olx.com.delorean.fragments.payment;

import android.os.Bundle;
import android.view.View;

import com.norravia.pk.R;

import olx.com.delorean.domain.monetization.payment.entity.PaymentError;
import olx.com.delorean.view.base.BaseFragment;

/**
 * Told when a payment step fails. Its button goes back the way the host's back key does; the host
 * reads which step failed through getPaymentError.
 */
public class PaymentFlowErrorFragment extends BaseFragment {

    public static PaymentFlowErrorFragment newInstance(PaymentError paymentError) {
        PaymentFlowErrorFragment fragment = new PaymentFlowErrorFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("payment_error", paymentError);
        fragment.setArguments(arguments);
        return fragment;
    }

    public PaymentError getPaymentError() {
        return getArguments() == null ? null : (PaymentError) getArguments().getSerializable("payment_error");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_payment_flow_error;
    }

    @Override
    protected void initializeViews() {
        getView().findViewById(R.id.error_action).setOnClickListener(v -> getActivity().onBackPressed());
    }
}
