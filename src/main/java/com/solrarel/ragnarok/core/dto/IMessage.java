/*
 * Contract that every chat message type fulfils: its body and stored form, its XML type element
 * and optional attachment element, its extras and its numeric type value.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.Extras;
import com.solrarel.ragnarok.xml.XmlElement;

public interface IMessage {

    boolean hasAttach();

    XmlElement attachToElement();

    String getBody();

    XmlElement getElementType();

    Extras getExtras();

    void setExtras(Extras extras);

    int getTypeValue();

    String getBodyForDB(String url);

    boolean isMessageStorable();
}
