/*
 * Declares the image-loading contract: callers give a URL or Uri plus, in most variants, an
 * ImageView target and ImageOptions. Only the two options-taking variants named with "Options"
 * accept a null URL, and the listener variants report the outcome through
 * ImageRequestListener.ImageLoadListener, which may be null.
 */
package app.imageloading

import android.net.Uri
import android.widget.ImageView
import com.syletia.panamera.util.images.ImageOptions

interface ImageLoader {

  fun loadImage(url: String, imageView: ImageView)

  fun loadThumbnail(url: String, imageView: ImageView, imageOptions: ImageOptions)

  fun loadPlaceholderWithOptions(url: String?, imageView: ImageView, imageOptions: ImageOptions)

  fun loadPlaceholder(url: String, imageView: ImageView)

  fun loadImageWithOptions(url: String?, imageView: ImageView, imageOptions: ImageOptions)

  fun loadImageWithListenerAndTag(url: String, imageView: ImageView, imageOptions: ImageOptions,
                                  listener: ImageRequestListener.ImageLoadListener?, tag: String)

  fun loadImageWithListener(url: String, imageView: ImageView, imageOptions: ImageOptions,
                            listener: ImageRequestListener.ImageLoadListener?)

  /**
   * No view is passed here, so a non-null listener is the only way a caller receives the loaded
   * result.
   */
  fun loadBitmap(url: String, imageOptions: ImageOptions,
                 listener: ImageRequestListener.ImageLoadListener?)

  fun displayUri(uri: Uri, imageView: ImageView, imageOptions: ImageOptions)

}
