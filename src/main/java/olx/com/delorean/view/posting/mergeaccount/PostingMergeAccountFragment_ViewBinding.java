/*
 * Connects PostingMergeAccountFragment to its inflated layout with ButterKnife. Seven view fields
 * are looked up by id, and three of those views also get click listeners that call mergeAccount,
 * switchAccount and changeNumber. The three clickable views are also kept in fields of this class,
 * so unbind can detach their listeners after it has nulled the fragment's fields.
 */
package olx.com.delorean.view.posting.mergeaccount;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PostingMergeAccountFragment_ViewBinding implements Unbinder {
  private PostingMergeAccountFragment target;

  /**
   * Held apart from the fragment's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View mergeButtonView;

  private View switchButtonView;

  private View changePhoneButtonView;

  public PostingMergeAccountFragment_ViewBinding(final PostingMergeAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    // Lookup and cast are split so the untyped view can receive a listener and be stored. The
    // message names both the field and the click method, for use in a failure report.
    view = Utils.findRequiredView(source, R.id.merge_button, "field 'mergeButton' and method 'mergeAccount'");
    target.mergeButton = Utils.castView(view, R.id.merge_button, "field 'mergeButton'", Button.class);
    mergeButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap does not call mergeAccount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mergeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'switchAccount'");
    target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", Button.class);
    switchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.another_phone_button, "field 'changePhoneButton' and method 'changeNumber'");
    // The another_phone_button view is cast to TextView to match the type of changePhoneButton,
    // not to Button.
    target.changePhoneButton = Utils.castView(view, R.id.another_phone_button, "field 'changePhoneButton'", TextView.class);
    changePhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeNumber();
      }
    });
    target.linkAccountImage = Utils.findRequiredViewAsType(source, R.id.link_account_image, "field 'linkAccountImage'", ImageView.class);
    target.postingImage = Utils.findRequiredViewAsType(source, R.id.posting_image, "field 'postingImage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostingMergeAccountFragment target = this.target;
    // Throws on a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.mergeButton = null;
    target.switchButton = null;
    target.changePhoneButton = null;
    target.linkAccountImage = null;
    target.postingImage = null;

    // Clearing each listener releases the anonymous click class, which holds the fragment through
    // the final target parameter.
    mergeButtonView.setOnClickListener(null);
    mergeButtonView = null;
    switchButtonView.setOnClickListener(null);
    switchButtonView = null;
    changePhoneButtonView.setOnClickListener(null);
    changePhoneButtonView = null;
  }
}
