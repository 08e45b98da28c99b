/*
 * Edit text that records every TextWatcher it is given, so all of them can be detached at once. It
 * also adds one internal watcher at construction, which turns edits into delete and insert
 * callbacks on an optional InputConnectionListener. Calling removeAllTextChangedListeners detaches
 * that internal watcher as well, which ends the callbacks.
 */
package co.renmetor.conversation.messaging

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import co.renmetor.conversation.R

open class TextWatcherEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    private var listener: InputConnectionListener? = null
    private var textWatchers: ArrayList<TextWatcher>? = null

    init {
        addTextChangedListener(OnTextChangedWatcher())
    }

    /**
     * Final so no subclass can add a watcher without it being recorded; the list is recreated here
     * after removeAllTextChangedListeners resets it to null.
     */
    final override fun addTextChangedListener(watcher: TextWatcher) {
        if (textWatchers == null)
            textWatchers = ArrayList()

        textWatchers!!.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        textWatchers?.apply {
            val i = indexOf(watcher)
            if (i >= 0) {
                textWatchers!!.removeAt(i)
            }
        }
        super.removeTextChangedListener(watcher)
    }

    fun removeAllTextChangedListeners() {
        textWatchers?.apply {
            textWatchers!!.forEach { super.removeTextChangedListener(it) }
            textWatchers!!.clear()
            textWatchers = null
        }
    }

    private inner class OnTextChangedWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, countBefore: Int, countAfter: Int) {
            // Backspace on "abc" gives countBefore 1 and countAfter 0, so onDelete(3) receives the
            // length from before the edit; replacing two characters with one also counts as a
            // delete.
            if (countBefore - countAfter == 1) {
                when (listener) {
                    null -> return
                    else -> listener?.onDelete(s?.length ?: 0)
                }
            } else if (countBefore < countAfter) {
                // Typing or pasting calls onText; a replacement of the same length matches neither
                // branch.
                when (listener) {
                    null -> return
                    else -> listener?.onText()
                }
            }
        }
    }

    internal fun setInputConnectionListener(inputConnectionListener: InputConnectionListener) {
        listener = inputConnectionListener
    }
}
