/*
 * Lets the user swipe supported RecyclerView rows to the right to trigger an action, and draws a
 * fading, scaling icon in the space the row uncovers. getMovementFlags stores the row view and
 * loads the icon. onChildDraw then moves the row and draws the icon on each frame. A touch
 * listener on the RecyclerView calls swipeControllerActions.onSwiped when the finger lifts past
 * 100dp. After that release, convertToRelativeDirection returns no flags once, so the row is not
 * swiped away.
 */
package co.renmetor.conversation.util

import theme.Border

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.R

import k.a_2

import kotlin.math.abs

import rh.j_2

@SuppressLint("ClickableViewAccessibility")
class FeedItemSwipeController(
    private val context: Context,
    private val swipeControllerActions: SwipeControllerActions,
) : ItemTouchHelper.Callback() {
    /**
     * Set in getMovementFlags, which must run before onChildDraw or drawIcon reads these lateinit
     * fields.
     */
    private lateinit var mView: View
    private lateinit var imageDrawable: Drawable

    private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Icon progress from 0 to 1. It moves by deltaTime / 180 per frame, so a deltaTime of 18 takes
     * ten frames to reach 1.
     */
    private var swipeProgress = 0f
    private var lastFrameTime = 0L
    private var currentViewHolder: RecyclerView.ViewHolder? = null
    private var isTouchReleased: Boolean = false
    private var previousDx = 0f
    /**
     * Only view types 0 and 1 can be swiped. Other rows get no movement flags.
     */
    private val supportedViewTypes = setOf(0, 1)

    /**
     * hasSwiped and hapticFired let the haptic tap fire once per swipe. Both are cleared when the
     * row is back at 0.
     */
    private var hasSwiped = false
    private var hapticFired = false

    private fun drawIcon(canvas: Canvas) {
        currentViewHolder ?: return

        val translationX = mView.translationX
        val currentFrameTime = System.currentTimeMillis()
        val deltaTime = j_2.h(17, (currentFrameTime - lastFrameTime).toInt())
        lastFrameTime = currentFrameTime

        val isSwiped = translationX >= 30.dpToPx()

        if (isSwiped && swipeProgress < 1f) {
            swipeProgress += deltaTime / 180f
            if (swipeProgress > 1f) {
                swipeProgress = 1f
            } else {
                mView.invalidate()
            }
        } else if (translationX <= 0f) {
            swipeProgress = 0f
            hasSwiped = false
            hapticFired = false
        } else if (!isSwiped) {
            if (swipeProgress > 0) {
                swipeProgress -= deltaTime / 180f
                // The fade-out snaps to 0 below 0.1. Calling invalidate only while the value still
                // changes asks for another frame.
                if (swipeProgress < 0.1f) {
                    swipeProgress = 0f
                } else {
                    mView.invalidate()
                }
            }
        }

        // Icon grows until 80% progress, then shrinks slightly
        val easedProgress =
            if (isSwiped) {
                // For example, progress 0.4 gives 0.5, 0.8 gives 1, and 1 gives 0.8, so the icon
                // overshoots and then settles at 80% size.
                if (swipeProgress <= 0.8f) {
                    swipeProgress / 0.8f * 1f
                } else {
                    1f - (swipeProgress - 0.8f) / 0.2f * 0.2f
                }
            } else {
                swipeProgress
            }

        val alpha =
            if (isSwiped) {
                j_2.g(255f, 255 * (swipeProgress / 0.8f)).toInt()
            } else {
                j_2.g(255f, 255 * easedProgress).toInt()
            }

        imageDrawable.alpha = alpha

        if (hasSwiped && !hapticFired) {
            // This uses the same 100dp threshold as the release check, so the tap signals that
            // letting go will trigger the action.
            if (mView.translationX >= 100.dpToPx()) {
                mView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                hapticFired = true
            }
        }

        val maxTranslationX = 130.dpToPx()
        // The icon sits at half the row's offset, capped at 65dp. An offset of 80px puts it at
        // 40px.
        val translatedX = if (mView.translationX > maxTranslationX) maxTranslationX / 2 else (mView.translationX / 2).toInt()
        val centerY = (mView.top + mView.measuredHeight / 2).toFloat()

        // At full eased progress the bounds are 24dp wide and 21dp tall, centred on the row's
        // vertical middle.
        imageDrawable.setBounds(
            (translatedX - 12.dpToPx() * easedProgress).toInt(),
            (centerY - 11.dpToPx() * easedProgress).toInt(),
            (translatedX + 12.dpToPx() * easedProgress).toInt(),
            (centerY + 10.dpToPx() * easedProgress).toInt(),
        )

        imageDrawable.draw(canvas)
        imageDrawable.alpha = 255 // Reset alpha for future use
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // This replaces any earlier listener on each swipe frame. Returning false leaves the event
        // for the RecyclerView and ItemTouchHelper to handle.
        recyclerView.setOnTouchListener { _, event ->
            isTouchReleased =
                event.action == MotionEvent.ACTION_CANCEL ||
                event.action == MotionEvent.ACTION_UP
            if (isTouchReleased) {
                if (abs(mView.translationX) >= 100.dpToPx()) {
                    swipeControllerActions.onSwiped(viewHolder.p())
                }
            }
            false
        }
    }

    override fun convertToRelativeDirection(
        flags: Int,
        layoutDirection: Int,
    ): Int {
        // ItemTouchHelper reads movement flags through this method, so returning 0 once after a
        // release keeps the swipe from completing. The flag is then cleared, so later queries get
        // the normal flags.
        if (isTouchReleased) {
            isTouchReleased = false
            return 0
        }
        return super.convertToRelativeDirection(flags, layoutDirection)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        mView = viewHolder.itemView
        imageDrawable =
            DrawableCompat.wrap(a_2.b(context, R.drawable.ic_swipe_action)!!).apply {
                DrawableCompat.setTint(this, getColorFromAttr(context.theme, Border.swipeIconTint))
                DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
            }

        // A null bindingAdapter gives a null view type, which is not in the set, so that row
        // cannot be swiped.
        val viewType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.u())
        if (viewType !in supportedViewTypes) return 0
        return makeMovementFlags(0, ItemTouchHelper.RIGHT)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        val viewType = viewHolder.bindingAdapter?.getItemViewType(viewHolder.u())

        if (viewType !in supportedViewTypes) return

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            attachTouchListener(recyclerView, viewHolder)
        }

        // The row moves only while it is below 130dp or being dragged back left, so it stops at
        // 130dp. previousDx keeps the last dX that was applied.
        if (mView.translationX < 130.dpToPx() || dX < previousDx) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            previousDx = dX
            hasSwiped = true
        }

        currentViewHolder = viewHolder
        drawIcon(c)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    /**
     * The action is fired from the touch listener on release, so nothing happens here.
     */
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
        // No-op
    }
}
