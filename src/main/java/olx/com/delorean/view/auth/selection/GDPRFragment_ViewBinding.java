/*
 * Binds GDPRFragment's terms TextView and its agree and cancel buttons, sending each button's
 * debounced taps to onAgreeButtonClick or onCancelButtonClick. unbind can succeed only once; it
 * detaches both listeners and clears the text field.
 */
package olx.com.delorean.view.auth.selection;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class GDPRFragment_ViewBinding implements Unbinder {
  private GDPRFragment target;

  private View acceptButtonView;

  private View cancelButtonView;

  public GDPRFragment_ViewBinding(final GDPRFragment target, View source) {
    this.target = target;

    View view;
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txtTerms'", TextView.class);
    // The buttons have no fragment fields; only this class keeps them, so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.accept_button, "method 'onAgreeButtonClick'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    GDPRFragment target = this.target;
    // A second call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTerms = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
