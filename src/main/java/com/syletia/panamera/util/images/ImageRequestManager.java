/*
 * Glide request manager whose builders come back as ImageRequestBuilder and whose stored options
 * are ImageRequestOptions. as() is the one place that constructs builders. asDrawable, asGif,
 * asBitmap and the load overloads cast the parent's results, relying on the parent creating its
 * builders through as().
 */
package com.syletia.panamera.util.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public ImageRequestBuilder<Drawable> asDrawable() {
    return (ImageRequestBuilder<Drawable>) super.asDrawable();
  }

  @Override
  public ImageRequestBuilder<GifDrawable> asGif() {
    return (ImageRequestBuilder<GifDrawable>) super.asGif();
  }

  @Override
  protected void setRequestOptions(RequestOptions requestOptions) {
    // Plain options are wrapped so the stored options are always ImageRequestOptions.
    if (requestOptions instanceof ImageRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      // apply copies the settings of requestOptions onto a fresh ImageRequestOptions. A plain
      // RequestOptions with centerCrop and a placeholder, for example, is stored as an
      // ImageRequestOptions that carries the same two settings.
      super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
    }
  }

  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(
      Class<ResourceType> resourceClass) {
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  /**
   * Merges the given options into the defaults for later requests and returns this manager for
   * chaining. It is synchronized on this manager, so concurrent callers merge one at a time.
   */
  public synchronized ImageRequestManager applyOptions(RequestOptions requestOptions) {
    super.applyDefaultRequestOptions(requestOptions);
    return this;
  }

  @Override
  public ImageRequestBuilder<Bitmap> asBitmap() {
    return (ImageRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public ImageRequestBuilder<Drawable> load(String string) {
    return (ImageRequestBuilder<Drawable>) super.load(string);
  }

  @Override
  public ImageRequestBuilder<Drawable> load(Uri uri) {
    return (ImageRequestBuilder<Drawable>) super.load(uri);
  }

  @Override
  public ImageRequestBuilder<Drawable> load(Integer resourceId) {
    return (ImageRequestBuilder<Drawable>) super.load(resourceId);
  }

  /**
   * Has its own name rather than overriding load(Object). It takes any model and returns the
   * drawable builder.
   */
  public ImageRequestBuilder<Drawable> loadModel(Object model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
  }
}
