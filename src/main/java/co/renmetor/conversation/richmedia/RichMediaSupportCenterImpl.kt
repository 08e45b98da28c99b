/*
 * Builds the set of rich-media plugins for conversation messages and gives each one the services
 * it needs. On construction, a coroutine on the external scope reads the current user and a
 * remote-config switch once and stores four feature flags in private fields. The plugins getter
 * reads those fields on every access. Until that coroutine has run, the getter builds plugins with
 * every flag false.
 */
package co.renmetor.conversation.richmedia

import co.renmetor.conversation.analytics.ConversationAnalytics
import co.renmetor.conversation.analytics.ConversationMeetingsAnalytics
import co.renmetor.conversation.richmedia.plugins.ChannelInvitePlugin
import co.renmetor.conversation.richmedia.plugins.CodeBlockPlugin
import co.renmetor.conversation.richmedia.plugins.DialpadMeetingsPlugin
import co.renmetor.conversation.richmedia.plugins.EditedMessagePlugin
import co.renmetor.conversation.richmedia.plugins.EmojiOnlyPlugin
import co.renmetor.conversation.richmedia.plugins.HashtagPlugin
import co.renmetor.conversation.richmedia.plugins.HighlightPlugin
import co.renmetor.conversation.richmedia.plugins.LinkPlugin
import co.renmetor.conversation.richmedia.plugins.LinkPreviewPlugin
import co.renmetor.conversation.richmedia.plugins.MentionPlugin
import co.renmetor.conversation.richmedia.plugins.RichMediaPlugin
import co.renmetor.conversation.richmedia.plugins.VcardPlugin

import com.garbeno.browser.Browser
import com.garbeno.core.domain.model.DialpadThemeProvider
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DialpadMeetingsUtils
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.router.conversation.ConversationRouter
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.theme.ThemeProvider
import com.garbeno.util.toast.ToastManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

public class RichMediaSupportCenterImpl(
    private val analytics: ConversationAnalytics,
    private val appLog: AppLog,
    private val browser: Browser,
    private val conversationRouter: ConversationRouter,
    private val dialpadMeetingsAnalytics: ConversationMeetingsAnalytics,
    private val dialpadMeetingsUtils: DialpadMeetingsUtils,
    private val dialpadThemeProvider: DialpadThemeProvider,
    private val externalScope: CoroutineScope,
    private val getRcValue: GetRemoteConfigValueUseCase,
    private val linkifier: Linkifier,
    private val settingsProvider: SettingsProvider,
    private val themeProvider: ThemeProvider,
    private val toastManager: ToastManager,
    private val userRepo: UserRepository,
) : RichMediaSupportCenter {

    /**
     * These four flags start false. Only the init coroutine writes them, once, and the plugins
     * getter reads them.
     */
    private var aiRecapEnabled = false
    private var aiRecapV1Enabled = false
    private var canPreviewWebLinks = false
    private var shareMessageLinkEnabled = false

    init {
        externalScope.launch {
            // first() suspends until the user flow emits and takes only that first user, so later
            // changes to the user do not reach these flags. If the flow completes without
            // emitting, first() throws inside this coroutine and all four flags stay false.
            val user = userRepo.currentUserFlow().first()
            aiRecapEnabled = user.isAiRecapEnabled
            // The legacy recap needs both the user flag and the remote-config switch. For example,
            // a user flag of true with a config value of false gives false.
            aiRecapV1Enabled = user.isAiRecapLegacyEnabled &&
                getRcValue.getBoolean(RemoteConfigKeys.ENABLE_AI_RECAP_V1)
            canPreviewWebLinks = user.canPreviewWebLinks
            shareMessageLinkEnabled = user.isShareMessageLinkEnabled
        }
    }

    // Built anew on each access so that the flags loaded from the user are picked up
    override val plugins: Set<RichMediaPlugin<*, Any, *>>
        get() = buildSet {
            add(CodeBlockPlugin())
            add(EditedMessagePlugin())
            add(EmojiOnlyPlugin())
            add(HashtagPlugin())
            add(MentionPlugin())
            add(
                DialpadMeetingsPlugin(
                    appLog = appLog,
                    conversationMeetingsAnalytics = dialpadMeetingsAnalytics,
                    dialpadMeetingsUtils = dialpadMeetingsUtils,
                    toastManager = toastManager,
                    isAiRecapEnabled = aiRecapEnabled,
                    isAiRecapV1Enabled = aiRecapV1Enabled,
                    isDialpadRecapEnabled = settingsProvider.isDialpadRecapEnabled(),
                    themeProvider = themeProvider,
                )
            )
            add(HighlightPlugin())
            add(
                VcardPlugin(
                    conversationAnalytics = analytics,
                    conversationRouter = conversationRouter,
                    linkifier = linkifier,
                    dialpadThemeProvider = dialpadThemeProvider,
                )
            )
            // Both link flags come from the user loaded in init, so a caller that reads plugins
            // before that load gets a preview plugin built with both set to false.
            add(
                LinkPreviewPlugin(
                    browser = browser,
                    canPreviewWebLinks = canPreviewWebLinks,
                    shareMessageLinkEnabled = shareMessageLinkEnabled,
                    themeProvider = themeProvider,
                )
            )
            add(LinkPlugin())
            add(ChannelInvitePlugin(themeProvider))
        }
}
