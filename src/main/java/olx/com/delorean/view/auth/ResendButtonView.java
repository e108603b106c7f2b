/*
 * A button that hands each click to one ResendListener; one constructor serves code, the other
 * inflation from a layout.
 */
package olx.com.delorean.view.auth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that asks for the verification code again.
 */
public class ResendButtonView extends AppCompatButton {

    public ResendButtonView(Context context) {
        super(context);
    }

    public ResendButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier click listener, so only the listener given last is called on a click.
     */
    public void setListener(ResendListener listener) {
        setOnClickListener(v -> listener.onResend());
    }

    public interface ResendListener {
        void onResend();
    }
}
