/*
 * AlertDialog that shows an inflated custom layout with an optional icon, title, message and up to
 * three buttons, set up through the nested AlertBuilder. The constructor applies the builder at
 * once, so builder setters must be called before create; later builder changes have no effect on
 * that dialog. The dialog registers itself as the platform show listener and passes each show
 * event on to a listener held in a field, so setOnShowListener only replaces that field and the
 * forwarding stays in place.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.norravia.pk.R;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.DrawableUtils;

public class CustomAlertDialog extends AlertDialog implements DialogInterface.OnShowListener {
    protected AlertBuilder builder;
    protected View rootView;
    protected ImageView imageView;
    protected TextView titleView;
    protected TextView messageView;
    protected AppCompatButton positiveButton;
    protected AppCompatButton negativeButton;
    protected AppCompatButton neutralButton;

    /**
     * Receives the show events this dialog forwards; null means nothing is forwarded.
     */
    private DialogInterface.OnShowListener userShowListener;

    public CustomAlertDialog(AlertBuilder builder) {
        super(builder.context);
        this.builder = builder;
        applyBuilder(this);
    }


    private void applyBuilder(CustomAlertDialog d) {
        // The only caller passes this, so builder stays the same object.
        builder = d.builder;

        // Inflated without a parent, since setView attaches it to the dialog.
        rootView = LayoutInflater.from(builder.context).inflate(R.layout.dialog_custom, null);
        setView(rootView);


        imageView = (ImageView) d.rootView.findViewById(R.id.dialog_custom_image);
        titleView = (TextView) d.rootView.findViewById(R.id.dialog_custom_title);
        messageView = (TextView) d.rootView.findViewById(R.id.dialog_custom_message);

        positiveButton = (AppCompatButton) d.rootView.findViewById(R.id.btnPositive);
        negativeButton = (AppCompatButton) d.rootView.findViewById(R.id.btnNegative);
        neutralButton = (AppCompatButton) d.rootView.findViewById(R.id.btnNeutral);

        // -1 is the builder's "no icon" default.
        if (builder.iconRes != -1) {
            imageView.setVisibility(View.VISIBLE);
            DrawableUtils.setImageFromResource(imageView, builder.iconRes);
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (builder.title != null) {
            titleView.setText(builder.title);
            setTextGravity(builder.titleGravity, titleView);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // With no message, the message view keeps the layout's own visibility, unlike the title,
        // which is hidden.
        if (builder.message != null) {
            setTextGravity(builder.messageGravity, messageView);
            messageView.setText(builder.message);
        }

        // A button whose text is null or empty is not touched, so the layout decides whether it
        // shows.
        setupButton(builder.positiveText, positiveButton, builder.positiveListener, BUTTON_POSITIVE);
        setupButton(builder.neutralText, neutralButton, builder.neutralListener, BUTTON_NEUTRAL);
        setupButton(builder.negativeText, negativeButton, builder.negativeListener, BUTTON_NEGATIVE);

        // This calls the final override, so it only stores the listener in userShowListener.
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }

        // The cancel listener is attached only to a cancelable dialog and is dropped otherwise.
        if (builder.cancelListener != null && builder.cancelable) {
            super.setOnCancelListener(builder.cancelListener);
        }

        if (builder.dismissListener != null) {
            super.setOnDismissListener(builder.dismissListener);
        }

        // This keeps this dialog as the platform show listener. The forwarding reads
        // userShowListener when the dialog is shown, not now.
        attachShowListener();

        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

    }

    /**
     * Final, so subclasses can attach the forwarding again but cannot change what it does.
     */
    protected final void attachShowListener() {
        super.setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface d) {
        if (userShowListener != null) {
            userShowListener.onShow(d);
        }
    }

    @Override
    public final void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        this.userShowListener = listener;
    }

    /**
     * The dialog is dismissed before the listener runs. The listener gets null as its dialog and
     * the BUTTON_* constant as which, so handlers must not use the dialog argument.
     */
    private void setupButton(String buttonName, AppCompatButton buttonView, DialogInterface.OnClickListener listener, int dialogType) {
        if (!TextUtils.isEmpty(buttonName)) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(buttonName);

            buttonView.setOnClickListener(view -> {

                dismiss();

                if (null != listener) {
                    listener.onClick(null, dialogType);
                }
            });
        }
    }

    /**
     * -1 keeps the layout's gravity; any other value is applied as Gravity flags.
     */
    protected void setTextGravity(int gravity, TextView tv) {
        if (gravity != -1) {
            tv.setGravity(gravity);
        }
    }

    /**
     * Chainable, changeable settings. By default the dialog is cancelable and cancels on an
     * outside touch, has no icon or texts, and uses -1 gravities, which keep the layout's
     * defaults.
     */
    public static class AlertBuilder {
        protected Context context;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected int iconRes = -1;
        protected String title = null;
        protected String message = null;
        protected String positiveText = null;
        protected String neutralText = null;
        protected String negativeText = null;
        protected int titleGravity = -1;
        protected int messageGravity = -1;

        protected DialogInterface.OnClickListener positiveListener;
        protected DialogInterface.OnClickListener neutralListener;
        protected DialogInterface.OnClickListener negativeListener;
        protected DialogInterface.OnShowListener showListener;
        protected DialogInterface.OnDismissListener dismissListener;
        protected DialogInterface.OnCancelListener cancelListener;

        public AlertBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new dialog from the current settings.
         */
        public CustomAlertDialog create() {
            return new CustomAlertDialog(this);
        }

        public CustomAlertDialog createAndShow() {
            CustomAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * A listener alone shows no button; the matching text setter must also be given text that
         * isn't empty.
         */
        public AlertBuilder setNegativeButton(final DialogInterface.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public AlertBuilder setNeutralButton(final DialogInterface.OnClickListener neutralListener) {
            this.neutralListener = neutralListener;
            return this;
        }

        public AlertBuilder setPositiveButton(final DialogInterface.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public AlertBuilder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public AlertBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AlertBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public AlertBuilder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public AlertBuilder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public AlertBuilder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public AlertBuilder setNeutralText(String neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public AlertBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }
    }
}
