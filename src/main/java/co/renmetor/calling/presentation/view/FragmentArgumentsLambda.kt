/*
 * Hands a fragment's argument bundle to navigation argument parsing.
 */
package co.renmetor.calling.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment's arguments for navArgs().
class FragmentArgumentsLambda(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), () -> Bundle {
    /**
     * A fragment created without arguments fails here with IllegalStateException rather than
     * yielding an empty bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
