package com.syletia.panamera.util.images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Re-declares each chained option method with ImageRequestOptions as the return type, so a chain
 * keeps this type without casts at the call site.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
  @Override
  public ImageRequestOptions D() {
    super.D();
    return this;
  }

  @Override
  public ImageRequestOptions E() {
    // This cast and the ones below hold only while the superclass returns this object or another
    // object of this class.
    return (ImageRequestOptions) super.E();
  }

  @Override
  public ImageRequestOptions F() {
    return (ImageRequestOptions) super.F();
  }

  @Override
  public ImageRequestOptions G() {
    return (ImageRequestOptions) super.G();
  }

  @Override
  public ImageRequestOptions c() {
    return (ImageRequestOptions) super.c();
  }

  @Override
  public ImageRequestOptions clone() {
    // clone keeps the runtime class, so the copy can be cast back to ImageRequestOptions.
    return (ImageRequestOptions) super.clone();
  }

  @Override
  public ImageRequestOptions b(boolean sizeMultiplier) {
    return (ImageRequestOptions) super.b(sizeMultiplier);
  }

  @Override
  public ImageRequestOptions b(int errorId) {
    return (ImageRequestOptions) super.b(errorId);
  }

  @Override
  public ImageRequestOptions b() {
    return (ImageRequestOptions) super.b();
  }

  @Override
  public ImageRequestOptions a(float sizeMultiplier) {
    return (ImageRequestOptions) super.a(sizeMultiplier);
  }

  @Override
  public ImageRequestOptions a(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions) super.a(diskCacheStrategy);
  }

  @Override
  public ImageRequestOptions a(Priority priority) {
    return (ImageRequestOptions) super.a(priority);
  }

  @Override
  public ImageRequestOptions a(Drawable drawable) {
    return (ImageRequestOptions) super.a(drawable);
  }

  @Override
  public ImageRequestOptions a(int errorId) {
    return (ImageRequestOptions) super.a(errorId);
  }

  @Override
  public ImageRequestOptions a(boolean skipMemoryCache) {
    return (ImageRequestOptions) super.a(skipMemoryCache);
  }

  @Override
  public ImageRequestOptions a(int overrideWidth, int overrideHeight) {
    return (ImageRequestOptions) super.a(overrideWidth, overrideHeight);
  }

  @Override
  public ImageRequestOptions a(Key key) {
    return (ImageRequestOptions) super.a(key);
  }

  @Override
  public <Y> ImageRequestOptions a(Option<Y> option, Y value) {
    return (ImageRequestOptions) super.a(option, value);
  }

  @Override
  public ImageRequestOptions a(Class<?> decodeClass) {
    return (ImageRequestOptions) super.a(decodeClass);
  }

  @Override
  public ImageRequestOptions a(DownsampleStrategy strategy) {
    return (ImageRequestOptions) super.a(strategy);
  }

  @Override
  public ImageRequestOptions a(Transformation<Bitmap> transformation) {
    return (ImageRequestOptions) super.a(transformation);
  }

  @Override
  @SafeVarargs
  public final ImageRequestOptions a(Transformation<Bitmap>... transformations) {
    return (ImageRequestOptions) super.a(transformations);
  }

  @Override
  public ImageRequestOptions a(BaseRequestOptions<?> other) {
    return (ImageRequestOptions) super.a(other);
  }

  @Override
  public ImageRequestOptions a() {
    return (ImageRequestOptions) super.a();
  }
}
