/*
 * A horizontal row, inflated from view_profile_social, that shows a name and a description
 * together with either a connect button or a disconnect button, chosen through setState.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class SocialEditVerificationsView extends LinearLayout {

    TextView title;
    TextView description;
    TextView buttonConnect;
    TextView buttonDisconnect;

    public SocialEditVerificationsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.view_profile_social, this);
        ButterKnife.bind(this);
    }

    public void setState(String name, String value, boolean isConnect) {
        // Exactly one button is visible: isConnect true shows the disconnect button, and false
        // shows the connect button.
        buttonConnect.setVisibility(isConnect ? GONE : VISIBLE);
        buttonDisconnect.setVisibility(isConnect ? VISIBLE : GONE);
        title.setText(name);
        description.setText(value);
    }
}
