/*
 * Builds a message and one button in code. The button opens the system's application settings,
 * where the user removes the older version by hand. No arguments are read, and no state is kept.
 */
package pl.velvolin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.helpers.DisplayUtils;

/**
 * Tells the user that an older version of the app is still installed and takes them to the list
 * of installed apps to remove it.
 */
public class UninstallOldAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.uninstall_old_application_message);
        column.addView(message);
        Button open = new Button(inflater.getContext());
        open.setText(R.string.uninstall_old_application_button);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_APPLICATION_SETTINGS opens the general application settings rather than a
                // page for one package, so the user has to find the old app there.
                startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
            }
        });
        column.addView(open);
        return column;
    }
}
