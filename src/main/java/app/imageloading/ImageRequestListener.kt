/*
 * Adapts Glide's RequestListener to shorter callbacks that drop the model, target and data source,
 * so subclasses handle only the resource or exception plus the first-resource flag. Each Glide
 * callback returns the subclass's Boolean unchanged; in Glide, true means the listener handled the
 * event and Glide will not update the target itself.
 */
package app.imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

abstract class ImageRequestListener<R> : RequestListener<R> {

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean =
    onLoadFailed(e, isFirstResource)

  override fun onResourceReady(resource: R?, model: Any?, target: Target<R>?, dataSource: DataSource?,
                               isFirstResource: Boolean): Boolean = onResourceReady(resource, isFirstResource)

  abstract fun onResourceReady(resource: R?, isFirstResource: Boolean): Boolean

  abstract fun onLoadFailed(e: Exception?, isFirstResource: Boolean): Boolean

  interface ImageLoadListener {

    fun onDrawableLoaded(drawable: Drawable?, isFirstResource: Boolean): Boolean

    fun onLoadFailed(e: Exception?, isFirstResource: Boolean): Boolean
  }
}
