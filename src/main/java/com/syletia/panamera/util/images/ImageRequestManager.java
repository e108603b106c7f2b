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

/**
 * RequestManager whose request builders are ImageRequestBuilder instances.
 */
public class ImageRequestManager extends RequestManager {
  public ImageRequestManager(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public ImageRequestBuilder<Drawable> b() {
    // This cast and the ones below hold only while the superclass builders are ImageRequestBuilder
    // objects.
    return (ImageRequestBuilder<Drawable>) super.b();
  }

  @Override
  public ImageRequestBuilder<GifDrawable> c() {
    return (ImageRequestBuilder<GifDrawable>) super.c();
  }

  @Override
  protected void b(RequestOptions requestOptions) {
    // Plain options are wrapped so the stored options are always ImageRequestOptions.
    if (requestOptions instanceof ImageRequestOptions) {
      super.b(requestOptions);
    } else {
      super.b(new ImageRequestOptions().a(requestOptions));
    }
  }

  /**
   * ImageRequestBuilder instances come from this factory. It can reach their package-private
   * constructor because both classes share a package.
   */
  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> a(
      Class<ResourceType> resourceClass) {
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  /**
   * Synchronized so that concurrent option updates on one manager run one at a time. Returns this
   * for chaining.
   */
  public synchronized ImageRequestManager applyOptions(RequestOptions requestOptions) {
    super.a(requestOptions);
    return this;
  }

  @Override
  public ImageRequestBuilder<Bitmap> a() {
    return (ImageRequestBuilder<Bitmap>) super.a();
  }

  @Override
  public ImageRequestBuilder<Drawable> a(String string) {
    return (ImageRequestBuilder<Drawable>) super.a(string);
  }

  @Override
  public ImageRequestBuilder<Drawable> a(Uri uri) {
    return (ImageRequestBuilder<Drawable>) super.a(uri);
  }

  @Override
  public ImageRequestBuilder<Drawable> a(Integer resourceId) {
    return (ImageRequestBuilder<Drawable>) super.a(resourceId);
  }

  /**
   * Accepts a model of any type and returns a Drawable builder.
   */
  public ImageRequestBuilder<Drawable> loadModel(Object model) {
    return (ImageRequestBuilder<Drawable>) super.a(model);
  }
}
