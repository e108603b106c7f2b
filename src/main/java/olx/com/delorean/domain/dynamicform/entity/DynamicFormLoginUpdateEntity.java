package olx.com.delorean.domain.dynamicform.entity;

/** Posted on the event bus when the login asked for by a form ends. */
public class DynamicFormLoginUpdateEntity {

    private final boolean loggedIn;

    public DynamicFormLoginUpdateEntity(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
