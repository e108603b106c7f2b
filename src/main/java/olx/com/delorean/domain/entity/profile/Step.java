package olx.com.delorean.domain.entity.profile;

/**
 * One step of the profile completion: its name ("valid_name", "has_picture", "valid_phone",
 * "valid_email", "valid_social_account", "has_about"), whether the user has done it, and whether
 * it is asked right after registration.
 */
public class Step {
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

    public boolean isCompleted() {
        return completed;
    }

    public boolean isAskInRegistration() {
        return askInRegistration;
    }
}
