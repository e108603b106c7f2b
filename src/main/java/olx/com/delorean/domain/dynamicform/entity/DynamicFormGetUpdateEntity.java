package olx.com.delorean.domain.dynamicform.entity;

/**
 * Posted on the event bus when a form get request ends: whether it succeeded, its result or
 * the error, and the source (the user action) it was made for.
 */
public class DynamicFormGetUpdateEntity {

    private final boolean succeeded;
    private final String source;
    private DynamicFormDataEntity data;
    private Throwable exceptionData;

    public DynamicFormGetUpdateEntity(boolean succeeded, DynamicFormDataEntity data, String source) {
        this.succeeded = succeeded;
        this.data = data;
        this.source = source;
    }

    public DynamicFormGetUpdateEntity(boolean succeeded, Throwable exceptionData, String source) {
        this.succeeded = succeeded;
        this.exceptionData = exceptionData;
        this.source = source;
    }

    public boolean isDynamicFormGetRequestSucceeded() {
        return succeeded;
    }

    public DynamicFormDataEntity getDynamicFormGetDataEntity() {
        return data;
    }

    public Throwable getExceptionData() {
        return exceptionData;
    }

    public String getSource() {
        return source;
    }
}
