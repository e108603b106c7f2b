/*
 * Holds one selectable attribute value, identified by a key and a name and optionally linked to a
 * parent value, and exposes it through IValue. Equality and hashing use only key and name, so two
 * instances with different display names or parents are equal and hash alike. The display text is
 * chosen on demand from a direct string, a deferred provider, or a fixed fallback.
 */
package olx.com.delorean.domain.entity.category;

import java.io.Serializable;

import kotlin.Lazy;

import olx.com.delorean.domain.entity.IValue;

public class Value implements Serializable, IValue {

    public String key, name, displayName;
    public Value parentValue;
    /**
     * Consulted only when displayName is null; a Kotlin Lazy computes its value on first access
     * and returns that same value afterwards.
     */
    private Lazy<String> displayNameProvider;

    public Value() {
    }

    public Value(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public Value(String key, String name, String displayName) {
        this.key = key;
        this.name = name;
        this.displayName = displayName;
    }

    public Value(String key, String name, Lazy<String> displayNameProvider) {
        this.key = key;
        this.name = name;
        this.displayNameProvider = displayNameProvider;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Value.class != o.getClass()) return false;

        Value value = (Value) o;

        if (name != null ? !name.equals(value.name) : value.name != null) return false;
        return key != null ? key.equals(value.key) : value.key == null;

    }

    @Override
    public int hashCode() {
        // Matches equals by combining only key and name: for key "a" and a null name the result is
        // 97 * 31 = 3007.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String getAttributeKey() {
        return key;
    }

    @Override
    public String getAttributeValueKey() {
        return name;
    }

    @Override
    public String getParentAttributeKey() {
        return parentValue != null ? parentValue.key : null;
    }

    @Override
    public String getParentAttributeValue() {
        return parentValue != null ? parentValue.name : null;
    }

    @Override
    public IValue getParent() {
        return this.parentValue;
    }


    @Override
    public String toString() {
        return String.format("[ key: %s, name: %s ]", key, name);
    }

    @Override
    public String getDisplayValue() {
        // The order is displayName, then the provider, then the literal "Not Available".
        if (displayName != null)
            return displayName;

        return displayNameProvider != null
                ? displayNameProvider.getValue()
                : "Not Available";
    }
}
