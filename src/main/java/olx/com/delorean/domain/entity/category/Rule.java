/*
 * Value object made through Rule.Builder, holding an id, value, category id and message in public,
 * mutable fields. Identity depends on the id alone.
 */
package olx.com.delorean.domain.entity.category;

import java.io.Serializable;

public class Rule implements Serializable {

    public String id;
    public String value;
    public String categoryId;
    public String message;

    public Rule(Builder builder) {
        this.id = builder.id;
        this.value = builder.value;
        this.categoryId = builder.categoryId;
        this.message = builder.message;
    }

    /**
     * Two rules are equal whenever their ids match; value, categoryId and message are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Rule)) return false;
        if (obj == this) return true;
        Rule rhs = (Rule) obj;
        return this.id.equals(rhs.id);
    }

    /**
     * Hashes only the id, consistent with equals, so rules with the same id collapse to one entry
     * as HashSet elements or HashMap keys, even if their messages differ. Because id is public,
     * changing it after insertion makes the entry unreachable by lookup.
     */
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /**
     * Unset fields stay null and build checks none of them, while equals and hashCode need a
     * non-null id.
     */
    public static class Builder {
        private String id;
        private String value;
        private String categoryId;
        private String message;

        public Rule build() {
            return new Rule(this);
        }

        public Builder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
