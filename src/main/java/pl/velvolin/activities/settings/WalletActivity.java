/*
 * Payments screen: SingleFragmentActivity hosts a new WalletFragment under the payments title. The
 * static start method opens it with a plain intent.
 */
package pl.velvolin.activities.settings;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.fragments.myaccount.WalletFragment;

public class WalletActivity extends SingleFragmentActivity {

    /**
     * No extras and no result request, so the caller gets nothing back from this screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getTitleResId() {
        return R.string.myolx_payments;
    }

    @Override
    protected Fragment createFragment() {
        return WalletFragment.newInstance();
    }

}
