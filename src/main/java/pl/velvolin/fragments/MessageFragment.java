/*
 * Shows a title and a message from the arguments in a padded vertical column built in code, with
 * no layout file. Nothing is kept in fields, so the views are rebuilt from the arguments each time
 * onCreateView runs.
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.velvolin.helpers.DisplayUtils;

/**
 * A title and a message, e.g. what the user does next after registering.
 */
public class MessageFragment extends Fragment {

    public static MessageFragment newInstance(String title, String message) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels for the screen's density, so the padding looks the same on
        // all screens.
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(inflater.getContext());
        // setTextSize with one argument uses sp units, so the title scales with the user's font
        // setting.
        title.setTextSize(20);
        title.setText(requireArguments().getString("title"));
        TextView message = new TextView(inflater.getContext());
        message.setText(requireArguments().getString("message"));
        column.addView(title);
        column.addView(message);
        return column;
    }
}
