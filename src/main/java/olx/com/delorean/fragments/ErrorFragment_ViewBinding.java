/*
 * Binds ErrorFragment's retry button: the constructor finds the required error_action view and
 * routes its debounced clicks to onRetryClick, and unbind detaches that listener and drops both
 * references.
 */
package olx.com.delorean.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  private View errorActionView;

  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    View view;
    errorActionView = Utils.findRequiredView(source, R.id.error_action, "method 'onRetryClick'");
    view = errorActionView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    errorActionView.setOnClickListener(null);
    errorActionView = null;
  }
}
