package olx.com.delorean.domain.dynamicform.repository;

import java.util.List;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;

/** The lead form configuration of the market, kept on the device. */
public interface DynamicFormConfigurationCache {
    String getDynamicFormDownloadConfigBasedOnAction(String action);

    String getDynamicFormDownloadConfigBasedOnActions(List<String> actions, Integer categoryId);

    void saveDynamicFormConfiguration(DynamicFormConfigurationListEntity entity);

    DynamicFormConfigurationListEntity getDynamicFormConfiguration();
}
