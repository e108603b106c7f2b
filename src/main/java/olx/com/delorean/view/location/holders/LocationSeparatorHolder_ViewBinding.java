/*
 * Binds the separator holder's single view, which serves both as its text field and as its click
 * target, and clears both on unbind.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationSeparatorHolder_ViewBinding implements Unbinder {
  private LocationSeparatorHolder target;

  private View separatorView;

  public LocationSeparatorHolder_ViewBinding(final LocationSeparatorHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both uses: findRequiredView fails on a missing id, and castView fails on a
    // view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.place_separator_name, "field 'text' and method 'onClick'");
    target.text = Utils.castView(view, R.id.place_separator_name, "field 'text'", TextView.class);
    separatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        // The clicked view is passed on, though the holder reports only its position.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocationSeparatorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.text = null;
    separatorView.setOnClickListener(null);
    separatorView = null;
  }
}
