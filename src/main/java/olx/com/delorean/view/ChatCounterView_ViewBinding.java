/*
 * Fills counterContainer, unreadCounter and arrowBottom from the inflated view_chat_counter
 * layout, throwing IllegalStateException if an id is missing or has the wrong type. The
 * constructor's hideCounter call right after binding depends on these fields being set. unbind
 * nulls the three fields and throws on a second call.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ChatCounterView_ViewBinding implements Unbinder {
    private ChatCounterView target;

    public ChatCounterView_ViewBinding(ChatCounterView target, View source) {
        this.target = target;
        target.counterContainer = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counterContainer'", LinearLayout.class);
        target.unreadCounter = Utils.findRequiredViewAsType(source, R.id.unread_counter, "field 'unreadCounter'", TextView.class);
        target.arrowBottom = Utils.findRequiredViewAsType(source, R.id.arrow_bottom, "field 'arrowBottom'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatCounterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.counterContainer = null;
        target.unreadCounter = null;
        target.arrowBottom = null;
    }
}
