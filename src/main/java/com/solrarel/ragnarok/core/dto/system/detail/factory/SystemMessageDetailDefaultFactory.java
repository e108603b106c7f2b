/*
 * Picks which empty detail subclass to create from the message layout. The parsers then fill that
 * object, and their switch on getType depends on the class chosen here.
 */
package com.solrarel.ragnarok.core.dto.system.detail.factory;

import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDeeplinkItem;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailDefault;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailEmail;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailSafetyTip;

public class SystemMessageDetailDefaultFactory implements SystemMessageDetailFactory {
    @Override
    public SystemMessageDetail getInstance(SystemMessage message) {
        // Three layouts get their own class. Every other layout falls to
        // SystemMessageDetailDefault, whose DEFAULT type makes the email and safety-tip parsers
        // add nothing beyond the shared fields.
        switch (message.getLayout()) {
			case LAYOUT_EMAIL:
				return new SystemMessageDetailEmail();
            case LAYOUT_SAFETY_TIP:
                return new SystemMessageDetailSafetyTip();
			case LAYOUT_ITEM_DEEPLINK:
				return new SystemMessageDetailDeeplinkItem();
            default:
                return new SystemMessageDetailDefault();
        }
    }
}
