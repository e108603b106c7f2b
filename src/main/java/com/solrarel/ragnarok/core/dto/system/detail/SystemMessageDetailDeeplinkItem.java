/*
 * Detail variant tagged DEEPLINK_ITEM that also carries a list of deeplinks; the list has no
 * SerializedName, so Gson maps it by its field name.
 */
package com.solrarel.ragnarok.core.dto.system.detail;

import com.solrarel.ragnarok.core.dto.system.data.Deeplink;

import java.util.ArrayList;

public class SystemMessageDetailDeeplinkItem extends SystemMessageDetail {

	public ArrayList<Deeplink> deeplinks;

	public ArrayList<Deeplink> getDeeplinks() {
		return deeplinks;
	}

	@Override
	protected SystemMessageDetailType getInternalType() {
		return SystemMessageDetailType.DEEPLINK_ITEM;
	}

	public void setDeeplinks(ArrayList<Deeplink> deeplinks) {
		this.deeplinks = deeplinks;
	}
}
