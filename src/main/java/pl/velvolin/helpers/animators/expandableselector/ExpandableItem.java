/*
 * Holds one selector button's icon resource, label and action, all fixed at construction. A
 * resource id of 0 means no icon, and a null or empty label means no label, as the has-methods
 * report.
 */
package pl.velvolin.helpers.animators.expandableselector;

import android.text.TextUtils;

import pl.velvolin.fragments.myaccount.MyConversationFragment.SelectorAction;

/**
 * One button of an ExpandableSelector: its icon, its label and the action it stands for.
 */
public class ExpandableItem {

    private final int resourceId;
    private final String title;
    private final SelectorAction action;

    public ExpandableItem(int resourceId, String title, SelectorAction action) {
        this.resourceId = resourceId;
        this.title = title;
        this.action = action;
    }

    /**
     * 0 is never a valid Android resource id, so it serves as "no icon".
     */
    public boolean hasResourceId() {
        return resourceId != 0;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public String getTitle() {
        return title;
    }

    public SelectorAction getAction() {
        return action;
    }
}
