package olx.com.delorean.domain.entity.category;

import java.util.List;

/**
 * An attribute of a category as the API defines it: its key, label, order, how it is entered
 * (data type, type and field), its values, its rules and the value that search starts with.
 */
public class AttributeGroupEntity {

    private String key;
    private String name;
    private Long displayOrder;
    private String dataType;
    private String type;
    private String field;
    private List<AttributesValueEntity> values;
    private List<RuleEntity> rules;
    private AttributesValueEntity defSearchValue;

    public String getId() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Long getDisplayOrder() {
        return displayOrder;
    }

    public String getDataType() {
        return dataType;
    }

    public String getType() {
        return type;
    }

    public String getField() {
        return field;
    }

    public List<AttributesValueEntity> getValues() {
        return values;
    }

    public List<RuleEntity> getRules() {
        return rules;
    }

    public AttributesValueEntity getDefSearchValue() {
        return defSearchValue;
    }
}
