/*
 * ButterKnife binding that fills the title TextView from the required id title_text_view, throwing
 * when the view is missing or is not a TextView.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class TitleWithArrowTextView_ViewBinding implements Unbinder {
    private TitleWithArrowTextView target;

    public TitleWithArrowTextView_ViewBinding(TitleWithArrowTextView target, View view) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TitleWithArrowTextView target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
    }
}
