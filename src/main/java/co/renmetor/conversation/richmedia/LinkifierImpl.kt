package co.renmetor.conversation.richmedia

import a9.a_2
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.models.Link
import co.renmetor.conversation.richmedia.models.LinkClickInfo

/**
 * Linkifies all text views within a [ViewGroup].
 */
class LinkifierImpl(private val apiUrl: String) : Linkifier {
    /**
     * Linkify the [canvas]
     * @param [clickListener] The link objects get returned here using [BaseConversationItemClickListener.onLinkClick] so it
     * can be handled externally to this interface.
     */
    override fun linkify(canvas: ViewGroup, clickListener: BaseConversationItemClickListener) {
        // Each text view gets its own handler, built from that view, and its existing touch
        // listener is replaced.
        findTextViews(canvas).forEach { textView ->
            val touchHandler = createTouchHandler(clickListener, textView)
            textView.setOnTouchListener { _, event ->
                onTouch(
                    touchHandler,
                    textView,
                    canvas,
                    event,
                )
            }
        }
    }

    private fun findTextViews(viewGroup: ViewGroup): Set<TextView> {
        // Recurses into nested groups; only matching leaf views are kept, and filterIsInstance
        // drops any that is not a TextView.
        return viewGroup.children.flatMap { child ->
            when (child) {
                is ViewGroup -> {
                    findTextViews(child)
                }
                else -> {
                    if (child.isTextTarget()) {
                        setOf(child)
                    } else {
                        emptySet()
                    }
                }
            }
        }.filterIsInstance<TextView>().toSet()
    }

    private fun View.isTextTarget(): Boolean {
        return TextView::class.java.isAssignableFrom(this.javaClass) ||
            a_2::class.java.isAssignableFrom(this.javaClass)
    }

    /**
     * Creates the link handler for the [textView], passing long clicks and clicks on its links
     * to the given [clickListener]
     */
    private fun createTouchHandler(
        clickListener: BaseConversationItemClickListener,
        textView: TextView,
    ) = zf.a_2.h(15, textView).apply {
        m { view, hrefUrl ->
            handleLongClick(clickListener, view, hrefUrl)
        }
        l { view, hrefUrl ->
            handleClick(clickListener, view, hrefUrl)
        }
    }

    /**
     * Outer touch listener. Delegates to the [touchHandler]. The [touchHandler] is entirely dependant
     * on the TextView's information. Returns true if either the [touchHandler] or the canvas' parent
     * (or the canvas itself) handled it
     * @param [touchHandler] The link handler produced by [createTouchHandler]
     * @param [textView] The text view that is being linkified. This LinkifierImpl is responsible
     * for linkifying every textview in the [canvas]
     * @param [canvas] The main view that contains nested linkifiable stuff.
     * @param [event] Motion event passed by the listener. This is evaluated by the link handler first
     * and then by the canvas
     */
    private fun onTouch(
        touchHandler: zf.a_2,
        textView: TextView,
        canvas: ViewGroup,
        event: MotionEvent,
    ): Boolean {
        // The link handler sees the event first; only when it declines does the surrounding view
        // get it, so touches outside a link still reach the item.
        if (!touchHandler.onTouchEvent(textView, textView.text as Spannable, event)) {
            // Evaluate any ViewGroup based interactions if the link handler didn't consume the event
            with(canvas.parent as? View ?: canvas) {
                if (!onTouchEvent(event)) {
                    // False lets the text view's own onTouchEvent run as well.
                    return false
                }
            }
        }
        // True once either side consumed the event, which stops the text view's own onTouchEvent
        // from running.
        return true
    }

    /**
     * Delegates the handling to the given [clickListener]
     * @param [clickListener] Main click listener that receives the link
     * @param [view] Text view that is being handled
     * @param [hrefUrl] String representation of the URL. It's used to construct the actual link object
     */
    private fun handleLongClick(
        clickListener: BaseConversationItemClickListener,
        view: TextView,
        hrefUrl: String,
    ): Boolean {
        // The first character decides the kind: "@" a mention, "#" a channel, anything else an
        // external link. The href is passed on whole, prefix included.
        val link = when {
            hrefUrl.startsWith("@") -> Link.Mention(hrefUrl, "")
            hrefUrl.startsWith("#") -> Link.Channel("", hrefUrl)
            else -> Link.ExternalLink(hrefUrl)
        }
        clickListener.onLinkClick(click = LinkClickInfo.LongClick(link = link))
        // Always true, so every long press on a link counts as handled.
        return true
    }

    /**
     * Delegates to the given [clickListener]
     * Links to messages under [apiUrl] are passed on as message links, "tel:" links as phone numbers.
     * Any other link is not handled here.
     * @param [clickListener] Main click listener that receives the link
     * @param [view] Text view that is being handled
     * @param [hrefUrl] String representation of the URL. It's used to construct the actual link object
     */
    private fun handleClick(
        clickListener: BaseConversationItemClickListener,
        view: TextView,
        hrefUrl: String,
    ): Boolean {
        // With hrefUrl "<apiUrl>/app/messages/42", the id taken is "42". This check runs before
        // the tel: check.
        val messagePrefix = "$apiUrl/app/messages/"
        when {
            hrefUrl.startsWith(messagePrefix) -> {
                // Only the text after the last slash is kept, so a trailing slash yields an empty
                // id.
                val messageId = hrefUrl.substringAfterLast("/")
                val link = Link.MessageLink(messageId = messageId)
                clickListener.onLinkClick(click = LinkClickInfo.SingleClick(link = link))
            }

            hrefUrl.startsWith("tel:") -> {
                // The startsWith check guarantees the four prefix characters exist; "tel:123"
                // gives "123".
                val phoneNumber = hrefUrl.substring(startIndex = 4)
                val phoneNumberLink = Link.PhoneNumber(number = phoneNumber)
                clickListener.onLinkClick(
                    click = LinkClickInfo.SingleClick(link = phoneNumberLink),
                )
            }

            else -> {
                // Any other link is reported as not handled here and goes to no listener.
                return false
            }
        }
        return true
    }
}
