/*
 * An abstract vertical LinearLayout for a titled map field with an error text, where each subclass
 * supplies the layout to inflate. The two- and three-argument constructors inflate that layout
 * into this view, bind the title and error widgets, and take the title from the android:title
 * attribute. The one-argument constructor passes null attributes, so no title is set.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public abstract class BaseMapFieldView extends LinearLayout {
    protected String identifier;
    TextView txtError;
    TextView txtTitle;

    /**
     * This runs during construction, before a subclass's own field initializers, so its value must
     * not depend on subclass fields.
     */
    protected abstract int getLayoutResource();

    public BaseMapFieldView(Context context) {
        this(context, null);
    }

    protected void initialize(AttributeSet attrs) {
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        if (attrs != null) {
            // When the attribute is not found, the title falls back to R.string.app_name.
            txtTitle.setText(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "title",
                    R.string.app_name));
        }
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setTitle(int titleRes) {
        this.txtTitle.setText(titleRes);
    }

    public void setTitle(String title) {
        this.txtTitle.setText(title);
    }

    public BaseMapFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public BaseMapFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }
}
