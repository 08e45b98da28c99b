/*
 * Drives a chat composer bar: an input field inside a ConstraintLayout, with attachment thumbnails
 * and media, quick-reply, generate and send buttons. A single TextWatcher, installed at
 * construction, recomputes the send button state and the input's line count and hint on each edit,
 * then forwards the change to the public before/after listeners. insertMention rewrites the
 * mention token under the cursor while a flag mutes that forwarding, then reports the change once
 * itself. Button clicks go to the MessageToolbarActions given to setToolbarClickListener, and the
 * send button is enabled when attachments exist or the text is not blank. Several setters post
 * their work to the view's message queue, so their effects land after the call returns.
 */
package com.garbeno.composer.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garbeno.common.R.attr
import com.garbeno.common.Utils
import com.garbeno.common.ViewUtil
import com.garbeno.common.getColorFromAttr
import com.garbeno.composer.Attachment
import com.garbeno.composer.R.layout
import com.garbeno.composer.databinding.AcMessageContainerBinding
import com.garbeno.composer.databinding.AcMessageToolbarBinding
import java.util.regex.Pattern

/**
 * JvmOverloads generates the one-, two- and three-argument constructors used by XML inflation and
 * by code.
 */
class MessageToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    private val MENTION_PATTERN = Pattern.compile("[@#:][\\w._-]+")
    /**
     * Matches a colon-delimited token with no colons or whitespace inside, e.g. ":smile:".
     */
    private val EMOJI_PATTERN = Pattern.compile(":[^:\\s]+:")
    private const val PADDING_DP = 8

    fun getMentionPattern(): Pattern = MENTION_PATTERN
    fun getEmojiPattern(): Pattern = EMOJI_PATTERN
  }

  /**
   * Inflates the toolbar layout into this view; containerBinding binds the same root view.
   */
  private var toolbarBinding = AcMessageToolbarBinding.bind(inflate(context, layout.ac_message_toolbar, this))
  private val containerBinding = AcMessageContainerBinding.bind(toolbarBinding.root)

  /**
   * Starts as the hint from the layout and is restored whenever the input becomes empty;
   * setMessageHint replaces it.
   */
  private var defaultHint = containerBinding.message.hint

  /**
   * Assigned once in init from Utils.hasCamera; setCameraButtonVisibility ANDs it in, so
   * showMediaButtons cannot reveal the camera button when this is false.
   */
  private val cameraSupported: Boolean

  private var attachmentAdapter: MessageAttachmentAdapter? = null

  // True if inserting a mention span via insertMention(), as an overall flag for when shouldn't propagate text changed events.
  private var isInsertingMention = false

  // Boolean flag to track if the message container has attachments present. Changes when calling [setAttachments] //
  private var hasAttachments = false

  /**
   * True when the input holds at least one non-whitespace character; null text counts as blank.
   */
  private val hasNonBlankText: Boolean
    get() = containerBinding.message.text.isNullOrBlank().not()

  init {
    // Attachment thumbnails scroll sideways in a single row.
    containerBinding.messageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    containerBinding.message.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(editable: Editable?) {
            // in this function we handle:
            // 1. enable/disable the send button
            // 2. update the input line count, ellipsize and hint
            updateSendState()
            // Empty input collapses to one ellipsized line showing the hint; any text lets the
            // field grow to four lines with no hint.
            if (editable.isNullOrEmpty()) {
              containerBinding.message.maxLines = 1
              containerBinding.message.ellipsize = TextUtils.TruncateAt.END
              containerBinding.message.hint = defaultHint
            } else {
              containerBinding.message.maxLines = 4
              containerBinding.message.ellipsize = null
              containerBinding.message.hint = null
            }

            // notify text changed listeners
            if (!isInsertingMention) {
              // While insertMention has isInsertingMention set, its intermediate setText is not
              // reported here; insertMention calls the listener itself afterward with the final
              // cursor.
              afterTextChangedListener?.invoke(editable, containerBinding.message.selectionStart)
            }
          }

          override fun beforeTextChanged(
              charSequence: CharSequence?,
              i: Int,
              i1: Int,
              i2: Int,
          ) {
            // notify text changed listeners
            beforeTextChangedListener?.invoke(charSequence, i, i1, i2)
          }

          override fun onTextChanged(
              charSequence: CharSequence?,
              i: Int,
              i1: Int,
              i2: Int,
          ) {}
        }
    )

    // Runs after the watcher is attached and hides the camera button up front on devices without a
    // camera.
    cameraSupported = Utils.hasCamera(context)
    if (!cameraSupported) {
      setCameraButtonVisibility(false)
    }
  }

  var beforeTextChangedListener: ((text: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null

  var afterTextChangedListener: ((text: Editable?, cursor: Int) -> Unit)? = null

  // update the send button state; by default enabled when there are attachments or non-blank text.
  fun updateSendState(sendState: Boolean = hasAttachments || hasNonBlankText) {
    // The default argument is evaluated on each call, so a call without an argument reads the
    // current attachment and text state.
    setSendState(sendState)
  }

  private fun findMentionSpan(
      text: String,
      cursor: Int,
      cutAtIndex: Boolean = true,
  ): Pair<Int, Int>? {
    val matcher = MENTION_PATTERN.matcher(text)
    while (matcher.find()) {
      val mentionSpanStart = matcher.start()
      val mentionSpanEnd = matcher.end()
      val spanEnd = if (cutAtIndex) cursor else mentionSpanEnd
      // Walks left from the match start to the previous whitespace or the start of the text.
      var wordStartIndex = mentionSpanStart
      // traverse backwards to determine start of word.
      while (wordStartIndex - 1 >= 0 && !text[wordStartIndex - 1].isWhitespace()) {
        wordStartIndex--
      }
      val spanStart = text[wordStartIndex]
      // Both bounds are inclusive, so a cursor just after the last character of the match still
      // counts as inside.
      if (mentionSpanStart <= cursor && cursor <= mentionSpanEnd && setOf('@', '#', ':').contains(spanStart)) {
        return mentionSpanStart to spanEnd
      }
    }
    return null
  }

  // Colorize the send button based on whether [enabled].
  fun setSendState(enabled: Boolean) {
    // Posted, so the enable flag and tint are applied later on the UI thread; successive calls
    // apply in order.
    post {
      val secondIcon = toolbarBinding.secondIcon
      secondIcon.isEnabled = enabled
      // Enabled uses the theme's colorPrimary, disabled uses colorInactive.
      secondIcon.drawable.setTint(
          secondIcon.context.theme.getColorFromAttr(
              android.R.attr.colorPrimary.takeIf { enabled } ?: attr.colorInactive
          )
      )
    }
  }

  fun focusAndShowKeyboard() {
    post {
      val editText = containerBinding.message
      editText.requestFocus()
      ViewUtil.showKeyboard(editText.context, editText)
    }
  }

  private fun setCameraButtonVisibility(visible: Boolean) {
    toolbarBinding.captureImageAction.visibility = if (visible && cameraSupported) View.VISIBLE else View.GONE
  }

  private fun setGalleryButtonVisibility(visible: Boolean) {
    toolbarBinding.toggleGalleryAction.visibility = if (visible) View.VISIBLE else View.GONE
  }

  // button clicks are delegated to the callback
  fun setToolbarClickListener(toolbarListener: MessageToolbarActions) {
    toolbarBinding.toggleGalleryAction.setOnClickListener { toolbarListener.onGalleryToggled() }
    toolbarBinding.captureImageAction.setOnClickListener {
      toolbarListener.onCameraClick()
    }
    toolbarBinding.quickReply.setOnClickListener { toolbarListener.onQuickReply() }
    toolbarBinding.generate.setOnClickListener { toolbarListener.generate() }
    toolbarBinding.secondIcon.setOnClickListener {
      // Sends the trimmed messageText; the field is not cleared here, so callers reset it with
      // resetInput or resetMessage.
      val text = messageText
      toolbarListener.onSend(text)
    }
  }

  /**
   * Clearing the text fires the watcher, and setAttachments(emptyList()) then clears
   * hasAttachments, so the send button ends disabled.
   */
  private fun clearMessage() {
    containerBinding.message.text?.clear()
    setAttachments(emptyList())
  }

  // reset message state to pre-send state
  fun resetInput() {
    // setMessageText is posted, so the input empties after this call returns, while the media
    // buttons show immediately.
    setMessageText("")
    showMediaButtons()
  }

  fun hideMediaButtons() {
    setGalleryButtonVisibility(false)
    setCameraButtonVisibility(false)
  }

  fun showMediaButtons() {
    setGalleryButtonVisibility(true)
    setCameraButtonVisibility(true)
  }

  fun editOriginalText(originalText: String) {
    setMessageText(originalText)
    hideMediaButtons() // Enforce single text for editing only
  }

  // clear the message and attachments and update the character count
  fun resetMessage() {
    clearMessage()
    updateCharCount()
  }

  fun updateCharCount() {
    // Counts the trimmed text, so surrounding spaces and control characters are excluded.
    val length = messageText.length
    val textView = toolbarBinding.messageContainer.charCount
    // Below 1000 the counter is hidden and the 8dp bottom padding is restored if it was removed;
    // at 1000 or more the padding goes to zero and the counter shows.
    if (length < 1000) {
      textView.visibility = View.GONE
      if (toolbarBinding.messageContainer.message.paddingBottom == 0) {
        toolbarBinding.messageContainer.message.setPadding(
            toolbarBinding.messageContainer.message.paddingLeft,
            toolbarBinding.messageContainer.message.paddingTop,
            toolbarBinding.messageContainer.message.paddingRight,
            ViewUtil.dpToPx(context, PADDING_DP.toFloat()),
        )
      }
    } else {
      if (toolbarBinding.messageContainer.message.paddingBottom != 0) {
        toolbarBinding.messageContainer.message.setPadding(
            toolbarBinding.messageContainer.message.paddingLeft,
            toolbarBinding.messageContainer.message.paddingTop,
            toolbarBinding.messageContainer.message.paddingRight,
            0,
        )
      }
      textView.visibility = View.VISIBLE
      val characterLimit = 1500
      // The warning color applies from 1401 characters on: 1450 shows "1450/1500" in colorWarning,
      // while 1200 shows "1200/1500" in colorInactive.
      val warningLimit = characterLimit - 100
      val color =
          context.theme.getColorFromAttr(
              attr.colorWarning.takeIf { length > warningLimit } ?: attr.colorInactive)
      textView.setTextColor(color)
      textView.text = "$length/$characterLimit"
    }
  }

  fun setAiRewriteVisibility(isVisible: Boolean) {
    toolbarBinding.generate.visibility = if (isVisible) VISIBLE else GONE
  }

  fun setMessageHint(hint: String) {
    // Stored so the watcher restores this hint whenever the input becomes empty.
    defaultHint = hint
    containerBinding.message.hint = defaultHint
  }

  fun setQuickReplyVisibility(isVisible: Boolean) {
    toolbarBinding.quickReply.visibility = if (isVisible) VISIBLE else GONE
  }

  fun setFocusListener(listener: View.OnFocusChangeListener) {
    containerBinding.message.onFocusChangeListener = listener
  }

  fun setWarningMessage(message: String?) {
    // Null or empty hides the title; passing null leaves the previous text in place.
    val show = message != null && message.isNotEmpty()
    val titleText = toolbarBinding.titleText
    titleText.visibility = if (show) VISIBLE else GONE
    message?.let { titleText.text = it }
  }

  fun setAttachments(attachments: List<Attachment>) {
    // With no adapter set through setMediaAdapters, both calls do nothing.
    containerBinding.messageList.adapter?.notifyDataSetChanged()
    attachmentAdapter?.submitList(attachments)

    hasAttachments = if (attachments.isNotEmpty()) {
      // The scroll is posted, so it runs after this call returns and targets the last attachment's
      // index.
      post { containerBinding.messageList.scrollToPosition(attachments.lastIndex) }
      true
    } else {
      false
    }
    // Recomputes the send state with the new hasAttachments.
    updateSendState()
  }

  fun setMediaAdapters(thumbnailAdapter: MessageAttachmentAdapter) {
    attachmentAdapter = thumbnailAdapter
    containerBinding.messageList.adapter = attachmentAdapter
  }

  fun setInputImageCallback(inputImageCallback: ImageEditText.InputImageCallback) {
    containerBinding.message.setInputImageCallback(inputImageCallback)
  }

  /** Set the text in the message input to [text] */
  fun setMessageText(text: String) {
    post {
      containerBinding.message.apply {
        setText(text)
        // Moves the cursor to the end of the new text.
        this.text?.let { setSelection(it.length) }

        // Blank text, as from resetInput, leaves focus and keyboard unchanged.
        if (!text.isBlank()) {
          requestFocus()

          ViewUtil.showKeyboard(context, this)
        }
      }
    }
  }

  /**
   * For example "  hi\n" yields "hi"; onSend and updateCharCount both read this value.
   */
  val messageText: String
    /** Trims leading and trailing characters up to and including the space character */
    get() = containerBinding.message.text.toString().trim { it <= ' ' }

  /**
   * Reads selectionStart, so when a range is selected it gives the start of the range.
   */
  var selection: Int
    get() = containerBinding.message.selectionStart
    set(value) = containerBinding.message.setSelection(value)

  /**
   * Insert a mention at the current cursor position, replacing the current mention in the text.
   *
   * @param mention The mention to insert, e.g. "@user".
   */
  fun insertMention(mention: String) {
    val editText = containerBinding.message
    val text = editText.text.toString()
    val cursor = editText.selectionStart
    // Does nothing when the cursor is not inside a mention.
    findMentionSpan(text, cursor)?.let {
      // The flag mutes only the watcher's afterTextChangedListener call during setText;
      // beforeTextChangedListener still fires.
      isInsertingMention = true
      editText.clearFocus()
      // Example: "hi @bo" with cursor 6 and mention "@bob" becomes "hi @bob ", with the cursor at
      // 3 + 5 = 8.
      val newText = "$mention "
      // Replace the current mention at cursor
      editText.setText(editText.text?.replace(it.first, it.second, newText))
      editText.requestFocus()
      isInsertingMention = false
      editText.setSelection(it.first + newText.length)
      // Reports once, with the final text and cursor, after the flag is cleared.
      afterTextChangedListener?.invoke(editText.text, editText.selectionStart)
    }
  }
}
