/*
 * Represents a node in a category tree, made with Category.Builder and carrying display data,
 * photo limits, layout and banner settings. Children live in subCategories and are exposed as a
 * copied ICategorization list. getParent reads parentCategory, set by setParentCategory, while the
 * separate parent field comes from the builder or setParent. generateViewAllElement appends a
 * view-all child that copies this category's id and group name and points back to it. Equality and
 * hashing use only the id, so that child equals its parent category.
 */
package olx.com.delorean.domain.entity.category;

import com.syletia.panamera.domain.buyers.listings.repository.LayoutExperimentConfig;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.utils.TextUtils;

public class Category implements ICategorization {

    /**
     * isParentCategory treats a parent whose id equals this value the same as having no parent.
     */
    public static final String NO_PARENT_ID = "-1";
    private final String id;
    private final String name;
    private final String image;
    private final int displayOrder;
    private final MaxPhotos maxPhotos;
    private final MinPhotos minPhotos;
    private final String parentId;
    private final String key;
    private final String landingImageUrl;
    private final String cardInfoTemplate;
    private final String defaultLocationLevel;
    private String groupName;

    private String defaultLayout;
    /**
     * Both are transient, so Java serialization drops these tree links and they read null after
     * deserialization.
     */
    transient private Category parentCategory;
    transient private ICategorization parent;

    /**
     * The builder never sets this; it stays null until setSubCategories, which
     * generateViewAllElement relies on having been called.
     */
    private List<Category> subCategories;
    private LayoutExperimentConfig layoutExperimentConfig;
    private CategoryBannerEntity categoryBanner;

    /**
     * True only on view-all children made by getViewAllElement.
     */
    private boolean isViewAll = false;

    /**
     * Copies every builder field; subCategories and layoutExperimentConfig are set only later
     * through setters.
     */
    public Category(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.image = builder.image;
        this.displayOrder = builder.displayOrder;
        this.maxPhotos = builder.maxPhotos;
        this.minPhotos = builder.minPhotos;
        this.parentId = builder.parentId;
        this.key = builder.key;
        this.groupName = builder.groupName;
        this.parent = builder.parent;
        this.landingImageUrl = builder.landingImageUrl;
        this.defaultLayout = builder.defaultLayout;
        this.cardInfoTemplate = builder.cardInfoTemplate;
        this.defaultLocationLevel = builder.defaultLocationLevel;
        this.categoryBanner = builder.categoryBannerEntity;
    }

    /**
     * The item has no key, image or photo limits, and its getParent returns this category.
     */
    private Category getViewAllElement(String name) {
        Category viewAllItemToReturn = new Category.Builder().setId(getId())
                .setName(name).setGroupName(getGroupName()).build();
        viewAllItemToReturn.setViewAll(true);
        viewAllItemToReturn.setParentCategory(this);

        return viewAllItemToReturn;
    }

    @Override
    public int displayOrder() {
        return this.displayOrder;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only ids and assumes this id is non-null.
        if (obj == null || !(obj instanceof Category)) return false;
        if (obj == this) return true;
        Category rhs = (Category) obj;
        return this.id.equals(rhs.id);
    }

    /**
     * Adds the item only with at least two subcategories: three children become four, while a
     * single child is left alone. Each call adds another item, and the list must accept additions.
     */
    public void generateViewAllElement(String name) {
        if (this.subCategories.size() > 1) {
            this.subCategories.add(getViewAllElement(name));
        }
    }

    @Override
    public String getApiKeyValue() {
        return this.key;
    }

    public String getCardInfoTemplate() {
        return cardInfoTemplate;
    }

    public CategoryBannerEntity getCategoryBanner() {
        return categoryBanner;
    }

    /**
     * Returns a fresh list, empty when subCategories was never set.
     */
    @Override
    public List<ICategorization> getChildren() {
        if (subCategories == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<ICategorization>(subCategories);
        }
    }

    public String getDefaultLayout() {
        return defaultLayout;
    }

    public String getDefaultLocationLevel() {
        return defaultLocationLevel;
    }

    @Override
    public String getGroupName() {
        return this.groupName;
    }

    @Override
    public String getAttributeId() {
        return null;
    }

    /**
     * Categories carry no group key.
     */
    @Override
    public String getGroupKey() {
        return null;
    }

    @Override
    public String getIcon() {
        return image;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public String getKey() {
        return key;
    }

    public String getLandingImageUrl() {
        return this.landingImageUrl;
    }

    public LayoutExperimentConfig getLayoutExperimentConfig() {
        return layoutExperimentConfig;
    }

    @Override
    public MaxPhotos getMaxPhotos() {
        return maxPhotos;
    }

    @Override
    public MinPhotos getMinPhotos() {
        return minPhotos;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns parentCategory, not the parent field, so a category whose parentCategory was never
     * set reports no parent.
     */
    @Override
    public ICategorization getParent() {
        return parentCategory;
    }

    public String getParentId() {
        return this.parentId;
    }

    @Override
    public boolean hasIcon() {
        // A null or empty image means no icon.
        return !TextUtils.isEmpty(image);
    }

    /**
     * Depends only on the id, matching equals; the factors 17 and 31 scale the id's hash without
     * mixing in any other field.
     */
    @Override
    public int hashCode() {
        int hash = this.id.hashCode();
        hash = hash * 17;
        hash = hash * 31;
        return hash;
    }

    /**
     * A view-all item is never top level; any other category is top level when it has no
     * parentCategory or that parent's id is NO_PARENT_ID.
     */
    public boolean isParentCategory() {
        if (this.isViewAll()) {
            return false;
        }

        if (this.getParent() == null) {
            return true;
        } else if (NO_PARENT_ID.equals(this.getParent().getId())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPopular() {
        return false;
    }

    public boolean isViewAll() {
        return isViewAll;
    }

    @Override
    public Integer popularOrder() {
        // Categories are never popular, so the order is fixed at 0.
        return 0;
    }

    public void setCategoryBanner(CategoryBannerEntity categoryBanner) {
        this.categoryBanner = categoryBanner;
    }

    public void setDefaultLayout(String defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public void setLayoutExperimentConfig(LayoutExperimentConfig layoutExperimentConfig) {
        this.layoutExperimentConfig = layoutExperimentConfig;
    }

    public void setParent(ICategorization parent) {
        this.parent = parent;
    }

    public void setParentCategory(Category parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }

    @Override
    public String toString() {
        return "category_id:" + this.id;
    }

    /**
     * Unset fields stay null, or 0 for displayOrder, and build checks nothing.
     */
    public static class Builder {
        private String id;
        private String name;
        private String image;
        private int displayOrder;
        private MaxPhotos maxPhotos;
        private MinPhotos minPhotos;
        private String parentId;
        private String key;
        private String groupName;
        private String landingImageUrl;
        private String defaultLayout;
        private String cardInfoTemplate;
        private CategoryBannerEntity categoryBannerEntity;
        private String defaultLocationLevel;

        /**
         * Public, unlike the other builder fields, and copied to the category's parent field
         * rather than to parentCategory.
         */
        public ICategorization parent;

        public Category build() {
            return new Category(this);
        }

        public Builder setCardInfoTemplate(String cardInfoTemplate) {
            this.cardInfoTemplate = cardInfoTemplate;
            return this;
        }

        public Builder setCategoryBannerEntity(CategoryBannerEntity categoryBannerEntity) {
            this.categoryBannerEntity = categoryBannerEntity;
            return this;
        }

        public Builder setDefaultLayout(String defaultLayout) {
            this.defaultLayout = defaultLayout;
            return this;
        }

        public Builder setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setLandingImageUrl(String landingImageUrl) {
            this.landingImageUrl = landingImageUrl;
            return this;
        }

        public Builder setMaxPhotos(MaxPhotos maxPhotos) {
            this.maxPhotos = maxPhotos;
            return this;
        }

        public Builder setMinPhotos(MinPhotos minPhotos) {
            this.minPhotos = minPhotos;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setParent(ICategorization parent) {
            this.parent = parent;
            return this;
        }

        public Builder setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder setDefaultLocationLevel(String defaultLocationLevel) {
            this.defaultLocationLevel = defaultLocationLevel;
            return this;
        }
    }
}
