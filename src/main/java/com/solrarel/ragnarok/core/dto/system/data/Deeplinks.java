/*
 * Holds the list of deeplinks that Gson reads from the JSON key "deeplinks", with a plain getter
 * and setter.
 */
package com.solrarel.ragnarok.core.dto.system.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Deeplinks {

	@SerializedName("deeplinks")
	ArrayList<Deeplink> deeplinks;

	public ArrayList<Deeplink> getDeeplinks() {
		return deeplinks;
	}

	public void setDeeplinks(ArrayList<Deeplink> deeplinks) {
		this.deeplinks = deeplinks;
	}
}
