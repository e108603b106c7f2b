/*
 * Holds one attribute value as read from category data: its key, name, data type, display and
 * popular order, and nested attribute groups in params. getId returns the key field.
 */
package olx.com.delorean.domain.entity.category;

import java.util.List;

public class AttributesValueEntity {

    private String dataType;
    /**
     * Boxed, so an absent order stays null rather than 0.
     */
    private Long displayOrder;
    private String key;
    private String name;
    private List<AttributeGroupEntity> params;
    private Long popularOrder;

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public String getId() {
        return key;
    }

    public String getImage() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String getName() {
        return name;
    }

    public List<AttributeGroupEntity> getParams() {
        return params;
    }

    public Long getPopularOrder() {
        return popularOrder;
    }

}
