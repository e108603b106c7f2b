/*
 * Holds one string value, fixed at construction.
 */
package olx.com.delorean.domain.model;

public class Tag2 {
    private String value = null;

    public Tag2(String valor) {
        this.value = valor;
    }

    public String getValue() {
        return value;
    }
}
