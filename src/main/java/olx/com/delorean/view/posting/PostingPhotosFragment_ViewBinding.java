/*
 * Connects PostingPhotosFragment's fields to views in the inflated layout: the action button, the
 * media gallery and the gallery layout, each looked up by id and required to exist with the
 * expected type. Button clicks are routed to target.onClick() through a debouncing listener.
 * unbind clears the fields, detaches the listener and then lets the base binding release its own
 * views.
 */
package olx.com.delorean.view.posting;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.customviews.galleryview.view.MediaGalleryView;

public class PostingPhotosFragment_ViewBinding extends GalleryBaseFragment_ViewBinding {
  private PostingPhotosFragment target;

  private View actionButtonView;

  public PostingPhotosFragment_ViewBinding(final PostingPhotosFragment target, View source) {
    // The base binding runs first so the inherited gallery fields are bound before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onClick'");
    target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'", Button.class);
    actionButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mediaGalleryView = Utils.findRequiredViewAsType(source, R.id.mediaGalleryView, "field 'mediaGalleryView'", MediaGalleryView.class);
    target.galleryViewLayout = Utils.findRequiredViewAsType(source, R.id.galleryLayout, "field 'galleryViewLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PostingPhotosFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.mediaGalleryView = null;
    target.galleryViewLayout = null;

    // Removing the listener drops the button's reference to the fragment.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;

    super.unbind();
  }
}
