package base

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * Base of the screens whose fields are injected through dagger-android: the fragment asks the
 * nearest injector (parent fragment, activity or application) to fill its @Inject fields as soon
 * as it is attached, before any subclass code reads them.
 */
abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
