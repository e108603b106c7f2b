/*
 * Describes a currency by its ISO 4217 code, with a display prefix and suffix, a multiplier, a
 * locale and a default flag. Values are set only through the constructors.
 */
package olx.com.delorean.domain.entity;

import java.io.Serializable;

public class Currency implements Serializable {
    /**
     * Derived from the class name's hash when the class loads. Renaming or moving the class
     * changes the version, and data serialized before the change no longer deserializes.
     */
    static final long serialVersionUID = Currency.class.getName().hashCode();

    protected boolean isDefault;
    @KeepNamingFormat protected String iso_4217;
    protected float multiplier = 1.0f;
    protected String post;
    protected String pre;
    protected String locale;

    /**
     * Sets only the code. The multiplier keeps its default of 1.0, and the other fields stay null
     * or false.
     */
    public Currency(String iso_4217) {
        super();
        this.iso_4217 = iso_4217;
    }

    public Currency(String iso_4217,
                    String pre,
                    boolean isDefault,
                    float multiplier,
                    String post,
                    String locale) {
        super();
        this.pre = pre;
        this.iso_4217 = iso_4217;
        this.multiplier = multiplier;
        this.isDefault = isDefault;
        this.post = post;
        this.locale = locale;
    }

    public String getIso_4217() {
        return iso_4217;
    }

    public String getLocale() {
        return locale;
    }

    public float getMultiplier() {
        return multiplier;
    }

    public String getPost() {
        return post;
    }

    public String getPre() {
        return pre;
    }

    public boolean isDefault() {
        return isDefault;
    }

}
