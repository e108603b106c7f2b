/*
 * Binds SendReplyActivity's views by id into its fields and routes close-button clicks to
 * clickClose. unbind undoes both.
 */
package olx.com.delorean.view.sendReply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class SendReplyActivity_ViewBinding implements Unbinder {
    private SendReplyActivity target;

    private View closeButton;

    /**
     * Runs during ButterKnife.bind in onCreate, so the fields are set before the presenter starts.
     */
    public SendReplyActivity_ViewBinding(final SendReplyActivity target, View source) {
        this.target = target;

        // A missing view or one of another type makes this lookup throw, so the layout must
        // contain each of these ids.
        target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = (AuthenticationTextFieldView) Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", AuthenticationTextFieldView.class);
        target.otherUserImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.other_user_image, "field 'otherUserImage'", ImageView.class);
        target.sendMessage = (Button) Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendMessage'", Button.class);
        target.scrollView = (ScrollView) Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        View view;
        // The close button is kept only here, for unbind; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'clickClose'");
        closeButton = view;
        // The debouncing listener drops a click that comes right after another, so a quick double
        // tap reaches clickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickClose();
            }
        });
    }

    @Override
    public void unbind() {
        SendReplyActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.message = null;
        target.otherUserImage = null;
        target.sendMessage = null;
        target.scrollView = null;

        // Clearing the listener drops the anonymous class that holds a reference to the activity.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
