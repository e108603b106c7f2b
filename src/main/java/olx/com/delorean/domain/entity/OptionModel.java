package olx.com.delorean.domain.entity;

import java.io.Serializable;

/** One option of a single-choice list (a sorting, a filter value). */
public class OptionModel implements Serializable {

    public final String key;
    public final String name;
    private boolean selected;

    public OptionModel(String key, String name, boolean selected) {
        this.key = key;
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
