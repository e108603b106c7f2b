/*
 * Builds an AlertDialog from a custom layout whose title, message and up to three buttons are
 * filled from a Builder's settings. The constructor applies every setting at once, so Builder
 * changes after create() have no effect on that dialog. Buttons with empty text stay as the layout
 * defines them; a clicked button dismisses first, then calls its listener. Show events pass
 * through the dialog itself to one stored listener.
 */
package com.solrarel.ragnarok.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;
import android.text.TextUtils;

public class CustomDialog extends AlertDialog implements DialogInterface.OnShowListener {

  protected Builder builder;
  protected View contentView;
  protected TextView titleView, messageView;
  protected AppCompatButton positiveButton, negativeButton, neutralButton;

  private DialogInterface.OnShowListener showListener;

  public CustomDialog(Builder builder) {
    super(builder.context);
    this.builder = builder;

    bindBuilder(this);
  }

  private void bindBuilder(CustomDialog dialog) {

    Builder builder = dialog.builder;
    contentView =
        LayoutInflater.from(builder.context).inflate(R.layout.ragnarok_dialog_custom, null);
    setView(contentView);

    this.titleView = dialog.contentView.findViewById(ViewIds.dialog_custom_title);
    this.messageView = dialog.contentView.findViewById(ViewIds.dialog_custom_message);

    this.positiveButton = dialog.contentView.findViewById(ViewIds.btnPositive);
    this.negativeButton = dialog.contentView.findViewById(ViewIds.btnNegative);
    this.neutralButton = dialog.contentView.findViewById(ViewIds.btnNeutral);

    // A null title hides the title view; a null message leaves the layout's own message text in
    // place.
    if (builder.title != null) this.titleView.setText(builder.title);
    else this.titleView.setVisibility(View.GONE);

    if (builder.message != null) this.messageView.setText(builder.message);

    configureButton(builder.positiveText, positiveButton, builder.positiveListener, BUTTON_POSITIVE);
    configureButton(builder.neutralText, neutralButton, builder.neutralListener, BUTTON_NEUTRAL);
    configureButton(builder.negativeText, negativeButton, builder.negativeListener, BUTTON_NEGATIVE);

    // This goes to the overridden setOnShowListener, so it only stores the listener;
    // registerShowListener below does the actual hookup.
    if (builder.showListener != null) setOnShowListener(builder.showListener);

    // The cancel listener is attached only when the dialog is cancelable.
    if (builder.cancelListener != null && builder.cancelable)
      setOnCancelListener(builder.cancelListener);

    if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);

    registerShowListener();

    setCancelable(builder.cancelable);
    // Outside-tap cancelling needs both flags, e.g. cancelable true with canceledOnTouchOutside
    // false keeps the dialog open on outside taps while back still cancels it.
    setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
  }

  // The dialog listens to its own show event and forwards it to the stored listener.
  protected final void registerShowListener() {
    // Calls the superclass setter directly because this class's override only stores the listener
    // and would register nothing with the dialog.
    super.setOnShowListener(this);
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    if (showListener != null) showListener.onShow(dialogInterface);
  }

  @Override
  public final void setOnShowListener(DialogInterface.OnShowListener listener) {
    this.showListener = listener;
  }

  private void configureButton(
      String text, AppCompatButton button, final DialogInterface.OnClickListener listener, int id) {

    // Null or empty text skips the button, leaving its layout visibility, text and click handling
    // unchanged.
    if (!TextUtils.isEmpty(text)) {
      button.setVisibility(View.VISIBLE);
      button.setText(text);
      button.setBackgroundDrawable(
          getContext().getResources().getDrawable(DrawableIds.tertiary_bottom_border_btn_bg));
      button.setOnClickListener(
          view -> {
            dismiss();
            // The listener receives a null DialogInterface and the button constant as which, e.g.
            // BUTTON_POSITIVE for the positive button.
            if (listener != null) listener.onClick(null, id);
          });
    }
  }

  /**
   * Collects settings for one CustomDialog, with each setter returning the builder for chaining.
   * Neutral text and listener and the show, dismiss and cancel listeners have no setter here; left
   * null, bindBuilder skips them.
   */
  public static class Builder {

    protected String title;
    protected String message;
    protected String positiveText, negativeText, neutralText;
    protected DialogInterface.OnClickListener positiveListener;
    protected DialogInterface.OnClickListener negativeListener;
    protected DialogInterface.OnClickListener neutralListener;
    protected DialogInterface.OnShowListener showListener;
    protected DialogInterface.OnDismissListener dismissListener;
    protected DialogInterface.OnCancelListener cancelListener;
    protected Context context;
    /**
     * Both flags default to true, so a dialog cancels by back press and outside tap unless turned
     * off.
     */
    protected boolean cancelable = true;
    protected boolean canceledOnTouchOutside = true;

    public Builder(Context context) {
      this.context = context;
      this.title = null;
      this.message = null;
      this.positiveText = null;
      this.neutralText = null;
      this.negativeText = null;
    }

    public Builder setNegativeListener(DialogInterface.OnClickListener negativeListener) {
      this.negativeListener = negativeListener;
      return this;
    }

    public Builder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
      this.positiveListener = positiveListener;
      return this;
    }

    public Builder setPositiveText(String positiveText) {
      this.positiveText = positiveText;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setCancelable2(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    public Builder setNegativeText(String negativeText) {
      this.negativeText = negativeText;
      return this;
    }

    /**
     * Each call builds a new dialog from the builder's current values.
     */
    public CustomDialog create() {
      return new CustomDialog(this);
    }
  }
}
