/*
 * Holds one notification action as a serializable object with three fields. The action can be
 * given at construction or set later, the title only at construction, and the url is only read
 * here.
 */
package olx.com.delorean.domain.entity.notification;

import java.io.Serializable;

/** An action of a notification: the deep link action it opens, its title and url. */
public class Action implements Serializable {

    private String action;
    private String title;
    private String url;

    public Action() {
    }

    public Action(String action) {
        this.action = action;
    }

    public Action(String action, String title) {
        this.action = action;
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when the title is non-null and non-empty, so an empty string counts as no title
     * while a title made of spaces still counts.
     */
    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }

    public String getUrl() {
        return url;
    }
}
