/*
 * Extends the default parser: after the shared fields are copied, an EMAIL detail also gets its
 * address and action label from the same source. Details of any other type pass through with only
 * the shared fields, because each switch has only the EMAIL case.
 */
package com.solrarel.ragnarok.core.dto.system.parser;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailEmail;
import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

public class SystemMessageDetailParserEmail extends SystemMessageDetailParserDefault {

	public static final String EMAIL = "email";
	public static final String ACTION_LABEL = "action_label";

	@Override
	public SystemMessageDetail parse(XmlElement xmlElement,
		SystemMessageDetail systemMessageDetail) {
		super.parse(xmlElement, systemMessageDetail);

		// The cast relies on the type tag, which the constructor sets from the subclass, so a
		// detail tagged EMAIL is a SystemMessageDetailEmail.
		switch (systemMessageDetail.getType()) {
			case EMAIL:
				final SystemMessageDetailEmail systemMessageDetailEmail = (SystemMessageDetailEmail) systemMessageDetail;
				if (xmlElement.hasChild(EMAIL)) {
					systemMessageDetailEmail.setEmail(xmlElement.getChild(EMAIL).getText());
				}
				// If the action_label child is absent and nothing else set the label,
				// getActionLabel still yields an empty string.
				if (xmlElement.hasChild(ACTION_LABEL)) {
					systemMessageDetailEmail.setActionLabel(xmlElement.getChild(ACTION_LABEL).getText());
				}
		}

		return systemMessageDetail;
	}

	@Override
	public SystemMessageDetail parse(TypeData message, SystemMessageDetail systemMessageDetail) {
		super.parse(message, systemMessageDetail);

		switch (systemMessageDetail.getType()) {
			case EMAIL:
				final SystemMessageDetailEmail systemMessageDetailEmail = (SystemMessageDetailEmail) systemMessageDetail;
				systemMessageDetailEmail.setEmail(message.getEmail());
				systemMessageDetailEmail.setActionLabel(message.getActionLabel());
		}

		return systemMessageDetail;
	}

	@Override
	public SystemMessageDetail parse(SystemMessageDetail systemMessageDetail,
		SystemMessageMetadata metadata) {
		super.parse(systemMessageDetail, metadata);

		switch (systemMessageDetail.getType()) {
			case EMAIL:
				final SystemMessageDetailEmail systemMessageDetailEmail = (SystemMessageDetailEmail) systemMessageDetail;
				// Both values come from metadata.getEmail(), so for EMAIL details this path needs
				// metadata that carries an email object.
				systemMessageDetailEmail.setEmail(metadata.getEmail().getAddress());
				systemMessageDetailEmail.setActionLabel(metadata.getEmail().getLabel());
		}

		return systemMessageDetail;
	}
}
