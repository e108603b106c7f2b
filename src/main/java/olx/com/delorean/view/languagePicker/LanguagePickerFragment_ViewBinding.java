/*
 * Connects the confirm-language button in a LanguagePickerFragment's layout to the fragment's
 * continueLangSelection method, and detaches it on unbind. Each binding can be unbound only once.
 */
package olx.com.delorean.view.languagePicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public final class LanguagePickerFragment_ViewBinding implements Unbinder {
  private LanguagePickerFragment target;

  private View confirmLangButton;

  public LanguagePickerFragment_ViewBinding(final LanguagePickerFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnConfirmLang view. The quoted text names the bound method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btnConfirmLang, "method 'continueLangSelection'");
    confirmLangButton = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap runs continueLangSelection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueLangSelection();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail here instead of touching the already-null
    // button field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener matters because it captured the fragment from the constructor
    // parameter, not from the cleared field.
    confirmLangButton.setOnClickListener(null);
    confirmLangButton = null;
  }
}
