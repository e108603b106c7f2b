/*
 * Connects the success fragment's views to its fields and wires the continue-browsing button to
 * onViewClicked. The constructor finds each required view by id and fails if one is missing or has
 * another type. It keeps the button so unbind can remove the click listener later. unbind sets
 * every field to null and can run only once.
 */
package olx.com.delorean.view.dynamicform;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class DynamicFormSuccessFragment_ViewBinding implements Unbinder {
  private DynamicFormSuccessFragment target;

  private View viewContinueBrowsing;

  public DynamicFormSuccessFragment_ViewBinding(final DynamicFormSuccessFragment target,
                                                View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue_browsing, "field 'btnContinueBrowsing' and method 'onViewClicked'");
    target.btnContinueBrowsing = Utils.castView(view, R.id.btn_continue_browsing, "field 'btnContinueBrowsing'",
            AppCompatButton.class);
    viewContinueBrowsing = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so one tap closes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageDescription = Utils.findRequiredViewAsType(source, R.id.tv_message_description, "field 'tvMessageDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DynamicFormSuccessFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnContinueBrowsing = null;
    target.tvMessageTitle = null;
    target.tvMessageDescription = null;
    target.toolbar = null;

    // The listener is removed so the button no longer holds a reference to the fragment after
    // unbinding.
    viewContinueBrowsing.setOnClickListener(null);
    viewContinueBrowsing = null;
  }
}
