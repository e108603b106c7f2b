/*
 * Picks the detail parser from the message's layout, creating a new parser on each call.
 */
package com.solrarel.ragnarok.core.dto.system.parser.factory;

import com.solrarel.ragnarok.core.dto.SystemMessage;
import com.solrarel.ragnarok.core.dto.system.parser.SystemMessageDetailParser;
import com.solrarel.ragnarok.core.dto.system.parser.SystemMessageDetailParserDefault;
import com.solrarel.ragnarok.core.dto.system.parser.SystemMessageDetailParserEmail;
import com.solrarel.ragnarok.core.dto.system.parser.SystemMessageDetailParserSafetyTip;

public class SystemMessageDetailParserDefaultFactory {
    public SystemMessageDetailParser getInstance(SystemMessage message) {
        // Email and safety-tip layouts get their own parsers. Every other layout, including any
        // added to the enum later, gets the default parser.
        switch (message.getLayout()) {
            case LAYOUT_EMAIL:
                return new SystemMessageDetailParserEmail();
            case LAYOUT_SAFETY_TIP:
                return new SystemMessageDetailParserSafetyTip();
            default:
                return new SystemMessageDetailParserDefault();
        }
    }
}
