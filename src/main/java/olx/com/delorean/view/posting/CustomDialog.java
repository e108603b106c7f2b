/*
 * Shows a message dialog whose title, message, image, button text and button click handler come
 * from the nested Builder. The constructor inflates the layout from getLayoutId(), fills or hides
 * each view from the builder's values, and registers the dialog as its own show listener. A
 * listener set later through setOnShowListener is then reached via onShow. Builder values are read
 * once, at construction, so changing the builder afterwards leaves an existing dialog as it is.
 */
package olx.com.delorean.view.posting;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norravia.pk.R;

public class CustomDialog extends AlertDialog implements DialogInterface.OnShowListener {
    protected View contentView;
    protected Builder builder;
    private OnShowListener showListener;

    public CustomDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // Must go through super: the overridden setOnShowListener only stores its argument, so
        // using it here would make onShow forward to itself without end.
        super.setOnShowListener(this);

        applyBuilder(this);
    }

    private void applyBuilder(CustomDialog dialog) {
        Builder builder = dialog.builder;

        // The layout must contain the four view ids looked up below, or the following setText or
        // setVisibility calls fail on a null view.
        this.contentView = LayoutInflater.from(builder.context).inflate(getLayoutId(), null);
        // hands the inflated layout to the base dialog
        setView(contentView);

        TextView dialogCustomTitle = (TextView) dialog.contentView.findViewById(R.id.dialog_custom_title);
        TextView dialogCustomMessage = (TextView) dialog.contentView.findViewById(R.id.dialog_custom_message);
        ImageView dialogCustomImage = (ImageView) contentView.findViewById(R.id.dialog_custom_image);
        TextView dialogCustomButton = (TextView) contentView.findViewById(R.id.dialog_custom_button);

        String title = builder.title;
        // A null title hides the view; a null message below keeps the layout's own text and the
        // view stays visible.
        if (title != null) {
            dialogCustomTitle.setText(title);
        } else {
            dialogCustomTitle.setVisibility(View.GONE);
        }

        String message = builder.message;
        if (message != null) {
            dialogCustomMessage.setText(message);
        }

        int image = this.builder.imageResId;
        // Zero, the builder's default, hides the image view.
        if (image != 0) {
            dialogCustomImage.setImageResource(image);
        } else {
            dialogCustomImage.setVisibility(View.GONE);
        }

        String buttonText = this.builder.buttonText;
        if (buttonText != null) {
            dialogCustomButton.setText(buttonText);
        }

        View.OnClickListener buttonClickListener = this.builder.buttonClickListener;
        // Nothing here dismisses the dialog on click, so a listener meant to close it has to call
        // dismiss itself.
        if (buttonClickListener != null) {
            dialogCustomButton.setOnClickListener(buttonClickListener);
        }

        // No shown setter writes cancelable, so it keeps its default false.
        setCancelable(builder.cancelable);
    }

    /**
     * Forwards to the listener stored by {@link #setOnShowListener(OnShowListener)}, if any.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (showListener != null) {
            showListener.onShow(dialog);
        }
    }

    /**
     * Only stores the listener for {@link #onShow(DialogInterface)}; it is not registered with the dialog.
     */
    @Override
    public final void setOnShowListener(OnShowListener listener) {
        showListener = listener;
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized and must not read them.
     */
    protected int getLayoutId() {
        return R.layout.fragment_message_dialog;
    }

    public static class Builder {

        protected final Context context;

        protected int imageResId = 0;
        protected String title = null;
        protected String message = null;
        protected String buttonText = null;
        protected View.OnClickListener buttonClickListener;
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomDialog show() {
            final CustomDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public Builder setImageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }


        public Builder setButtonClickListener(View.OnClickListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }

    }
}
