/*
 * Detail variant with only the base fields, tagged DEFAULT.
 */
package com.solrarel.ragnarok.core.dto.system.detail;

public class SystemMessageDetailDefault extends SystemMessageDetail {
	@Override
	protected SystemMessageDetailType getInternalType() {
		return SystemMessageDetailType.DEFAULT;
	}
}
