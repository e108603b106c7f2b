/*
 * Extension functions that reach into a BottomNavigationView's inner menu view to add, show and
 * hide badge views on tabs, and to attach a long-hold gesture to the fifth tab. All of them go
 * through getBottomMenu and getMenuItem, which assume the first child is the menu view and that
 * its children are the tab items in index order. Badges are inflated as extra children of an item
 * and found again later by view id, so setBadgeCounter has something to toggle only after addBadge
 * has run.
 */
package olx.com.delorean.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norravia.pk.R
import app.navigation.intents.NavigationIntents

fun BottomNavigationView.getBottomMenu(): BottomNavigationMenuView {
    // If the first child is not the menu view, this cast throws ClassCastException.
    return getChildAt(0) as BottomNavigationMenuView
}

fun BottomNavigationMenuView.getMenuItem(index: Int): BottomNavigationItemView {
    return getChildAt(index) as BottomNavigationItemView
}

fun BottomNavigationView.hideVerifiedBadge(index: Int) {
    val item = getBottomMenu().getMenuItem(index)
    if (item.findViewById<View?>(R.id.kyc_badge_container) != null)
        item.findViewById<View>(R.id.kyc_badge_container)!!.visibility = View.GONE
}

fun BottomNavigationView.showVerifiedBadge(index: Int) {
    val bottomMenu = getBottomMenu()
    val item = bottomMenu.getMenuItem(index)
    if (item.findViewById<View?>(R.id.kyc_badge_container) != null) {
        item.findViewById<View>(R.id.kyc_badge_container)!!.visibility = View.VISIBLE
    } else {
        // The layout uses bottomMenu only for its layout params and is added to the tab item, so a
        // later call finds the container and just shows it instead of adding another.
        val menuView: View =
            LayoutInflater.from(context).inflate(
                R.layout.bottom_navigation_verified_badge,
                bottomMenu,
                false
            )
        menuView.findViewById<View>(R.id.kyc_badge_container)!!.visibility = View.VISIBLE
        item.addView(menuView)
    }
}

fun BottomNavigationView.setBadgeCounter(index: Int, counter: Int) {
    val item = getBottomMenu().getMenuItem(index)
    if (item.findViewById<View?>(R.id.badge_container) != null) {
        // Only the sign of counter matters: a positive value shows the badge, while zero or a
        // negative value makes it INVISIBLE, which keeps its space.
        if (counter > 0)
            item.findViewById<View>(R.id.badge_container)!!.visibility = View.VISIBLE
        else
            item.findViewById<View>(R.id.badge_container)!!.visibility = View.INVISIBLE
    }
}

// Holding the fifth tab for longer than the hold duration opens the hidden help screen
@SuppressLint("ClickableViewAccessibility")
fun BottomNavigationView.setHiddenHelpSettings() {
    (getBottomMenu().getChildAt(4) as BottomNavigationItemView).setOnTouchListener(
        object : View.OnTouchListener {
            private var downTime: Long = 0L
            private val holdDuration: Long = 5000L
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        if (downTime > 0) {

                            // Example: down at 1000 ms and up at 6500 ms gives 5500, which is over
                            // the 5000 ms hold, so the help screen opens and the event is
                            // consumed; exactly 5000 does not open it.
                            if (System.currentTimeMillis() - downTime > holdDuration) {
                                downTime = 0
                                context.startActivity(NavigationIntents.webViewIntent())
                                return true
                            }
                        }

                        downTime = 0
                    }
                }
                // Shorter presses fall through to the item's own touch handling, so a normal tap
                // still selects the tab.
                return view?.onTouchEvent(event) ?: false
            }
        })
}

fun BottomNavigationView.addBadge(index: Int) {
    val bottomMenu = getBottomMenu()
    bottomMenu.getMenuItem(index).addView(
        LayoutInflater.from(context).inflate(
            R.layout.bottom_navigation_badge,
            bottomMenu,
            false
        )
    )
}
