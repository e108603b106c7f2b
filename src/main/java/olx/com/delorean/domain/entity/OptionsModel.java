/*
 * None of its own fields can be reassigned, but the options list is the caller's and each
 * OptionModel's selection can change. So defaultValue and the currently selected option may
 * differ.
 */
package olx.com.delorean.domain.entity;

import java.io.Serializable;
import java.util.List;

/** A single-choice list: its key, title, options and the option chosen by default. */
public class OptionsModel implements Serializable {

    private final String groupKey;
    private final String groupTitle;
    /**
     * The list is stored as passed, not copied, so changes to the caller's list show up here.
     */
    private final List<OptionModel> options;
    private final String defaultValue;

    public OptionsModel(String groupKey, String groupTitle, List<OptionModel> options, String defaultValue) {
        this.groupKey = groupKey;
        this.groupTitle = groupTitle;
        this.options = options;
        this.defaultValue = defaultValue;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public List<OptionModel> getOptions() {
        return options;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
