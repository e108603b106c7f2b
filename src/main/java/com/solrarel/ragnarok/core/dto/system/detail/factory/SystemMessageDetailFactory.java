/*
 * Declares a factory that turns a system message into its detail object.
 */
package com.solrarel.ragnarok.core.dto.system.detail.factory;

import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;

public interface SystemMessageDetailFactory {
    SystemMessageDetail getInstance(SystemMessage message);
}
