/*
 * Shows a Banner passed as a Parcelable argument: an optional image loaded through ImageLoader, a
 * title, a message and one button for each Banner.Button. Every button goes through onAction,
 * which opens the button's url when there is one. It finishes the host activity when the action is
 * "close" or when there is no url.
 */
package pl.velvolin.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

import pl.velvolin.data.net.responses.StartupResponse.Banner;
import pl.velvolin.helpers.DisplayUtils;

/**
 * A banner the site sends at start (mostly: a new version to install): its picture, title,
 * message and buttons. A button with an address opens it; "close" closes the banner.
 */
public class UpdateBannerFragment extends Fragment {

    public static UpdateBannerFragment newInstance(Banner banner) {
        UpdateBannerFragment fragment = new UpdateBannerFragment();
        Bundle args = new Bundle();
        args.putParcelable("banner", banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Banner banner = requireArguments().getParcelable("banner");
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        // The image is added only when its address is non-empty and ImageLoader is initialised;
        // otherwise the banner starts with the title.
        if (!TextUtils.isEmpty(banner.image) && ImageLoader.getInstance().isInited()) {
            ImageView image = new ImageView(inflater.getContext());
            image.setAdjustViewBounds(true);
            ImageLoader.getInstance().displayImage(banner.image, image);
            column.addView(image);
        }
        TextView title = new TextView(inflater.getContext());
        title.setTextSize(20);
        title.setText(banner.title);
        TextView message = new TextView(inflater.getContext());
        message.setText(banner.message);
        column.addView(title);
        column.addView(message);
        // buttons may be null, which gives a banner with no buttons.
        if (banner.buttons != null) {
            // action is final so each anonymous listener captures the Banner.Button of its own
            // iteration.
            for (final Banner.Button action : banner.buttons) {
                Button button = new Button(inflater.getContext());
                button.setText(action.text);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAction(action);
                    }
                });
                column.addView(button);
            }
        }
        return column;
    }

    private void onAction(Banner.Button action) {
        if (!TextUtils.isEmpty(action.url)) {
            try {
                // If no app can open the address, the error is ignored and the close check below
                // still runs.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.url)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Cases: with a url and a different action, the url opens and the banner stays; with a url
        // and "close", the url opens and the activity finishes; with no url, the activity finishes
        // whatever the action.
        if ("close".equals(action.action) || TextUtils.isEmpty(action.url)) {
            requireActivity().finish();
        }
    }
}
