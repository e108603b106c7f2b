/*
 * Binds BaseFragmentActivity's view fields from the given source view and clears them again on
 * unbind.
 */
package olx.com.delorean.view.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is absent instead of throwing; toolbarShadow
    // uses a plain findViewById with the same effect.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarShadow = source.findViewById(R.id.toolbar_shadow);
    target.mainFragmentContainer = Utils.findOptionalViewAsType(source, R.id.container, "field 'mainFragmentContainer'", FrameLayout.class);
    target.loading = Utils.findOptionalViewAsType(source, R.id.loading, "field 'loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarShadow = null;
    target.mainFragmentContainer = null;
    target.loading = null;
  }
}
