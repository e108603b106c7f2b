/*
 * Extends the default parser so that a SAFETY_TIP detail also gets its action label after the
 * shared fields are copied. Details of other types receive only the shared fields.
 */
package com.solrarel.ragnarok.core.dto.system.parser;

import android.util.Log;

import com.solrarel.ragnarok.core.data.entities.SystemMessageMetadata;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetail;
import com.solrarel.ragnarok.core.dto.system.detail.SystemMessageDetailSafetyTip;
import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

public class SystemMessageDetailParserSafetyTip extends SystemMessageDetailParserDefault {

	public static final String EMAIL = "email";
	public static final String ACTION_LABEL = "action_label";

	@Override
	public SystemMessageDetail parse(XmlElement xmlElement,
		SystemMessageDetail systemMessageDetail) {
		super.parse(xmlElement, systemMessageDetail);

		// For safety tips, only the action_label child is read. The cast relies on the SAFETY_TIP
		// tag set in the detail constructor.
		switch (systemMessageDetail.getType()) {
			case SAFETY_TIP:
				final SystemMessageDetailSafetyTip systemMessageDetailSafetyTip = (SystemMessageDetailSafetyTip) systemMessageDetail;

				if (xmlElement.hasChild(ACTION_LABEL)) {
					systemMessageDetailSafetyTip.setActionLabel(xmlElement.getChild(ACTION_LABEL).getText());
				}
		}

		return systemMessageDetail;
	}

	@Override
	public SystemMessageDetail parse(TypeData message, SystemMessageDetail systemMessageDetail) {
		super.parse(message, systemMessageDetail);

		// Replaces the action label with whatever TypeData holds, even if an earlier call had
		// already set one.
		switch (systemMessageDetail.getType()) {
			case SAFETY_TIP:
				final SystemMessageDetailSafetyTip systemMessageDetailSafetyTip = (SystemMessageDetailSafetyTip) systemMessageDetail;
				systemMessageDetailSafetyTip.setActionLabel(message.getActionLabel());
		}

		return systemMessageDetail;
	}

	@Override
	public SystemMessageDetail parse(SystemMessageDetail systemMessageDetail,
		SystemMessageMetadata metadata) {
		super.parse(systemMessageDetail, metadata);

		switch (systemMessageDetail.getType()) {
			case SAFETY_TIP:
				final SystemMessageDetailSafetyTip systemMessageDetailSafetyTip = (SystemMessageDetailSafetyTip) systemMessageDetail;
				systemMessageDetailSafetyTip.setActionLabel(metadata.getActionLabel());
				// Logs at debug level, under the tag XMPP:SystemMessage, each time a safety tip is
				// filled from metadata.
				Log.d("XMPP:SystemMessage", "SystemMessage From Metadata");
        }

        return systemMessageDetail;
    }
}
