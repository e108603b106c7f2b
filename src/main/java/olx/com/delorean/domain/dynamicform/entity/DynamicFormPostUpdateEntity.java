package olx.com.delorean.domain.dynamicform.entity;

/**
 * Posted on the event bus when a form post request ends: whether it succeeded, its result or
 * the error, and the source (the user action) it was made for.
 */
public class DynamicFormPostUpdateEntity {

    private final boolean succeeded;
    private final String source;
    private DynamicFormPostDataResponseEntity data;
    private Throwable exceptionData;

    public DynamicFormPostUpdateEntity(boolean succeeded, DynamicFormPostDataResponseEntity data, String source) {
        this.succeeded = succeeded;
        this.data = data;
        this.source = source;
    }

    public DynamicFormPostUpdateEntity(boolean succeeded, Throwable exceptionData, String source) {
        this.succeeded = succeeded;
        this.exceptionData = exceptionData;
        this.source = source;
    }

    public boolean isDynamicFormPostRequestSucceeded() {
        return succeeded;
    }

    public DynamicFormPostDataResponseEntity getDynamicFormPostDataResponseEntity() {
        return data;
    }

    public Throwable getExceptionData() {
        return exceptionData;
    }

    public String getSource() {
        return source;
    }
}
