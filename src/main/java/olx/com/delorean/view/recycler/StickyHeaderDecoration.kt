/*
 * Draws one row as a header pinned to the top of a RecyclerView, over the list's items. On each
 * draw pass, onDrawOver takes the top visible child's adapter position and asks
 * bindHeaderForPosition for a measured, laid-out header view. It then draws that view at the top
 * padding, or pushes it upward when the next sticky row touches its lower edge. The Listener
 * decides which rows are sticky, their widget types and the item count. The app bar state from
 * observeAppBarState and the flag from setAppBarCollapseEnabled decide whether anything is drawn
 * at all.
 */
package olx.com.delorean.view.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import io.reactivex.observers.DisposableObserver
import io.reactivex.Observable
import olx.com.delorean.helpers.AppBarStateListener

class StickyHeaderDecoration(
        parent: RecyclerView,
        private val listener: Listener,
        headerLayoutRes: Int,
        private val useLayerAlpha: Boolean
) : RecyclerView.ItemDecoration() {
  /**
   * Positions passed in are adapter positions; isStickyPosition may be called for every position
   * from the top child back to 0.
   */
  interface Listener {
    fun getItemCount2(): Int
    fun isStickyPosition(position: Int): Boolean
    fun getWidgetType(position: Int): SearchExperienceWidget.Type
  }

  /**
   * While false, no header is drawn as long as appBarState is expanded.
   */
  private var appBarCollapseEnabled = false

  private var appBarState: AppBarStateListener.AppBarState = AppBarStateListener.AppBarState.ExpandedState

  /**
   * Pre-inflate our header view once.
   */
  private val headerView: View

  init {
    // Inflating against parent without attaching gives the view the layout params that
    // layoutHeader reads; it is never added to the hierarchy, only drawn by hand.
    headerView = LayoutInflater.from(parent.context).inflate(headerLayoutRes, parent, false)
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(canvas, parent, state)

    val topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0))
    if (topChildPosition == RecyclerView.NO_POSITION) return

    val header = bindHeaderForPosition(topChildPosition, parent) ?: return
    // The header was laid out at y=0, so bottom is its height: a 120px header with 16px top
    // padding gives 136, the on-screen y of its lower edge.
    val headerBottom = header.bottom + parent.paddingTop
    // If no child straddles that edge, nothing is drawn this frame.
    val childInContact = findChildUnderOffset(parent, headerBottom) ?: return

    // Check if this child is another header. If so, we need to push the panel up with the scroll
    if (listener.isStickyPosition(parent.getChildAdapterPosition(childInContact))) {
      drawPushedHeader(canvas, header, childInContact, parent.paddingTop)
      return
    }

    drawHeaderAt(canvas, header, parent.paddingTop)
  }

  /**
   * Bind the view for the header position.
   */
  private fun bindHeaderForPosition(position: Int, parent: RecyclerView): View? {
    if (parent.adapter == null) return null
    // Since && binds tighter than ||, null is returned when there is no sticky row at or above the
    // position and it is a listing subheader, suggestion label or inspection widget, or the app
    // bar is expanded with collapsing disabled, or there is at most one item.
    if (findHeaderPosition(position) == RecyclerView.NO_POSITION &&
        (listener.getWidgetType(position) == SearchExperienceWidget.Type.LISTING_SUBHEADER ||
         listener.getWidgetType(position) == SearchExperienceWidget.Type.SUGGESTION_LABEL ||
         listener.getWidgetType(position) == SearchExperienceWidget.Type.INSPECTION_WIDGET) ||
        appBarState == AppBarStateListener.AppBarState.ExpandedState && !appBarCollapseEnabled ||
        listener.getItemCount2() <= 1)
    {
      return null
    }

    // With no sticky row at or above, the shared pre-inflated view is re-measured against the
    // current parent size and used.
    if (findHeaderPosition(position) == RecyclerView.NO_POSITION && !listener.isStickyPosition(position)) {
      layoutHeader(parent, headerView)
    } else {
      // Otherwise a view holder of the sticky row's type is created and bound to that row on each
      // call, so the header shows that row's content.
      parent.adapter?.let { adapter ->
        val viewType = adapter.getItemViewType(findHeaderPosition(position))
        val holder = parent.adapter?.createViewHolder(parent, viewType)

        holder?.let { h ->
          parent.adapter?.onBindViewHolder(h, findHeaderPosition(position))

          val v = h.itemView
          layoutHeader(parent, v)
        }

        return holder?.itemView
      }
      return null
    }
    return headerView
  }

  fun setAppBarCollapseEnabled(enabled: Boolean) {
    appBarCollapseEnabled = enabled
  }

  /**
   * Starting from the current position decrement until we find the header for
   * this position.
   */
  private fun findHeaderPosition(position: Int): Int {
    // Walks back one position at a time: from 7 with a sticky row at 3 it checks 7, 6, 5, 4, 3 and
    // returns 3.
    var newPosition = position
    while (newPosition >= 0) {
      if (listener.isStickyPosition(newPosition)) {  // header
        return newPosition
      } else {
        newPosition -= 1
      }
    }
    return RecyclerView.NO_POSITION
  }

  /**
   * Get the first view under the given offset.
   */
  private fun findChildUnderOffset(parent: RecyclerView, offset: Int): View? {
    // Returns the first child whose decorated bounds, margins included, satisfy top <= offset <
    // bottom.
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val bounds = Rect()
      parent.getDecoratedBoundsWithMargins(child, bounds)
      if (bounds.bottom > offset) {
        if (bounds.top <= offset) {
          return child
        }
      }
    }
    return null
  }

  private fun drawHeaderAt(canvas: Canvas, headerView: View, offset: Int) {
    canvas.save()
    canvas.translate(0f, offset.toFloat())
    headerView.draw(canvas)
    canvas.restore()
  }

  private fun drawPushedHeader(canvas: Canvas, headerView: View, childInContact: View,
                               offset: Int) {
    canvas.save()
    if (!useLayerAlpha) {
      // Clipping to the header's normal slot hides the part pushed above the top padding.
      canvas.clipRect(0, offset, canvas.width, offset + headerView.height)
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val clip = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Alpha follows how far the incoming row is from the top: top 150, offset 50, height 200
        // gives 100/200*255 = 127.
        canvas.saveLayerAlpha(clip, ((childInContact.top - offset).toFloat() / childInContact.height.toFloat() * 255).toInt())
      } else {
        canvas.saveLayerAlpha(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
            ((childInContact.top - offset).toFloat() / childInContact.height.toFloat() * 255).toInt(),
            Canvas.ALL_SAVE_FLAG)
      }
    }
    // The header's bottom edge meets the incoming sticky row's top: a row at y=90 under a 120px
    // header draws it from y=-30.
    canvas.translate(0f, (childInContact.top - headerView.height).toFloat())
    headerView.draw(canvas)
    // The extra restore balances saveLayerAlpha; without layer alpha only the first save was made.
    if (useLayerAlpha) {
      canvas.restore()
    }
    canvas.restore()
  }

  /**
   * Measures the header view to make sure its size is greater than 0 and will be drawn
   * correctly.
   */
  private fun layoutHeader(parent: ViewGroup, headerView: View) {
    // Width matches the parent exactly, height is unconstrained, and getChildMeasureSpec subtracts
    // padding and applies the view's layout params.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

    val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width)
    val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height)

    headerView.measure(childWidthSpec, childHeightSpec)

    headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
  }

  fun observeAppBarState(appBarStateListener: Observable<AppBarStateListener.AppBarState>) {
    appBarStateListener.subscribe(object: DisposableObserver<AppBarStateListener.AppBarState>() {
      override fun onNext(t: AppBarStateListener.AppBarState) {
        appBarState = t
      }

      override fun onComplete() {
      }

      override fun onError(e: Throwable) {
        // After an error the state falls back to collapsed, which lets headers draw even when
        // collapsing is disabled.
        appBarState = AppBarStateListener.AppBarState.CollapsedState
        e.printStackTrace()
      }
    })
  }
}
