/*
 * Detail variant tagged SAFETY_TIP; it adds no fields and uses the inherited action label.
 */
package com.solrarel.ragnarok.core.dto.system.detail;

public class SystemMessageDetailSafetyTip extends SystemMessageDetail {

	public static final String ACTION_LABEL = "action_label";

	@Override
	protected SystemMessageDetailType getInternalType() {
		return SystemMessageDetailType.SAFETY_TIP;
	}
}
