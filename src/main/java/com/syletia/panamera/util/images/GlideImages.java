/*
 * Starts Glide image requests for a view or context and returns the manager cast to
 * ImageRequestManager. The cast throws ClassCastException if Glide returns another RequestManager
 * type.
 */
package com.syletia.panamera.util.images;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideImages {

  public static ImageRequestManager with(View view) {
    return (ImageRequestManager) Glide.with(view);
  }

  public static ImageRequestManager with(Context context) {
    return (ImageRequestManager) Glide.with(context);
  }
}
