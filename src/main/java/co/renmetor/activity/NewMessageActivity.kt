package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import co.renmetor.searchv2.ComposeSearchViewHost
import co.renmetor.searchv2.RemoteDialpadContactsFragment
import co.renmetor.searchv2.SearchClickAction
import co.renmetor.searchv2.SearchFieldHost
import co.renmetor.searchv2.SearchHost
import co.renmetor.searchv2.SearchVariant
import co.renmetor.searchv2.SharedSearchViewModel
import co.renmetor.usecase.GetUserUseCase
import com.garbeno.theme.DialpadThemeProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The new message screen that the router opens (RouterImpl.routeToNewMessage, the home screen's
 * new-message button): a contact picker. The picker is the
 * search screen's contacts tab (RemoteDialpadContactsFragment, the server's contacts that match the
 * search field), which this screen hosts as its SearchHost. A picked contact's conversation opens
 * through the conversation router and this screen closes.
 */
class NewMessageActivity : BaseActivity(), SearchHost {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, NewMessageActivity::class.java)
    }

    internal lateinit var searchViewHost: ComposeSearchViewHost

    lateinit var themeProvider: DialpadThemeProvider

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var getUser: GetUserUseCase

    override val variant: SearchVariant = SearchVariant.SEARCH

    override val fieldHost: SearchFieldHost get() = searchViewHost

    private val sharedSearchViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SharedSearchViewModel::class.java] }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        setTheme(themeProvider.getThemeStyle())
        val searchField = ComposeView(this)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(searchField, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, RemoteDialpadContactsFragment()).commitNow()
        }
        searchViewHost.initiate(searchField, close = ::finish, requestFocus = true)
        lifecycleScope.launch {
            sharedSearchViewModel.events.collectLatest { event ->
                val action = event?.getContentIfNotHandled() as? SearchClickAction.SearchQueriedContactRowClick ?: return@collectLatest
                val contact = action.queriedRow.contactWithDetails
                sharedSearchViewModel.openConversation(this@NewMessageActivity, contact.contact.key, contact.affinity.targetKey)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The legacy store's user, which the picker's rows (SearchItemsViewModelMapperImpl) read, as SearchActivityV2 stores it.
        lifecycleScope.launch { getUser(this, false) }
    }
}
