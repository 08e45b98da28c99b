/*
 * A compose bar built as a ConstraintLayout: it inflates its own layout, binds the message
 * container views from the same root, and wires a horizontal two-row gallery grid and a horizontal
 * thumbnail strip to adapters handed in later through setMediaAdapters. Every edit to the text box
 * recomputes whether send is enabled, and while the box has focus it reports the text and cursor
 * to textChangeListener. Submitting a non-empty thumbnail list sets isMmsAttached, which enables
 * send even with a blank box. Opening or closing the gallery and entering or leaving edit mode
 * only toggle selection and visibility of the action views.
 */
package co.renmetor.conversation.messaging

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renmetor.conversation.R
import co.renmetor.conversation.databinding.MessageContainerBinding
import co.renmetor.conversation.databinding.MessageToolbarV2Binding
import co.renmetor.conversation.mediagallery.GalleryItem
import co.renmetor.conversation.mediagallery.MediaGalleryAdapter
import co.renmetor.conversation.util.findCurrentMentionQuery
import com.garbeno.common.ViewUtil

class MessageToolbarV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var toolbarBinding: MessageToolbarV2Binding
    private val messageContainerBinding: MessageContainerBinding
    var textChangeListener: ((text: String, curser: Int) -> Unit)? = null

    init {
        toolbarBinding = MessageToolbarV2Binding.bind(inflate(context, R.layout.message_toolbar_v2, this))
        // Bound to the toolbar root, so the message container's views are looked up inside the
        // same inflated hierarchy.
        messageContainerBinding = MessageContainerBinding.bind(toolbarBinding.root)

        // Two rows laid out horizontally, so the gallery scrolls sideways with items filling
        // column by column.
        toolbarBinding.galleryView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        messageContainerBinding.thumbnailContainer.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        messageContainerBinding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText from messageText or completeMention, so
                // the send button follows programmatic text too.
                setSendState()

                // completeMention clears focus before its setText, so its own replacement is not
                // reported back to textChangeListener.
                if (messageContainerBinding.message.hasFocus()) {
                    textChangeListener?.invoke(s.toString(), messageContainerBinding.message.selectionStart)
                }
            }
        })
    }

    var messageText: String
        set(value) {
            // Posted to the view's queue, so the text is applied after the setter returns and a
            // read right after setting still returns the old text.
            post {
                messageContainerBinding.message.setText(value)
                // Puts the cursor at the end: for "hi", count() is 2, so the selection is at 2.
                messageContainerBinding.message.setSelection(value.count())
                if (value.isNotBlank()) {
                    messageContainerBinding.message.requestFocus()
                    ViewUtil.showKeyboard(messageContainerBinding.message.context, messageContainerBinding.message)
                }
            }
        }
        get() = messageContainerBinding.message.text.toString().trim { it <= ' ' }

    fun completeMention(mention: String) {
        val message = messageContainerBinding.message
        val s = message.text.toString()
        // The pair's first and second are used as the start and end of the range to replace; with
        // no query at the cursor, nothing changes.
        val defaultMentionQuery = s.findCurrentMentionQuery(message.selectionStart) ?: return

        // Clears focus so the text change doesn't reopen the mention list.
        message.clearFocus()
        val updatedTextBox = "@$mention "

        // Add the name and a space that ends the mention query
        message.setText(message.text?.replace(defaultMentionQuery.first, defaultMentionQuery.second, updatedTextBox))
        message.requestFocus()
        // Cursor lands after the inserted mention and its space: a query starting at 6 with
        // mention "ann" inserts "@ann " (5 chars) and puts the cursor at 11.
        message.setSelection(defaultMentionQuery.first + updatedTextBox.length)
    }

    /**
     * Written only by submitThumbnailList, so it reflects the last list submitted.
     */
    var isMmsAttached = false
        private set

    fun setInputImageCallback(inputImageCallback: ImageEditText.InputImageCallback) {
        messageContainerBinding.message.setInputImageCallback(inputImageCallback)
    }

    private fun clearMessageContainer() {
        messageContainerBinding.message.text?.clear()
        // Going through submitThumbnailList also resets isMmsAttached to false.
        submitThumbnailList(emptyList()) // clears thumbnail container
    }

    /**
     * The default is evaluated at call time, but the button is changed in a posted task, so it
     * updates on a later pass of the message loop.
     */
    fun setSendState(shouldEnable: Boolean = isMmsAttached || isValidMessage()) {
        post { toolbarBinding.send.isEnabled = shouldEnable }
    }

    private fun isValidMessage(): Boolean = !messageContainerBinding.message.text.isNullOrBlank()

    private var galleryAdapter: MediaGalleryAdapter? = null
    private var thumbnailAdapter: MmsThumbnailAdapter? = null

    fun setMediaAdapters(
        galleryAdapter: MediaGalleryAdapter,
        thumbnailAdapter: MmsThumbnailAdapter
    ) {
        this.galleryAdapter = galleryAdapter
        this.thumbnailAdapter = thumbnailAdapter
        toolbarBinding.galleryView.adapter = galleryAdapter
        messageContainerBinding.thumbnailContainer.adapter = thumbnailAdapter
    }

    fun setToolbarClickListener(toolbarListener: MessageToolbarActions) {
        toolbarBinding.toggleGalleryAction.setOnClickListener { toolbarListener.toggleGallery() }
        toolbarBinding.captureImageAction.setOnClickListener { toolbarListener.captureImage() }
        // Sends the trimmed text as read at click time.
        toolbarBinding.send.setOnClickListener { toolbarListener.send(messageText) }
    }

    fun setFocusListener(listener: View.OnFocusChangeListener) {
        messageContainerBinding.message.onFocusChangeListener = listener
    }

    fun openGallery(activity: FragmentActivity, galleryHeight: Int) {
        // update gallery height
        if (galleryHeight != -1) {
            toolbarBinding.galleryView.layoutParams.height = galleryHeight
        }

        ViewUtil.closeKeyboard(activity)
        messageContainerBinding.message.clearFocus()
        // Pan mode moves the window contents to keep the focused view visible instead of resizing
        // the window.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        toolbarBinding.toggleGalleryAction.isSelected = true
        toolbarBinding.galleryView.visibility = View.VISIBLE
    }

    fun closeGallery() {
        toolbarBinding.toggleGalleryAction.isSelected = false
        toolbarBinding.galleryView.visibility = View.GONE
    }

    fun submitGalleryList(galleryItems: List<GalleryItem>) {
        galleryAdapter?.submitList(galleryItems)
    }

    fun submitThumbnailList(thumbnails: List<MmsThumbnail>) {
        // Notifies the currently attached adapter before the new list is submitted, forcing
        // existing rows to rebind.
        messageContainerBinding.thumbnailContainer.adapter?.notifyDataSetChanged()
        thumbnailAdapter?.submitList(thumbnails)
        isMmsAttached = thumbnails.isNotEmpty()

        if (isMmsAttached) {
            // Posted so the scroll happens after this call returns; three thumbnails scroll to
            // index 2.
            post { messageContainerBinding.thumbnailContainer.scrollToPosition(thumbnails.lastIndex) }
        }
    }

    fun resetToolbar() {
        clearMessageContainer()
    }

    // Edit mode of the toolbar for editing the message body.
    fun startEditMode(originalText: String) {
        // Goes through the posted setter, so non-blank text also takes focus and shows the
        // keyboard.
        messageText = originalText
        toolbarBinding.toggleGalleryAction.setVisibility(View.GONE)
        toolbarBinding.captureImageAction.setVisibility(View.GONE)
    }

    fun stopEditMode() {
        // An empty value makes the setter skip focus and the keyboard.
        messageText = ""
        toolbarBinding.toggleGalleryAction.setVisibility(View.VISIBLE)
        toolbarBinding.captureImageAction.setVisibility(View.VISIBLE)
    }

    companion object {
        const val THUMBNAIL_CORNER_RADIUS = 15
    }
}
