/*
 * Copies the shared display fields into a detail object from XML, TypeData or metadata. It is the
 * base for the email and safety-tip parsers, which call these methods first and then add their own
 * fields.
 */
package com.solrarel.ragnarok.core.dto.system.parser;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

public class SystemMessageDetailParserDefault implements SystemMessageDetailParser {

	public static final String ICON = "icon";
	public static final String TITLE = "title";
	public static final String SUBTITLE = "subtitle";

	/**
	 * Only children that are present are copied, so fields already set on the detail stay as they
	 * were when the XML lacks them. actionLabel, newTitle and appendLogo are not read from XML at
	 * all.
	 */
	@Override
	public SystemMessageDetail parse(XmlElement xmlElement,
		SystemMessageDetail systemMessageDetail) {
		if (xmlElement.hasChild(ICON)) {
			systemMessageDetail.setIcon(xmlElement.getChild(ICON).getText());
		}

		if (xmlElement.hasChild(TITLE)) {
			systemMessageDetail.setTitle(xmlElement.getChild(TITLE).getText());
		}

		if (xmlElement.hasChild(SUBTITLE)) {
			systemMessageDetail.setSubtitle(xmlElement.getChild(SUBTITLE).getText());
		}

		return systemMessageDetail;
	}

	/**
	 * Unlike the XML path, every field is set unconditionally from the getters, and newTitle and
	 * appendLogo are copied as well.
	 */
	@Override
	public SystemMessageDetail parse(TypeData message, SystemMessageDetail systemMessageDetail) {
		systemMessageDetail.setIcon(message.getIcon());
		systemMessageDetail.setTitle(message.getTitle());
		systemMessageDetail.setSubtitle(message.getSubTitle());
		systemMessageDetail.setNewTitle(message.getNewTitle());
        systemMessageDetail.setAppendLogo(message.isAppendLogo());

		return systemMessageDetail;
	}

	/**
	 * Same unconditional copy as the TypeData path, but taken from stored metadata.
	 */
	@Override
	public SystemMessageDetail parse(SystemMessageDetail systemMessageDetail,
		SystemMessageMetadata metadata) {
		systemMessageDetail.setIcon(metadata.getIcon());
		systemMessageDetail.setTitle(metadata.getTitle());
		systemMessageDetail.setSubtitle(metadata.getSubtitle());
		systemMessageDetail.setNewTitle(metadata.getNewTitle());
        systemMessageDetail.setAppendLogo(metadata.isAppendLogo());

		return systemMessageDetail;
	}
}
