package app.network;

public enum Environment2 {
    STAGING("Staging");

    /**
     * Sent as the origin header value by ApiClientConfig.addOrigin.
     */
    private final String value;

    Environment2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
