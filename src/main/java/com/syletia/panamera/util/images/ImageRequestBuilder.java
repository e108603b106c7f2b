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

/**
 * Builder whose chained methods return ImageRequestBuilder instead of the Glide base type, so
 * callers keep this type across the whole chain.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Package-private, so builders are created by ImageRequestManager in this package rather than by
   * callers directly.
   */
  ImageRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Public name for super.c(). Like every other override here, the result is narrowed to this
   * builder type.
   */
  public ImageRequestBuilder<TranscodeType> autoClone() {
    return (ImageRequestBuilder<TranscodeType>) super.c();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> E() {
    return (ImageRequestBuilder<TranscodeType>) super.E();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> F() {
    return (ImageRequestBuilder<TranscodeType>) super.F();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> G() {
    return (ImageRequestBuilder<TranscodeType>) super.G();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    // clone keeps the runtime class, so the copy can be cast back to this builder type.
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(boolean sizeMultiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.b(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(int errorId) {
    return (ImageRequestBuilder<TranscodeType>) super.b(errorId);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(RequestListener<TranscodeType> transcodeTypeRequestListener) {
    return (ImageRequestBuilder<TranscodeType>) super.b(transcodeTypeRequestListener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(float thumbnailSizeMultiplier) {
    // Returns this rather than the superclass result, so the chain continues on this instance. The
    // transition, listener, thumbnail and Object, String and Uri model setters below follow the
    // same pattern.
    super.b(thumbnailSizeMultiplier);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(float sizeMultiplier) {
    return (ImageRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(DiskCacheStrategy diskCacheStrategy) {
    return (ImageRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.a(drawable);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(int errorId) {
    return (ImageRequestBuilder<TranscodeType>) super.a(errorId);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(boolean skipMemoryCache) {
    return (ImageRequestBuilder<TranscodeType>) super.a(skipMemoryCache);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(int overrideWidth, int overrideHeight) {
    return (ImageRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Key key) {
    return (ImageRequestBuilder<TranscodeType>) super.a(key);
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> a(Option<Y> option, Y value) {
    return (ImageRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
    return (ImageRequestBuilder<TranscodeType>) super.a(decodeClass);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(DownsampleStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
    return (ImageRequestBuilder<TranscodeType>) super.a(options);
  }

  /**
   * Named entry point for the TransitionOptions overload of super.a. It returns this builder.
   */
  public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    super.a(transitionOptions);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> requestListener) {
    super.a(requestListener);
    return this;
  }

  /**
   * Named entry point for the thumbnail-request overload of super.a. The thumbnail must have the
   * same TranscodeType as this builder.
   */
  public ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    super.a(thumbnailRequest);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Object model) {
    super.a(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(String model) {
    super.a(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Uri model) {
    super.a(model);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Integer model) {
    // Unlike the other model setters, this one returns the superclass result cast to this type,
    // not this.
    return (ImageRequestBuilder<TranscodeType>) super.a(model);
  }
}
