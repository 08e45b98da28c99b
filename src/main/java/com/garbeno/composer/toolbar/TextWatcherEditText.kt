/*
 * Subclasses AppCompatEditText to mirror each TextWatcher added or removed into its own list,
 * while still registering it with the framework. Its init block adds one inner watcher, so
 * afterward the list holds at least that entry.
 */
package com.garbeno.composer.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that keeps a list of the [TextWatcher]s registered on it.
 */
open class TextWatcherEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyle) {
  /** Watches text changes of this view on behalf of [inputListener] */
  private inner class OnTextChangedWatcher : TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
      inputListener
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }

    override fun afterTextChanged(editable: Editable) {}
  }

  /**
   * Created on the first add; duplicates are kept, since ArrayList allows them.
   */
  private var textWatchers: ArrayList<TextWatcher>? = null
  private var inputListener: InputConnectionListener? = null

  init {
    // each TextWatcherEditText instance registers one watcher of its own
    addTextChangedListener(OnTextChangedWatcher())
  }

  /**
   * Final, so subclasses cannot skip the tracking; the list is updated before super registers the
   * watcher.
   */
  final override fun addTextChangedListener(watcher: TextWatcher) {
    if (textWatchers == null) {
      textWatchers = ArrayList()
    }

    textWatchers!!.add(watcher)
    super.addTextChangedListener(watcher)
  }

  override fun removeTextChangedListener(watcher: TextWatcher) {
    if (textWatchers != null) {
      // indexOf removes only the first equal entry; super is still called for watchers that were
      // never tracked.
      val index = textWatchers!!.indexOf(watcher)
      if (index >= 0) {
        textWatchers!!.removeAt(index)
      }
    }

    super.removeTextChangedListener(watcher)
  }
}
