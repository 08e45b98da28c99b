/*
 * Sets message row backgrounds on classic Android views. It provides a one-off flash that fades to
 * a color and back, and a per-message background for failed, highlighted or ordinary messages.
 * Each animation drives setBackgroundColor from a ValueAnimator with an ARGB evaluator and runs on
 * its own once started.
 */
package co.renmetor.conversation.presentation.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import co.renmetor.conversation.domain.model.BaseConversationMessageViewItem
import co.renmetor.conversation.domain.model.ConversationTextMessageViewItem
import com.garbeno.common.R
import com.garbeno.common.getColorFromAttr
import com.garbeno.core.data.store.model.FeedSendState
import com.garbeno.coreui.util.resolveAttributeResourceId
import com.garbeno.coreui.R.attr as ColorAttrRes
import com.garbeno.coreui.R.attr as ThemeAttrs

fun View.animateBackgroundColor(
    animationDuration: Long = 1000.toLong(),
    startColor: Int = Color.TRANSPARENT,
    endColor: Int = context.theme.getColorFromAttr(R.attr.highlightFlashColor),
) {
    // Three keyframes send the color to endColor and back to startColor. With the defaults, the
    // view flashes the highlight color over 1000 ms and ends transparent.
    ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor, startColor).apply {
        duration = animationDuration
        addUpdateListener { animation ->
            setBackgroundColor(animation.animatedValue as Int)
        }
        start()
    }
}

/**
 * Shared by every call and resolved from the context of the first view bound.
 */
private var highlightDrawable: Drawable? = null
fun View.bindHighlight(
    animateHighlighting: Boolean = false,
    animationDuration: Long = 300,
    item: BaseConversationMessageViewItem,
) {
    // Resolved once and reused for messages that failed without a reason.
    if (highlightDrawable == null) {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            ColorAttrRes.itemBackground, typedValue,
            true
        )
        highlightDrawable = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    // Only a text message whose state is Failed with reason "error_no_reason" gets the cached
    // drawable and stops here. Every other item has its background cleared to null and continues.
    background = when ((item as? ConversationTextMessageViewItem)?.state?.let {
        it as? FeedSendState.Failed
    }?.reason
    ) {
        "error_no_reason" -> {
            highlightDrawable
        }

        else -> null
    }
    if (background != null) return

    with(context.theme) {
        if (animateHighlighting) {
            // Animates from the opposite state's color to the current one. A highlighted item goes
            // from messageBackgroundColor to messageHighlightColor over 300 ms by default, and an
            // unhighlighted item goes the other way.
            ValueAnimator.ofObject(
                ArgbEvaluator(),
                getColorFromAttr(
                    if (item.isHighlighted.not()) R.attr.messageHighlightColor else ThemeAttrs.messageBackgroundColor
                ),
                getColorFromAttr(
                    if (item.isHighlighted) R.attr.messageHighlightColor else ThemeAttrs.messageBackgroundColor
                )
            ).apply {
                duration = animationDuration
                addUpdateListener { animation ->
                    setBackgroundColor(animation.animatedValue as Int)
                }
                start()
            }
        } else {
            // Without animation, the background switches straight to the highlight color or the
            // theme's item background.
            setBackgroundResource(
                resolveAttributeResourceId(
                    if (item.isHighlighted) R.attr.messageHighlightColor else ColorAttrRes.itemBackground
                )
            )
        }
    }
}
