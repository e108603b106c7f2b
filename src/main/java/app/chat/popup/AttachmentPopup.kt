/*
 * Shows the chat's attachment options as a full-width PopupWindow that opens and, on API 21 and
 * later, closes with a circular reveal centred on triggerView. A global-layout listener on
 * rootView estimates the keyboard height on each layout pass. show() uses that estimate to place
 * the window below anchorView at the last keyboard height, or above it when no keyboard is seen.
 * dismiss() plays the reveal backwards, and only its end calls finishDismiss(), which removes the
 * window and notifies the Listener.
 */
package app.chat.popup

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.solrarel.ragnarok.LayoutIds
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.chat.callbacks.ChatStateListener
import com.solrarel.ragnarok.bindings.DimensUtils

class AttachmentPopup(
        private val context: Context,
        private val rootView: ViewGroup,
        private val editText: EditText,
        private val anchorView: View,
        private val triggerView: View // for circular reveal
) : PopupWindow(context), ViewTreeObserver.OnGlobalLayoutListener {

    interface Listener {
        fun onShow()
        fun onDismiss()
    }

    private val initialHeight = DimensUtils.dpToPx(281)

    init {
        DimensUtils.dpToPx(16)
        DimensUtils.dpToPx(6)
    }

    private lateinit var contentView: View
    private var popupListener: Listener? = null

    /**
     * Starts at initialHeight and is overwritten by every positive keyboard height from
     * onGlobalLayout; only the below-anchor layout uses it.
     */
    private var popupHeight: Int = initialHeight
    private var keyboardVisible = false
    private var lastKeyboardHeight = 0
    private var aboveAnchor = false
    /**
     * True from the first dismiss() until finishDismiss(), so more outside touches or taps during
     * the closing reveal are ignored and don't start another animation.
     */
    private var dismissing = false

    var chatListener: ChatStateListener? = null

    /**
     * Vertical centre of both reveals: the content's bottom edge when the window sits above
     * anchorView, and its top edge (0) when below, i.e. the edge facing the anchor.
     */
    private val contentBottom: Int
        get() = if (aboveAnchor) contentView.bottom else 0

    private val screenHeight: Int
        get() {
            val display = Resources.getSystem().displayMetrics
            return display.heightPixels
        }

    private val statusBarHeight: Int
        get() {
            var height = 0
            val resId =
                    context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                height = context.resources.getDimensionPixelSize(resId)
            }
            return height
        }

    /**
     * Must stay after the property declarations: initializers run in source order, so
     * setupWindow() would otherwise read popupHeight as 0 and contentView would be unassigned.
     */
    init {
        setupWindow()
        registerLayoutListener()
        inflateContent()
    }

    fun setPopupListener(listener: Listener?) {
        popupListener = listener
    }

    private fun hideKeyboard() {
        val imm =
                contentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /* ---------------- INIT ---------------- */

    private fun setupWindow() {
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        setSize(WindowManager.LayoutParams.MATCH_PARENT, popupHeight)
        setBackgroundDrawable(null)
        isOutsideTouchable = true

        // isOutsideTouchable delivers touches outside the window as ACTION_OUTSIDE; those start
        // the animated dismiss and are consumed, while other touches reach the content.
        setTouchInterceptor(
                object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        if (event.action == MotionEvent.ACTION_OUTSIDE) {
                            dismiss()
                            return true
                        }
                        return false
                    }
                }
        )
    }

    private fun registerLayoutListener() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun inflateContent() {
        contentView =
                LayoutInflater.from(context)
                        .inflate(LayoutIds.ragnarok_chat_attachment_options_new, rootView, false)
        // Every layout of the content, including each placement by show(), replays the opening
        // reveal from radius 0.
        contentView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        startRevealAnimation()
                    }
                }
        )

        setContentView(contentView)

        // Each option closes the popup through the animated dismiss() before calling chatListener;
        // with no listener set, a tap only closes it.
        contentView.findViewById<TextView>(ViewIds.attach_gallery)!!.setOnClickListener {
            dismiss()
            chatListener?.canLoadMore()
        }

        contentView.findViewById<TextView>(ViewIds.attach_location)!!.setOnClickListener {
            dismiss()
            chatListener?.canScrollUp()
        }
    }

    /* ---------------- ANIMATION ---------------- */

    private fun startRevealAnimation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

        val centerX = getTriggerCenterX()
        val centerY = contentBottom
        val finalRadius = computeRevealRadius(centerX)

        ViewAnimationUtils.createCircularReveal(
                        contentView,
                        centerX,
                        centerY,
                        0f,
                        finalRadius
                )
                .start()
    }

    /* ---------------- CORE LOGIC ---------------- */

    private fun showAboveAnchor() {
        aboveAnchor = true
        isFocusable = true
        // The window is rootView.top pixels tall and focusable; Gravity.TOP makes the y offset
        // below count from the top of the screen.
        setSize(WindowManager.LayoutParams.MATCH_PARENT, rootView.top)

        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val y = rect.bottom - (rootView.top + anchorView.top + anchorView.bottom)
        showAtLocation(rootView, Gravity.TOP, 0, y)
    }

    private fun showBelowAnchor() {
        aboveAnchor = false
        // Not focusable, so the popup leaves input focus with editText's window while the keyboard
        // is up; before API 21 the keyboard is hidden instead.
        isFocusable = false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            hideKeyboard()
        }

        setSize(WindowManager.LayoutParams.MATCH_PARENT, popupHeight)
        showAsDropDown(anchorView, 0, 0)
    }

    override fun dismiss() {
        if (dismissing || !isShowing) return
        dismissing = true

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finishDismiss()
            return
        }

        // Posted to the content's queue, so the closing reveal starts on a later UI pass and reads
        // the content's height at that time.
        contentView.post {
            val centerX = getTriggerCenterX()
            val startRadius = computeRevealRadius(centerX)

            val anim =
                    ViewAnimationUtils.createCircularReveal(
                            contentView,
                            centerX,
                            contentBottom,
                            startRadius,
                            0f
                    )

            anim.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            finishDismiss()
                        }
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
            )

            anim.start()
        }

    }

    /* ---------------- LISTENERS ---------------- */

    override fun onGlobalLayout() {
        val screen = screenHeight
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        // Whatever the visible frame leaves uncovered, less the status bar, counts as keyboard:
        // screen 2000, frame 60..1140 and status bar 60 give 2000 - 1080 - 60 = 860.
        val keyboardHeight = screen - (rect.bottom - rect.top) - statusBarHeight

        // lastKeyboardHeight is never reassigned and stays 0, so any positive height marks the
        // keyboard visible and becomes popupHeight; 0 or less clears the flag only.
        if (keyboardHeight > lastKeyboardHeight) {
            popupHeight = keyboardHeight
            keyboardVisible = true
        } else {
            keyboardVisible = false
        }
    }

    private fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    private fun getTriggerCenterX(): Int = triggerView.left + (triggerView.width / 2)

    /**
     * Diagonal from the reveal centre to the content's left corner on the opposite edge: centerX
     * 300 and height 400 give sqrt(90000 + 160000) = 500.
     */
    private fun computeRevealRadius(centerX: Int): Float {
        val h = contentView.height
        return Math.sqrt((centerX * centerX + h * h).toDouble()).toFloat()
    }

    fun show() {
        // keyboardVisible reflects the latest onGlobalLayout pass; with no keyboard the popup goes
        // above anchorView, otherwise below it.
        if (!keyboardVisible) {
            showAboveAnchor()
        } else {
            showBelowAnchor()
        }
        popupListener?.onShow()
    }

    fun finishDismiss() {
        // Removes the window before clearing dismissing, so a dismiss() arriving meanwhile is
        // ignored; a direct call skips the closing animation.
        super.dismiss()
        dismissing = false
        popupListener?.onDismiss()
    }
}
