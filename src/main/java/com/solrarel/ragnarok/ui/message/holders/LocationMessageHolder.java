/*
 * Shows a chat message that carries a map location and opens it on tap. bind pushes the location
 * into the map view only when it differs from the one already shown. The click handler, wired by
 * the binding class, checks the network before passing the location to actionListener.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.Toast;

import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.ui.widgets.map.RagnarokMapWithLocationView;

public class LocationMessageHolder extends MultiMediaMessageHolder {
    RagnarokMapWithLocationView messageLocation;

    public LocationMessageHolder(View itemView, Conversation conversation, UserAccount userAccount, ReplyAnimationListener listener) {
        super(itemView, conversation, userAccount, listener);
    }

    @Override
    public void bind(Message message) {
        super.bind(message);
        // The bound message must also implement IMapLocation; otherwise this cast throws.
        IMapLocation data = (IMapLocation) message;
        // The tag remembers the last location drawn. An empty or foreign tag fails the instanceof
        // test, so the first bind always calls setData, while rebinding an equal location skips
        // it.
        if (!(messageLocation.getTag() instanceof IMapLocation) || !messageLocation.getTag().equals(data)) {
            messageLocation.setTag(data);
            messageLocation.setData(data);
        }
    }

    public void onMessageLocationClickListener(View view) {
        if (!NetworkUtils.isConnected(view.getContext())) {
            Toast.makeText(view.getContext(), StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
        } else if (message instanceof IMapLocation) {
            actionListener.onLocationClicked(view, (IMapLocation) message);
        }
    }
}
