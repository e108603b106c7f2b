/*
 * Holds a saved search whose id is not set directly but derived in Builder.build() from the title
 * and the optional category and subcategory ids; the fields have getters only, so a built instance
 * does not change.
 */
package com.syletia.panamera.domain.buyers.home.search;

public class SavedSearch {
    private String id;
    private String title;
    private String subtitle;
    private String categoryId;
    private String subcategoryId;


    /**
     * Copies the builder's fields, so changing the builder after construction does not affect this
     * instance.
     */
    public SavedSearch(Builder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.categoryId = builder.categoryId;
        this.subcategoryId = builder.subcategoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getId() {
        return id;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {

        private String id;
        private String title;
        private String subtitle;
        private String categoryId;
        private String subcategoryId;

        public SavedSearch build() {
            // title must be set first: new StringBuilder(null) throws a NullPointerException.
            StringBuilder unique = new StringBuilder(title);
            if(categoryId != null) {
                unique.append("-");
                unique.append(categoryId);

            }
            // Each present id adds a hyphen and itself, e.g. title "Cars", category "84",
            // subcategory "5" gives "Cars-84-5", and with no subcategory "Cars-84".
            if(subcategoryId != null) {
                unique.append("-");
                unique.append(subcategoryId);
            }
            // id is recomputed on every build, so a builder reused after a setter call yields the
            // new id.
            id = unique.toString();
            return new SavedSearch(this);
        }


        public Builder categoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder subcategoryId(String subcategoryId) {
            this.subcategoryId = subcategoryId;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

    }
}
