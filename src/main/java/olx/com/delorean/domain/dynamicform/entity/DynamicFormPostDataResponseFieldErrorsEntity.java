package olx.com.delorean.domain.dynamicform.entity;

/** The error of one posted field, by its post key. */
public class DynamicFormPostDataResponseFieldErrorsEntity {

    private String field;
    private String message;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }
}
