package olx.com.delorean.domain.entity.profile;

import java.io.Serializable;

/**
 * One step of completing a profile (valid_name, has_picture, ...): whether it is done, and whether
 * the registration flow asks for it.
 */
public class Step implements Serializable {

    private final String name;
    private final boolean completed;
    private final boolean askInRegistration;

    public Step(String name, boolean completed, boolean askInRegistration) {
        this.name = name;
        this.completed = completed;
        this.askInRegistration = askInRegistration;
    }

    public String getName() {
        return name;
    }

    boolean isCompleted() {
        return completed;
    }

    boolean isAskInRegistration() {
        return askInRegistration;
    }
}
