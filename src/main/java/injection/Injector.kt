package injection

import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Injects a fragment that does not extend the app's base fragment (the search filter sheet, a
 * BottomSheetDialogFragment) the way base.BaseFragment does: through the nearest injector (parent
 * fragment, activity or application).
 */
object Injector {
    fun inject(fragment: Fragment) = AndroidSupportInjection.inject(fragment)
}
