package co.renmetor.calling.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// The fragment itself is the ViewModel owner.
class FragmentSelfLambda(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the captured instance on every call, never a copy.
     */
    override fun invoke(): Fragment = fragment
}
