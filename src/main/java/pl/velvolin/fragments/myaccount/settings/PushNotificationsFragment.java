/*
 * Shows two switches whose states are kept in the app's preferences under the keys "push_answers"
 * and "push_observed". Each switch starts from its stored value, or on when nothing is stored, and
 * writes its new value back as soon as it is flipped. There is no save button and no network call.
 */
package pl.velvolin.fragments.myaccount.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.helpers.PrefsHelper;

/**
 * Whether the app shows push messages about answers and observed ads and searches; kept on the
 * device.
 */
public class PushNotificationsFragment extends Fragment {

    public static PushNotificationsFragment newInstance() {
        return new PushNotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        // The text resource and the preference key are paired per row; both calls share toggle, so
        // each switch reads and writes only its own key.
        column.addView(toggle(inflater, R.string.settings_push_answers, "push_answers"));
        column.addView(toggle(inflater, R.string.settings_push_observed, "push_observed"));
        return column;
    }

    private Switch toggle(LayoutInflater inflater, int text, final String key) {
        Switch toggle = new Switch(inflater.getContext());
        toggle.setText(text);
        // Set before the listener is attached, so loading the stored state does not write that
        // same value back.
        toggle.setChecked(PrefsHelper.getBoolean(inflater.getContext(), key, true));
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on every change, so the stored value matches the switch without any
                // separate save step.
                PrefsHelper.putBoolean(buttonView.getContext(), key, isChecked);
            }
        });
        return toggle;
    }
}
