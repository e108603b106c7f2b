/*
 * Binds PostingTransitionFragment's views from its layout and wires the retry and modify buttons
 * to the fragment's retry and modify methods through debouncing click listeners. The constructor
 * throws if a required view is missing or has the wrong type. unbind nulls each field on the
 * fragment and detaches both listeners, and it may run only once.
 */
package olx.com.delorean.view.posting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PostingTransitionFragment_ViewBinding implements Unbinder {
  private PostingTransitionFragment target;

  private View retryButtonView;

  private View modifyButtonView;

  public PostingTransitionFragment_ViewBinding(final PostingTransitionFragment target,
      View source) {
    this.target = target;

    View view;
    target.postingUploading = Utils.findRequiredViewAsType(source, R.id.posting_uploading, "field 'postingUploading'", LinearLayout.class);
    target.errorPublish = Utils.findRequiredViewAsType(source, R.id.upload_error, "field 'errorPublish'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.loading_progress_legend, "field 'loadingMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_retry, "field 'retryBtn' and method 'retry'");
    target.retryBtn = Utils.castView(view, R.id.button_retry, "field 'retryBtn'", Button.class);
    retryButtonView = view;
    // The debouncing listener drops repeat clicks made in quick succession, so a double tap runs
    // retry once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_modify, "field 'modifyBtn' and method 'modify'");
    target.modifyBtn = Utils.castView(view, R.id.button_modify, "field 'modifyBtn'", Button.class);
    modifyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  public void unbind() {
    PostingTransitionFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postingUploading = null;
    target.errorPublish = null;
    target.errorMessage = null;
    target.loadingMessage = null;
    target.retryBtn = null;
    target.modifyBtn = null;

    // The button views are kept here so their listeners can be removed after the fragment's fields
    // are nulled.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    modifyButtonView.setOnClickListener(null);
    modifyButtonView = null;
  }
}
