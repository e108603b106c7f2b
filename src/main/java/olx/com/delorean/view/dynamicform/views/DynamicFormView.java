/*
 * Custom FrameLayout that inflates a scrolling form container and lets callers swap in a prebuilt
 * LinearLayout of fields. Each constructor runs init(), which inflates the layout and binds its
 * views through ButterKnife before any other method can use them.
 */
package olx.com.delorean.view.dynamicform.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class DynamicFormView extends FrameLayout {

    LinearLayout layoutDynamicForm;

    ScrollView scrollviewDynamicForm;

    public DynamicFormView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflation must come before binding, because the bound views exist only once the layout is
     * attached to this view.
     */
    public void init() {
        inflate(getContext(), R.layout.view_dynamic_form, this);
        ButterKnife.bind(this);
    }

    public DynamicFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The old children are removed at once, but the new layout is added in a later pass of the
     * calling thread's message queue through a Handler. The caller therefore needs a thread with a
     * Looper, such as the main thread.
     */
    public void setViewsInLinearLayout(LinearLayout linearLayout){
        layoutDynamicForm.removeAllViews();

        (new Handler()).post(() -> {
            layoutDynamicForm.addView(linearLayout);
        });
    }

    public void setFormEnabled(boolean enable){

    }

    public interface DynamicFormListener {

    }


    public void setOnClickListener(DynamicFormListener dynamicFormClickListener) {

    }
}
