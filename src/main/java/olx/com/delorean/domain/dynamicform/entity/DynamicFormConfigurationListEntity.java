package olx.com.delorean.domain.dynamicform.entity;

import java.util.List;

/** Which lead forms the market has, and on which user actions each is offered. */
public class DynamicFormConfigurationListEntity {

    private List<DynamicFormConfigurationEntity> dynamicFormConfigurationList;

    public List<DynamicFormConfigurationEntity> getDynamicFormConfigurationList() {
        return dynamicFormConfigurationList;
    }
}
