/*
 * Supplies the link-account error and resend texts from Android string resources through the held
 * Context; the network and generic messages use the same resource ids as the verification screens'
 * own getNetworkErrorMessage and getGenericErrorMessage.
 */
package olx.com.delorean.view.linkaccount;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

public class LinkAccountResourcesImpl implements LinkAccountResourcesRepository {

    private final Context context;

    public LinkAccountResourcesImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getNetworkErrorMessage() {
        return context.getString(R.string.connection_error_title);
    }

    @Override
    public String getGenericErrorMessage() {
        return context.getString(R.string.error_subtitle);
    }

    @Override
    public String getResendCodeText() {
        return context.getString(R.string.login_resend_snackbar_text);
    }
}
