/*
 * Shows or hides the compose host for the contact's timezone banner, and re-renders it with the
 * current theme on each emission.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner
import dialtone.theme.DialtoneTheme

suspend fun ConversationFragment.collectTimezoneBanner() {
    baseConversationViewModel.contactTimezoneBanner.collect { banner ->
        binding.composeView3.apply {
            visibility = if (banner == ContactTimezoneAssistantBanner.NoBanner) View.GONE else View.VISIBLE
            // Content is set again on every emission, even for NoBanner while the view is gone.
            setContent {
                // remember keeps the same theme flow across recompositions, so collectAsState does
                // not resubscribe each time.
                val themeVariant by remember { themeProvider.themeVariantFlow() }.collectAsState()

                DialtoneTheme(themeVariant) {
                    TimezoneAssistantBanner(banner)
                }
            }
        }
    }
}
