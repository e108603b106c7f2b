package olx.com.delorean.domain.dynamicform.entity;

/** Posted on the event bus when the user confirms the data of a form. */
public class DynamicFormUserConfirmationEntity {

    private final int formId;

    public DynamicFormUserConfirmationEntity(int formId) {
        this.formId = formId;
    }

    public int getFormId() {
        return formId;
    }
}
