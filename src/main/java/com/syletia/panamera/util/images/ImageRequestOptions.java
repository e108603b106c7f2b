/*
 * Glide request options whose overridden chaining methods all return ImageRequestOptions, so
 * option chains built here keep this type. ImageRequestManager.setRequestOptions stores options
 * only in this form. Each method forwards to RequestOptions and casts the result, which assumes
 * the parent returns this object or a copy of the same class.
 */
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

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
  @Override
  public ImageRequestOptions centerCrop() {
    return (ImageRequestOptions) super.centerCrop();
  }

  @Override
  public ImageRequestOptions centerInside() {
    return (ImageRequestOptions) super.centerInside();
  }

  @Override
  public ImageRequestOptions circleCrop() {
    return (ImageRequestOptions) super.circleCrop();
  }

  @Override
  public ImageRequestOptions fitCenter() {
    return (ImageRequestOptions) super.fitCenter();
  }

  /**
   * Turns on the parent's auto-clone mode, in which later changes are made on a copy instead of
   * this object.
   */
  @Override
  public ImageRequestOptions autoClone() {
    return (ImageRequestOptions) super.autoClone();
  }

  /**
   * The cast relies on the parent's copy keeping this runtime class.
   */
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }

  @Override
  public ImageRequestOptions useAnimationPool(boolean sizeMultiplier) {
    return (ImageRequestOptions) super.useAnimationPool(sizeMultiplier);
  }

  @Override
  public ImageRequestOptions placeholder(int errorId) {
    return (ImageRequestOptions) super.placeholder(errorId);
  }

  @Override
  public ImageRequestOptions dontAnimate() {
    return (ImageRequestOptions) super.dontAnimate();
  }

  @Override
  public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public ImageRequestOptions priority(Priority priority) {
    return (ImageRequestOptions) super.priority(priority);
  }

  @Override
  public ImageRequestOptions placeholder(Drawable drawable) {
    return (ImageRequestOptions) super.placeholder(drawable);
  }

  @Override
  public ImageRequestOptions error(int errorId) {
    return (ImageRequestOptions) super.error(errorId);
  }

  @Override
  public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public ImageRequestOptions override(int overrideWidth, int overrideHeight) {
    return (ImageRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public ImageRequestOptions signature(Key key) {
    return (ImageRequestOptions) super.signature(key);
  }

  @Override
  public <Y> ImageRequestOptions set(Option<Y> option, Y value) {
    return (ImageRequestOptions) super.set(option, value);
  }

  @Override
  public ImageRequestOptions decode(Class<?> decodeClass) {
    return (ImageRequestOptions) super.decode(decodeClass);
  }

  @Override
  public ImageRequestOptions downsample(DownsampleStrategy strategy) {
    return (ImageRequestOptions) super.downsample(strategy);
  }

  @Override
  public ImageRequestOptions transform(Transformation<Bitmap> transformation) {
    return (ImageRequestOptions) super.transform(transformation);
  }

  @Override
  @SafeVarargs
  public final ImageRequestOptions transform(Transformation<Bitmap>... transformations) {
    return (ImageRequestOptions) super.transform(transformations);
  }

  @Override
  public ImageRequestOptions apply(BaseRequestOptions<?> other) {
    return (ImageRequestOptions) super.apply(other);
  }

  @Override
  public ImageRequestOptions lock() {
    return (ImageRequestOptions) super.lock();
  }
}
