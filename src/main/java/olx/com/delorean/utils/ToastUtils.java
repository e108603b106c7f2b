/*
 * Shows a long toast built from the app's custom toast layout with the given message.
 */
package olx.com.delorean.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norravia.pk.R;

public class ToastUtils {

    public static void showCustomToast(Activity activity, String message) {

        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflated with no parent, so the root's layout parameters are not applied and the toast
        // takes the view as its content.
        View layout = inflater.inflate(R.layout.toast_custom_view,
                null);

        TextView text = (TextView) layout.findViewById(R.id.title);
        text.setText(message);

        Toast toast = new Toast(activity);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        // Bottom, end and fill-horizontal gravity with zero offsets stretches the toast across the
        // bottom of the screen.
        toast.setGravity(Gravity.BOTTOM | Gravity.END | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
