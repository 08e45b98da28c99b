/*
 * Builds the conversation screen's view as Compose content. It reads the ConversationNavRoute from
 * the hosting activity's intent extras, where ConversationActivity.createIntent puts it under
 * "route". If no route is found, the activity is finished and nothing is drawn. Otherwise the
 * screen is wrapped in the Dialpad theme provider and a DialtoneTheme driven by the current theme
 * value. It is then handed to ConversationFragmentHost, which passes along the injected logging,
 * browser and view model factories.
 */
package co.renmetor.conversation.conversartionv3.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import co.renmetor.conversation.conversartionv3.presentation.navigation.ConversationNavRoute
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import com.garbeno.browser.Browser
import com.garbeno.logging.AppLog
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.theme.ThemeProvider
import dialtone.theme.DialtoneTheme
import javax.inject.Inject

class ConversationFragment : BaseFragment() {

    @Inject
    lateinit var appLog: AppLog

    @Inject
    lateinit var browser: Browser

    @Inject
    lateinit var conversationViewModelFactory: BaseConversationViewModel.Factory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        // remember keeps the same flow across recompositions. collectAsState triggers
        // recomposition whenever a new theme value is emitted.
        val themeState = remember { themeProvider.themeFlow }.collectAsState()
        // Null when the fragment is detached or the intent has no extras. The route is then null
        // and the activity finishes.
        val extras = activity?.intent?.extras
        // The typed getParcelable overload only exists from API 33 on.
        val route: ConversationNavRoute? = extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("route", ConversationNavRoute::class.java)
            } else {
                // The safe cast yields null if the stored value is another Parcelable type, which
                // leads to the same finish path as a missing route.
                it.getParcelable<Parcelable>("route") as? ConversationNavRoute
            }
        }
        // A missing route ends the activity instead of drawing a conversation screen with no
        // destination.
        if (route == null) {
            activity?.finish()
        } else {
            dialpadThemeProvider.ProvideTheme {
                DialtoneTheme(themeState.value) {
                    // A new host object is created on each composition of this block. It reads the
                    // fragment's injected fields only when renderHost runs.
                    ConversationFragmentHost(this@ConversationFragment, route).renderHost()
                }
            }
        }
    }
}
