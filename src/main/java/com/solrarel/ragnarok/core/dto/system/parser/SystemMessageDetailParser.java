/*
 * Fills an existing detail object from one of three sources: an XML element, a TypeData message or
 * stored metadata. The shown implementations return the same object they were given.
 */
package com.solrarel.ragnarok.core.dto.system.parser;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

public interface SystemMessageDetailParser {

    SystemMessageDetail parse(XmlElement xmlElement,
        SystemMessageDetail systemMessageDetail);

    SystemMessageDetail parse(TypeData message,
        SystemMessageDetail systemMessageDetail);

    SystemMessageDetail parse(SystemMessageDetail systemMessageDetail,
        SystemMessageMetadata metadata);
}
