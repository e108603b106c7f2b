/*
 * Binds a ChatAttachmentFloatingView to its layout. The constructor looks up required child views
 * by ID and assigns four of them to the target's fields. It also sends clicks from the dummy
 * focusable view and from the camera, gallery and location views to the target's single onClick.
 * unbind() undoes this by clearing those fields and listeners, and it may run only once per
 * binding.
 */
package com.solrarel.ragnarok.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solrarel.ragnarok.ViewIds;

public class ChatAttachmentFloatingView_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the target's fields; setting it to null marks the binding as
   * cleared.
   */
  private ChatAttachmentFloatingView target;

  /**
   * The click-bound views are held here so that unbind can detach their listeners. The camera,
   * gallery and location views have no field on the target at all.
   */
  private View dummyFocusableView;

  private View attachCameraView;

  private View attachGalleryView;

  private View attachLocationView;

  public ChatAttachmentFloatingView_ViewBinding(final ChatAttachmentFloatingView target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the ID is absent from source or the view has
    // the wrong type. The quoted description names the field in that error.
    target.rootContainer = Utils.findRequiredViewAsType(source, ViewIds.root_container, "field 'rootContainer'", ViewGroup.class);
    target.imgAttachmentOptions = Utils.findRequiredViewAsType(source, ViewIds.attachment_options, "field 'imgAttachmentOptions'", ImageView.class);
    target.mAttachmentOptionsContainer = Utils.findRequiredView(source, ViewIds.attach_options_container, "field 'mAttachmentOptionsContainer'");
    view = Utils.findRequiredView(source, ViewIds.dummy_focusable_view, "field 'mDummyFoccusableView' and method 'onClick'");
    target.mDummyFoccusableView = view;
    dummyFocusableView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the target has to tell the views apart by
        // the ID of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.attach_camera, "method 'onClick'");
    attachCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.attach_gallery, "method 'onClick'");
    attachGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.attach_location, "method 'onClick'");
    attachLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatAttachmentFloatingView target = this.target;
    // A second call finds target already null and throws here, rather than touching views whose
    // references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.imgAttachmentOptions = null;
    target.mAttachmentOptionsContainer = null;
    target.mDummyFoccusableView = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the target.
    dummyFocusableView.setOnClickListener(null);
    dummyFocusableView = null;
    attachCameraView.setOnClickListener(null);
    attachCameraView = null;
    attachGalleryView.setOnClickListener(null);
    attachGalleryView = null;
    attachLocationView.setOnClickListener(null);
    attachLocationView = null;
  }
}
