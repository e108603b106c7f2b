/*
 * Keeps the dynamic form configuration list as a JSON string in private shared preferences and
 * answers which form name to download for an action or a list of actions. Every lookup reads and
 * parses the stored JSON again. It walks the configurations in list order and takes the first one
 * whose actions include a requested action. It then resolves a form name from that configuration's
 * action configs, optionally filtered by category id. Lookups return null until a non-empty list
 * has been saved.
 */
package olx.com.delorean.data.dynamicForm.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import olx.com.delorean.data.repository.datasource.PreferenceDataSource;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormActionConfigurationEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;

public class DynamicFormConfigurationCacheImpl extends PreferenceDataSource implements DynamicFormConfigurationCache {

    private static final String PANAMERA_PREFERENCES = "panamera_preferences";
    private final Gson gson;

    /**
     * The constructor is protected, so only this package or subclasses, such as the factory beside
     * it, can build the cache. The same Gson goes to the superclass and is also kept here for this
     * class's own JSON work.
     */
    protected DynamicFormConfigurationCacheImpl(Context context, Gson gson) {
        super(context.getSharedPreferences(PANAMERA_PREFERENCES, Context.MODE_PRIVATE), gson);
        this.gson = gson;
    }

    @Override
    public String getDynamicFormDownloadConfigBasedOnAction(String action) {
        // Passes a null category id, so a configuration whose first action config has conditions
        // can match only an action config with no conditions or one whose category list contains
        // null.
        return getDynamicFormDownloadConfigBasedOnAction(action, null);
    }

    private String getDynamicFormDownloadConfigBasedOnAction(String action,
                                                             Integer categoryId) {
        DynamicFormConfigurationListEntity config = getDynamicFormConfiguration();

        if(isDynamicFormConfigAvailable(config)) {
            for(DynamicFormConfigurationEntity entity: config.getDynamicFormConfigurationList()) {
                // The first configuration that lists the action wins, and later ones are never
                // consulted, even when this one resolves to null.
                if(dynamicFormConfigCheckForAction(entity, action))
                    return dynamicFormConfigCheckForConditions(entity, categoryId);
            }
        }
        return null;
    }

    private boolean dynamicFormConfigCheckForAction(DynamicFormConfigurationEntity entity,
                                                    String action) {
        // Uses List.contains, an exact equals match, and assumes getFormActions() is non-null.
        if(entity.getFormActions().contains(action))
            return true;
       return false;
    }

    @Override
    public String getDynamicFormDownloadConfigBasedOnActions(List<String> actions,
                                                             Integer categoryId) {
        DynamicFormConfigurationListEntity config = getDynamicFormConfiguration();

        if(isDynamicFormConfigAvailable(config)) {
            for(DynamicFormConfigurationEntity entity: config.getDynamicFormConfigurationList()) {
                if(dynamicFormConfigCheckForActions(entity, actions))
                    return dynamicFormConfigCheckForConditions(entity, categoryId);
            }
        }
        return null;
    }

    private boolean dynamicFormConfigCheckForActions(DynamicFormConfigurationEntity entity,
                                    List<String> actions) {
        // True as soon as any requested action is present; an empty actions list never matches, so
        // the caller returns null.
        for(String action: actions) {
            if (entity.getFormActions().contains(action))
                return true;
        }
        return false;
    }

    private String dynamicFormConfigCheckForConditions(DynamicFormConfigurationEntity entity,
                                                       Integer categoryId) {
        Iterator<DynamicFormActionConfigurationEntity> iterator = entity.getDynamicFormActionConfigList().iterator();
        // Only the first action config picks the mode. If it has download conditions, the whole
        // list is searched by category; otherwise its form name is returned at once. Example:
        // [A(categories [1]), B(no conditions)] with id 5 gives B, while [A(no conditions),
        // B(categories [5])] gives A. An empty list gives null.
        if (iterator.hasNext()) {
            DynamicFormActionConfigurationEntity actionConfig = iterator.next();
            if(actionConfig.getFormDownloadConditions() != null)
                return getDynamicFormNameBasedOnActionConfig(entity, categoryId);
            else
                return actionConfig.getFormName();
        }
        return null;
    }

    private String getDynamicFormNameBasedOnActionConfig(DynamicFormConfigurationEntity entity,
                                                         Integer categoryId) {
        DynamicFormActionConfigurationEntity actionConfig = getDynamicFormActionConfigBasedOnConditions(entity.getDynamicFormActionConfigList(),
                categoryId);
        if(actionConfig != null)
            return actionConfig.getFormName();

        return null;
    }

    private DynamicFormActionConfigurationEntity getDynamicFormActionConfigBasedOnConditions(List<DynamicFormActionConfigurationEntity> actionConfigs,
                                                                                              Integer categoryId) {
        // Returns the first config that has no conditions or whose category list contains the id,
        // so list order sets priority.
        for(DynamicFormActionConfigurationEntity entity: actionConfigs) {
            if(entity.getFormDownloadConditions() == null
                    || entity.getFormDownloadConditions().getCategoryIds().contains(categoryId))
                return entity;
        }
        return null;
    }

    @Override
    public void saveDynamicFormConfiguration(DynamicFormConfigurationListEntity entity) {
        // Replaces the whole stored configuration; a null entity is written as the JSON text
        // "null", which reads back as null.
        setStringPreference(Keys.DYNAMIC_FORM_CONFIG, gson.toJson(entity));
    }

    @Override
    public DynamicFormConfigurationListEntity getDynamicFormConfiguration() {
        Type configType = new TypeToken<DynamicFormConfigurationListEntity>(){}.getType();
        // A missing key yields a null string, and Gson returns null for null input, so callers get
        // null rather than an exception.
        return gson.fromJson(getStringPreference(Keys.DYNAMIC_FORM_CONFIG, null),configType);
    }

    private boolean isDynamicFormConfigAvailable(DynamicFormConfigurationListEntity config) {
        // A null config, a null list and an empty list all count as nothing cached.
        return (config != null && config.getDynamicFormConfigurationList() != null && !config.getDynamicFormConfigurationList().isEmpty());
    }

    /**
     * Changing DYNAMIC_FORM_CONFIG would leave any already saved configuration unreadable under
     * the new key.
     */
    private class Keys {
        private static final String DYNAMIC_FORM_CONFIG = "dynamic_form_config";
    }
}
