/*
 * Pairs a list of values with the key of the default one, and lets callers move that default only
 * to a key present in the list. The default is stored as a key string and resolved to its Value by
 * a linear scan of the list.
 */
package olx.com.delorean.domain.entity.category;

import java.util.List;

public class ValueGroup {

    /**
     * Transient, so Java serialization and Gson's default settings leave it out.
     */
    public transient String defValue = "";
    public List<Value> values;

    public ValueGroup() {
    }

    public ValueGroup(String defValue, List<Value> values) {
        this.defValue = defValue;
        this.values = values;
    }

    /**
     * Returns the same group when the id is null or matches no key. Otherwise it returns a new
     * group that shares the same list. With keys [1, 2], id 2 gives a group whose default is 2,
     * and id 3 gives back the original group.
     */
    public static ValueGroup changeDefValue(final ValueGroup valueGroup, final String defautValueId){
        if (defautValueId == null) return valueGroup;
        if (exists(valueGroup.values,defautValueId)) {
            return new ValueGroup(defautValueId, valueGroup.values);
        }
        return valueGroup;
    }
    private static boolean exists(List<Value> values,String defaultValue){
        for (Value v:values) {
            if (v.key.equals(defaultValue)){
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ValueGroup.class != o.getClass()) return false;

        ValueGroup that = (ValueGroup) o;

        if (defValue != null ? !defValue.equals(that.defValue) : that.defValue != null)
            return false;
        return values != null ? values.equals(that.values) : that.values == null;

    }

    @Override
    public int hashCode() {
        int result = defValue != null ? defValue.hashCode() : 0;
        result = 31 * result + (values != null ? values.hashCode() : 0);
        return result;
    }

    /**
     * Compares each key with defValue and returns the first match, or null when no key matches.
     */
    public Value getDefValue() {
        for (Value v:values) {
            if(v.key.equals(defValue)){
                return v;
            }
        }
        return null;
    }
}
