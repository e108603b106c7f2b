package olx.com.delorean.domain.dynamicform.entity;

/** The answer to a posted form: what to show on success, or the errors to show. */
public class DynamicFormPostDataResponseEntity {

    public enum DynamicFormShowSuccessByTypeEnum {
        TOAST, FULLPAGE
    }

    private DynamicFormPostDataResponseSuccessEntity data;
    private DynamicFormPostDataResponseErrorEntity error;

    public DynamicFormPostDataResponseSuccessEntity getData() {
        return data;
    }

    public DynamicFormPostDataResponseErrorEntity getError() {
        return error;
    }
}
