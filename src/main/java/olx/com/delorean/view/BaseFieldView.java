/*
 * Abstract base for form field views that are bound to a posting Field. Each constructor first
 * runs the feature component's inject(this), then calls the subclass's initView. The Field
 * constructor also calls bindField with the field's name, then setIdentifier with its attribute
 * id. Because initView runs inside this constructor, a subclass's own field initializers have not
 * run yet when it executes. Subclasses do the rendering, while this class checks values against
 * the field's rules, builds label text with a required marker and posts focus events to eventBus.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.syletia.panamera.domain.seller.posting.entity.Field;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.utils.FieldValidator;

public abstract class BaseFieldView extends LinearLayoutCompat {

    protected Field field;

    protected EventBus eventBus;

    public BaseFieldView(Context context) {
        super(context);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        initView();
    }

    public BaseFieldView(Context context, Field field) {
        super(context);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        initView();
        bindField(field.getName(), field);
        setIdentifier(field.getAttributeId());
    }

    public BaseFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        initView();
    }

    public BaseFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        initView();
    }

    public abstract void initView();

    public abstract void bindField(String labelText, Field field);

    public abstract void setIdentifier(String identifier);

    public abstract void setImeOptions(int options);

    public abstract boolean complyRulesInField();

    public abstract String getApiKeyValue();

    /**
     * True when some rule has id "required" and a categoryId equal either to the parent category's
     * id or to "base". Rules with a null categoryId are skipped. The caller must make sure field
     * and its rule list are non-null; getLabelText checks this before calling.
     */
    private boolean isRequired() {
        boolean required = false;

        if (!field.getRules().isEmpty()) {
            for (Rule rule : field.getRules()) {
                if (rule.categoryId != null) {
                    if (rule.id.equals("required") && (rule.categoryId.equals(field.getParent().getId())
                            || rule.categoryId.equals("base"))) {
                        required = true;
                        break;
                    }
                }
            }
        }

        return required;
    }

    /**
     * Returns the message of the first failing rule, or null when nothing fails or there is no
     * field or rule list. The value must be non-null because it is trimmed. A blank value fails
     * only on an applicable "required" rule; other rules are skipped for it. For example, "  "
     * with a required/base rule yields that rule's message. A non-blank value is checked against
     * every rule, "required" included, through FieldValidator.validateRule(id, ruleValue, input).
     */
    protected String validateValue(String value) {
        if (field == null) {
            return null;
        }

        List<Rule> rules = field.getRules();
        if (rules == null || rules.isEmpty()) {
            return null;
        }

        for (Rule rule : rules) {
            if ((value.trim().isEmpty()
                    && ((rule.id.equals("required") && rule.categoryId != null
                    && (rule.categoryId.equals(field.getParent().getId()) || rule.categoryId.equals("base"))))) ||
                    (!value.trim().isEmpty() && !FieldValidator.getInstance().validateRule(rule.id, rule.value, value))) {
                return rule.message;
            }
        }

        return null;
    }

    protected String getLabelText(String text) {
        // capitalize changes only the first character, so "price range" becomes "Price range".
        String labelText = StringUtils.capitalize(text);
        if (field == null || field.getRules() == null) {
            return labelText;
        }

        // The text returned by StringUtils.capitalize gets " *" appended when the field is required.
        if (isRequired()) {
            labelText = labelText + " *";
        }

        return labelText;
    }

    /**
     * The event keeps only the view; the hasFocus flag is accepted but not stored in FocusEvent.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        eventBus.postEvent(new FocusEvent(v, hasFocus));
    }

    /**
     * Replaces the field used by validation and label building; it does not redraw anything
     * already bound.
     */
    public void setField(Field field) {
        this.field = field;
    }

    public class FocusEvent {

        private final View view;

        public FocusEvent(View view, boolean hasFocus) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
