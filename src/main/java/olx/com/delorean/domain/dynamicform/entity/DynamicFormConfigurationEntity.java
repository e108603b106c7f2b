package olx.com.delorean.domain.dynamicform.entity;

import java.util.List;

/** The user actions (as "call" or "chat") that offer a form, and which form for which case. */
public class DynamicFormConfigurationEntity {

    private List<String> formActions;
    private List<DynamicFormActionConfigurationEntity> dynamicFormActionConfigList;

    public List<String> getFormActions() {
        return formActions;
    }

    public List<DynamicFormActionConfigurationEntity> getDynamicFormActionConfigList() {
        return dynamicFormActionConfigList;
    }
}
