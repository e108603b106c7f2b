/*
 * Lists environments, each carrying the text addOrigin sends in the origin header.
 */
package app.network;

public enum Environment {
    STAGING("Staging");

    private final String value;

    Environment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
