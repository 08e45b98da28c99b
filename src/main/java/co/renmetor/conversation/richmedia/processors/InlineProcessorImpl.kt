/*
 * Renders a message with inline rich media by chaining inline plugins over the text and showing
 * the result in a message template inside a frame. Each plugin gets the text left by the previous
 * one. Its output text feeds the next plugin, and its spans are recorded. At the end, all recorded
 * spans are set on one new spannable of the final text.
 */
package co.renmetor.conversation.richmedia.processors

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.renmetor.conversation.databinding.ConversationMessageTemplateBinding
import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener
import co.renmetor.conversation.richmedia.RichMediaSupportCenter
import co.renmetor.conversation.richmedia.models.TypedRichMedia
import co.renmetor.conversation.richmedia.plugins.RichMediaData

internal class InlineProcessorImpl(
    private val richMediaSupportCenter: RichMediaSupportCenter,
    private val apiUrl: String
) : InlineProcessor {

    override fun process(
        canvas: FrameLayout,
        clickListener: BaseConversationItemClickListener,
        message: String,
        inlineRichMedia: List<TypedRichMedia>,
        appendToExistingOutput: Boolean
    ) {
        // Collects spans from every plugin run so they can be reapplied together once the final
        // text is known.
        val spanSet = mutableListOf<SpanSlot>()
        var currentString = message
        inlineRichMedia.forEach {
            // Media whose type has no inline plugin are skipped and leave the text unchanged.
            richMediaSupportCenter.getInlinePlugin(it.type)?.also { plugin ->
                plugin.process(
                    context = canvas.context,
                    clickListener = clickListener,
                    data = RichMediaData(it),
                    message = currentString,
                    apiUrl = apiUrl
                ).also { spannableString ->
                    val spans = spannableString.getSpans(0, spannableString.length, Any::class.java)
                    // The plugin's plain text becomes the input for the next media item, so
                    // plugins run in list order.
                    currentString = spannableString.toString()
                    spans.forEach { span ->
                        val start = spannableString.getSpanStart(span)
                        val end = spannableString.getSpanEnd(span)
                        val what = spannableString.getSpanFlags(span)
                        spanSet.add(SpanSlot(span, start, end, what))
                    }
                }
            }
        }

        // A new spannable is built from the last text, and every recorded span is set on it with
        // its recorded start, end and flags.
        val resultString = SpannableString(currentString)
        spanSet.forEach(resultString::applySpan)

        inflateTemplateInCanvas(canvas, resultString, appendToExistingOutput)
    }

    private fun SpannableString.applySpan(spanSlot: SpanSlot) = setSpan(spanSlot.span, spanSlot.start, spanSlot.end, spanSlot.flags)

    @SuppressLint("InflateParams")
    private fun inflateTemplateInCanvas(
        canvas: FrameLayout,
        string: SpannableString,
        appendToExistingOutput: Boolean
    ) {
        val binding = ConversationMessageTemplateBinding.inflate(LayoutInflater.from(canvas.context))
        binding.messageText.text = string

        if (appendToExistingOutput) {
             // Appending needs the frame to be empty or to hold a single ViewGroup; a single
             // non-group child makes this throw.
             canvas.findChildViewGroup()?.addView(binding.root) ?: error("Can't append an inline message on a Frame which is not a ViewGroup.")
        } else {
            // Without appending, earlier content is cleared so the frame shows only this template.
            canvas.removeAllViews()
            canvas.addView(binding.root)
        }
    }

    data class SpanSlot(val span: Any, val start: Int, val end: Int, val flags: Int)

    companion object
}
