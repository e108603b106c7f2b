/*
 * Adjusts AppBarLayout flings. Each nested pre-scroll records its direction, and a later fling's
 * vertical velocity is flipped to match that direction. An upward fling from a RecyclerView is
 * marked consumed depending on how far the list is scrolled. Everything else is left to the stock
 * AppBarLayout behavior.
 */
package olx.com.delorean.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

  /**
   * True when the most recent nested pre-scroll had a positive dy. Only onNestedFling reads it.
   */
  private boolean scrollingDown;

  public FlingBehavior() {
    super();
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
      View target,
      int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    scrollingDown = dy > 0;
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
      View target,
      float velocityX, float velocityY, boolean consumed) {
    // A fling whose sign disagrees with the last scroll direction is inverted. For example,
    // velocityY 1200 after a pre-scroll with dy -5 becomes -1200.
    if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
      velocityY = velocityY * -1;
    }
    if (target instanceof RecyclerView && velocityY < 0) {
      final RecyclerView recyclerView = (RecyclerView) target;
      // Upward flings count as consumed once the list is past its first few items
      final View firstChild = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
      // A first visible child at adapter position 5 gives consumed true; position 2 gives false.
      // For other targets or downward flings, the caller's consumed flag passes through unchanged.
      consumed = childAdapterPosition > 3;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }
}
