/*
 * Narrows the return types of Glide's request builder so chained calls keep the
 * ImageRequestBuilder type and its extra methods stay reachable. Most methods forward to the
 * parent and cast its result. That cast assumes the parent returns this builder or a copy of the
 * same runtime class; anything else throws ClassCastException. Both thumbnail overloads,
 * transition, addListener and the String, Uri and Object load overloads instead call the parent
 * and return this instance. Builders of this class are created by ImageRequestManager.as.
 */
package com.syletia.panamera.util.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so only code in this package, such as ImageRequestManager.as, can create a
   * builder. The arguments pass unchanged to the parent.
   */
  ImageRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Enables the parent's auto-clone mode and keeps the builder type for further chained calls.
   */
  public ImageRequestBuilder<TranscodeType> autoClone() {
    return (ImageRequestBuilder<TranscodeType>) super.autoClone();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> centerInside() {
    return (ImageRequestBuilder<TranscodeType>) super.centerInside();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> circleCrop() {
    return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> fitCenter() {
    return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean sizeMultiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(int errorId) {
    return (ImageRequestBuilder<TranscodeType>) super.placeholder(errorId);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> transcodeTypeRequestListener) {
    return (ImageRequestBuilder<TranscodeType>) super.listener(transcodeTypeRequestListener);
  }

  /**
   * Ignores the parent's return value and hands back this builder, so the caller always continues
   * on this same instance.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> thumbnail(float thumbnailSizeMultiplier) {
    super.thumbnail(thumbnailSizeMultiplier);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> error(int errorId) {
    return (ImageRequestBuilder<TranscodeType>) super.error(errorId);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
    return (ImageRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> signature(Key key) {
    return (ImageRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
    return (ImageRequestBuilder<TranscodeType>) super.decode(decodeClass);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
    return (ImageRequestBuilder<TranscodeType>) super.apply(options);
  }

  /**
   * Returns this builder after the parent records the transition options.
   */
  public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    super.transition(transitionOptions);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
    super.addListener(requestListener);
    return this;
  }

  /**
   * Takes a whole builder as the thumbnail request. Like the float overload, it returns this after
   * the parent stores it.
   */
  public ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    super.thumbnail(thumbnailRequest);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Object model) {
    super.load(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(String model) {
    super.load(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Uri model) {
    super.load(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Integer model) {
    return (ImageRequestBuilder<TranscodeType>) super.load(model);
  }
}
