/*
 * Assigns the fragment's documentsList from the R.id.documents_list RecyclerView of the given
 * root, failing at once if that view is missing or has another type. unbind clears the field, and
 * a second unbind throws IllegalStateException.
 */
package olx.com.delorean.view.billing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class InvoicesDocumentsFragment_ViewBinding implements Unbinder {
  private InvoicesDocumentsFragment target;

  public InvoicesDocumentsFragment_ViewBinding(InvoicesDocumentsFragment target, View source) {
    this.target = target;

    target.documentsList = Utils.findRequiredViewAsType(source, R.id.documents_list, "field 'documentsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoicesDocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentsList = null;
  }
}
