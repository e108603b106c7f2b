/*
 * Names the three status values a response can carry and maps status strings back to them.
 */
package pl.velvolin.data.net.responses;

public enum ResponseStatus implements ResponseStatusExtra {

	Success("success"), Error("error"), Limited("limited");

	private String value;

	ResponseStatus(String name) {
		this.value = name;
	}

	public String getName() {
		return value;
	}

	/**
	 * Both "success" and "ok" map to Success. Matching is exact and case-sensitive, and null or
	 * any other string returns null.
	 */
	public static ResponseStatus fromName(String name) {
		ResponseStatus responseStatus = null;
		if (name != null) {
			if (name.equals("success") || name.equals("ok")) {
				responseStatus = Success;
			} else if (name.equals("error")) {
				responseStatus = Error;
			} else if (name.equals("limited")) {
				responseStatus = Limited;
			}
		}
		return responseStatus;
	}

}
