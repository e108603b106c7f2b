/*
 * Detail variant tagged EMAIL that adds an email string, read from the JSON key "email" or filled
 * in by the email parser.
 */
package com.solrarel.ragnarok.core.dto.system.detail;

import com.google.gson.annotations.SerializedName;

public class SystemMessageDetailEmail extends SystemMessageDetail {

	@SerializedName("email")
	public String email;

	public String getEmail() {
		return email;
	}

	@Override
	protected SystemMessageDetailType getInternalType() {
		return SystemMessageDetailType.EMAIL;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
