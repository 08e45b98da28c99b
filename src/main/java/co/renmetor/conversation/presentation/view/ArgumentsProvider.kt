/*
 * Lazily supplies the fragment's arguments, throwing IllegalStateException naming the fragment
 * when none were set.
 */
package co.renmetor.conversation.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment

private val Fragment.argumentsProvider: () -> Bundle
    get() = {
        checkNotNull(arguments) {
            "Fragment $this has null arguments"
        }
    }
