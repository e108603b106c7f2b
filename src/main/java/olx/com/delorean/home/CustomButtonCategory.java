/*
 * A compound view that inflates the top-category layout into itself and caches its icon and label
 * views. The holder fills them through getIcon and setLabel. Each constructor inflates and then
 * calls bindViews, so the cached views are set before either accessor is used.
 */
package olx.com.delorean.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;

public class CustomButtonCategory extends ConstraintLayout {

    TextView labelView;

    AppCompatImageView iconView;

    public CustomButtonCategory(Context context) {
        super(context);
        // Only this constructor runs injection; the two attribute-taking constructors skip it.
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);

        LayoutInflater.from(context).inflate(R.layout.top_categories, this);
        bindViews();
    }

    /**
     * Must follow inflation, or both lookups return null.
     */
    public void bindViews() {
        iconView = findViewById(R.id.icon_image);
        labelView = findViewById(R.id.icon_label);
    }


    public ImageView getIcon() {
        return iconView;
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }


    /**
     * Used when the view is declared in an XML layout and inflated from it.
     */
    public CustomButtonCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.top_categories, this);
        bindViews();
    }

    public CustomButtonCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.top_categories, this);
        bindViews();
    }
}
