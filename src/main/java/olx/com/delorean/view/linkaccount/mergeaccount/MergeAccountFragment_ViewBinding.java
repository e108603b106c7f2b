/*
 * Binds MergeAccountFragment's views from the inflated layout and forwards the three button taps
 * to its mergeAccount, switchAccount and changeNumber methods. The constructor looks up each view
 * by id and writes it into the fragment's package-visible field. For clickable views it also keeps
 * the view, so unbind can detach that listener. unbind is meant to be called once; it clears the
 * fragment fields and the listeners so the fragment no longer refers to the old view tree.
 */
package olx.com.delorean.view.linkaccount.mergeaccount;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MergeAccountFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private MergeAccountFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View mergeButtonView;

    private View switchButtonView;

    private View changePhoneButtonView;

    public MergeAccountFragment_ViewBinding(
        final MergeAccountFragment target,
        View source
    ) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the description string goes into that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.merge_button, "field 'mergeButton' and method 'mergeAccount'");
        target.mergeButton = Utils.castView(view, R.id.merge_button, "field 'mergeButton'", Button.class);
        mergeButtonView = view;
        // The debouncing listener drops a tap that follows another too quickly, so a double tap
        // starts the merge only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.mergeAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'switchAccount'");
        target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", Button.class);
        switchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.switchAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.another_phone_button, "field 'changePhoneButton' and method 'changeNumber'");
        target.changePhoneButton = Utils.castView(view, R.id.another_phone_button, "field 'changePhoneButton'", TextView.class);
        changePhoneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeNumber();
            }
        });
        target.linkAccountImage = Utils.findRequiredViewAsType(source, R.id.link_account_image, "field 'linkAccountImage'", ImageView.class);
        target.postingImage = Utils.findRequiredViewAsType(source, R.id.posting_image, "field 'postingImage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MergeAccountFragment target = this.target;
        // A second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.mergeButton = null;
        target.switchButton = null;
        target.changePhoneButton = null;
        target.linkAccountImage = null;
        target.postingImage = null;

        // Listeners are removed as well, because they capture the fragment and would keep it
        // reachable from the views.
        mergeButtonView.setOnClickListener(null);
        mergeButtonView = null;
        switchButtonView.setOnClickListener(null);
        switchButtonView = null;
        changePhoneButtonView.setOnClickListener(null);
        changePhoneButtonView = null;
    }
}
