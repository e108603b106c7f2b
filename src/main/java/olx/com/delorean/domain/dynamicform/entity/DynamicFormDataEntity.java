package olx.com.delorean.domain.dynamicform.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A lead form: its fields, whether it is shown to the user or its data posted on their behalf,
 * and the message that asks them to confirm.
 */
public class DynamicFormDataEntity implements Serializable {

    private int id;
    private String title;
    private boolean showForm;
    private boolean autoPost;
    private String userConfirmationMessage;
    private List<DynamicFormFieldsEntity> fields;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowForm() {
        return showForm;
    }

    public boolean isAutoPost() {
        return autoPost;
    }

    public String getUserConfirmationMessage() {
        return userConfirmationMessage;
    }

    public List<DynamicFormFieldsEntity> getFields() {
        return fields;
    }
}
