/*
 * Shows a dismissible rating bar for one call, fading in on show(callId) and fading out on hide.
 * show must run first, because a rating is only acted on while a call id is stored. A rating of 1
 * or 2 hides the bar and opens CallRatingActivity for detailed feedback. A rating of 3 or more
 * goes to onSubmitRatingListener, and the bar fades out after a 500 ms delay.
 */
package co.renmetor.conversation.callrating.presentation.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import co.renmetor.conversation.R
import co.renmetor.conversation.callrating.presentation.view.CallRatingActivity
import co.renmetor.conversation.databinding.CallRatingBarBinding

class CallRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), RatingBar.OnRatingBarChangeListener {
    /**
     * Inflated with attach set to true, so the bound views become children of this layout.
     */
    private val binding = CallRatingBarBinding.inflate(LayoutInflater.from(context), this, true)

    private val ratingBar = binding.ratingBar
    private val closeButton = binding.icon

    var onSubmitRatingListener: OnSubmitRatingListener? = null
    /**
     * Set only by show(). onRatingChanged ignores ratings while this is null or empty.
     */
    private var callId: String? = null

    private val showAnimation: Animation
    private val hideAnimation: Animation

    interface OnSubmitRatingListener {
        fun onSubmitRating(rating: Int, callId: String)
    }

    /**
     * Visibility changes only inside the animation callbacks. The bar becomes visible when the
     * fade-in starts and gone only when the fade-out ends, so it stays drawn while it fades.
     */
    init {
        ratingBar.onRatingBarChangeListener = this
        closeButton.setOnClickListener { hide() }
        showAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
        })

        hideAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
    }

    private fun submitRating(rating: Int, ratedCallId: String) {
        onSubmitRatingListener?.onSubmitRating(rating, ratedCallId)
        // The 500 ms offset leaves the chosen stars on screen briefly before the fade begins.
        hide(500)
    }

    fun hide(startOffset: Long = 0) {
        // An already hidden bar is not animated again.
        if (visibility == View.VISIBLE) {
            // Both callers reuse the same animation object, so the offset is set on every call.
            // This lets a close click after a submit go back to 0.
            hideAnimation.startOffset = startOffset
            startAnimation(hideAnimation)
        }
    }

    fun show(callId: String) {
        // If the bar is already visible, the fade-in is skipped, but the rating and call id are
        // still replaced.
        if (visibility != View.VISIBLE) {
            startAnimation(showAnimation)
        }
        // A rating of 0 is ignored by onRatingChanged, so this reset never submits.
        ratingBar.rating = 0f
        this.callId = callId
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        val callId = callId
        // Truncates the value, so 2.5 stars counts as 2 and opens the activity, while 3.0 submits
        // directly.
        val rating = rating.toInt()
        if (rating != 0 && !callId.isNullOrEmpty()) {
            if (rating <= 2) {
                hide()
                context.startActivity(CallRatingActivity.createIntent(context, callId, rating))
            } else {
                submitRating(rating, callId)
            }
        }
    }
}
