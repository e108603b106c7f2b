package olx.com.delorean.domain.dynamicform.entity;

import java.util.List;

/** A form and the conditions (categories) under which it is fetched; none means always. */
public class DynamicFormActionConfigurationEntity {

    private String formName;
    private FormDownloadConditions formDownloadConditions;

    public String getFormName() {
        return formName;
    }

    public FormDownloadConditions getFormDownloadConditions() {
        return formDownloadConditions;
    }

    public static class FormDownloadConditions {

        private List<Integer> categoryIds;

        public List<Integer> getCategoryIds() {
            return categoryIds;
        }
    }
}
