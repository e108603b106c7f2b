package app.core.ui.model;

/** The name (e-mail or phone) the user last logged in with; its value is null when none is stored. */
public class LoginUserName {

    private final String value;

    public LoginUserName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
