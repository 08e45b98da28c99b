/*
 * A no-argument function that returns the fragment it was built with, unchanged, on every call.
 */
package co.renmetor.conversation.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
