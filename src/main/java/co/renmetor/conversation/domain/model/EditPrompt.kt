/*
 * Builds the suggestion shown when one word in a message is replaced. It holds the edited text in
 * plain and styled form, plus the original message. createPrompt does the replacement and puts a
 * bold span on the inserted word.
 */
package co.renmetor.conversation.domain.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

data class EditPrompt(
  val editedMessage: String,
  val editedMessageFormatted: SpannableString,
  val originalMessage: String,
) {
  companion object {
    fun createPrompt(
      originalText: String,
      previousMessage: String,
      wordToBeReplaced: String,
      wordToReplace: String,
    ): EditPrompt {
      // Every occurrence is replaced, not just the first.
      val newMessage = previousMessage.replace(wordToBeReplaced, wordToReplace)
      val spannable = SpannableString(newMessage)
      val boldSpan = StyleSpan(Typeface.BOLD)
      // Only the first occurrence of wordToReplace gets the bold span. For example, replacing
      // "tmrw" with "tomorrow" in "see you tmrw" gives "see you tomorrow", with bold over indices
      // 8 to 16.
      val indexOf = newMessage.indexOf(wordToReplace)
      spannable.setSpan(boldSpan, indexOf, indexOf + wordToReplace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // originalMessage keeps originalText, not previousMessage.
      return EditPrompt(
        editedMessage = newMessage,
        editedMessageFormatted = spannable,
        originalMessage = originalText,
      )
    }
  }
}
