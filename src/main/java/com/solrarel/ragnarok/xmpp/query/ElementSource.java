/*
 * Contract for objects that can render themselves as a single XmlElement.
 */
package com.solrarel.ragnarok.xmpp.query;

import com.solrarel.ragnarok.xml.XmlElement;

public interface ElementSource {

     XmlElement toElement();

}
