package olx.com.delorean.domain.entity.category;

/** A validation rule of an attribute: its id (as "required" or "max_length"), value and message. */
public class RuleEntity {

    private String id;
    private String value;
    private String message;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }
}
