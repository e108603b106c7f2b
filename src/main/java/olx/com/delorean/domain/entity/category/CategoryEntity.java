/*
 * Holds one category as read from category data: identity, display fields, photo limits, attribute
 * groups and nested subcategories of the same type. Several getters use another name than their
 * field: getFields returns params, getImage returns img, getLandingImageUrl returns landingImage
 * and getApiParamsDefinitions returns paramsDefinitions.
 */
package olx.com.delorean.domain.entity.category;

import java.util.List;

public class CategoryEntity {
    private String cardInfoTemplate;
    private String name;
    /**
     * Boolean objects, so an absent flag is null, and unboxing the result of isAddingAllow or
     * isSearchAllow to a boolean throws on null.
     */
    private Boolean addingAllowed;
    private String id;
    private String img;
    /**
     * Boxed, so an absent order is null rather than 0.
     */
    private Long displayOrder;
    /**
     * Each entry holds separate c2c and b2c counts.
     */
    private CountPhotosEntry maxPhotos;
    private CountPhotosEntry minPhotos;
    private List<AttributeGroupEntity> params;
    private String key;
    private String landingImage;
    private String defaultLayout;
    private ParamsDefinitionsEntity paramsDefinitions;
    private String defaultLocationLevel;
    /**
     * Children of the same type, so categories nest to any depth.
     */
    private List<CategoryEntity> subCategories;

    private Boolean searchAllowed;
    private CategoryBannerEntity categoryBanner;

    public ParamsDefinitionsEntity getApiParamsDefinitions() {
        return paramsDefinitions;
    }

    public String getCardInfoTemplate() {
        return cardInfoTemplate;
    }

    public CategoryBannerEntity getCategoryBanner() {
        return categoryBanner;
    }

    public String getDefaultLayout() {
        return defaultLayout;
    }

    public String getDefaultLocationLevel() {
        return defaultLocationLevel;
    }

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public List<AttributeGroupEntity> getFields() {
        return params;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public String getLandingImageUrl() {
        return landingImage;
    }

    public CountPhotosEntry getMaxPhotos() {
        return maxPhotos;
    }

    public CountPhotosEntry getMinPhotos() {
        return minPhotos;
    }

    public String getName() {
        return name;
    }

    public List<CategoryEntity> getSubCategories() {
        return subCategories;
    }

    public Boolean isAddingAllow() {
        return addingAllowed;
    }

    public Boolean isSearchAllow() {
        return searchAllowed;
    }

    public void setCategoryBanner(CategoryBannerEntity categoryBanner) {
        this.categoryBanner = categoryBanner;
    }
}
