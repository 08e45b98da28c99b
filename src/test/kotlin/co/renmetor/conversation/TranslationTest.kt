package co.renmetor.conversation

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.conversation.presentation.view.ConversationFragment
import co.renmetor.conversation.translation.usecase.TranslationOption
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Translating a conversation as a user does it: the conversation's language is told from the user's own messages
 * (Translator, by ML Kit's language identification stand-in, from the script); the menu's Translate opens the
 * translation dialog (observeTranslationDialog, TranslationDialog) and its incoming toggle has the other party's
 * messages translated (ML Kit's translation stand-in hands the text back as it was given: what shows is that the
 * message counts as translated, its action sheet naming the original's language).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private val bobsEnglish = "Hey Alice, do you have a minute?"
    private val alicesRussian = "Привет, Боб! Да, есть минутка."
    private val bobsRussian = "Отлично, позвони мне завтра"

    private fun fragment(driver: Driver) = (driver.top as ConversationActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConversationFragment>().single()

    private fun key(text: String) = server.state.feed.values.single { it.text == text }.key

    /** Alice's conversation with Bob, opened from the home screen once its [last] message shows. */
    private fun conversation(last: String): Driver {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.settle("home") { "Recents" in driver.texts() }
        driver.step("tap:Bob Baker")
        driver.settle("conversation") { driver.top is ConversationActivity && last in driver.texts() }
        return driver
    }

    /** Alice answered Bob's question in Russian and Bob wrote back in Russian; her conversation with Bob open, incoming translation turned on in the dialog. */
    private fun translatedConversation(): Driver {
        val now = System.currentTimeMillis()
        server.state.postMessage("user-alice", "user-alice", "user-bob", alicesRussian, null, now - 300_000)
        server.state.postMessage("user-bob", "user-bob", "user-alice", bobsRussian, null, now - 200_000)
        val driver = conversation(bobsRussian)
        // Alice's messages are in Russian: the conversation offers translation, and the menu shows Translate.
        driver.settle("translation offered") { fragment(driver).baseConversationViewModel.translationAvailable.value }
        driver.step("tap:Translate")
        driver.settle("dialog") { "Translate incoming messages" in driver.texts() }
        assertTrue(driver.texts().toString(), "Show messages in Russian in your language" in driver.texts())
        compose.onAllNodes(isToggleable())[0].performClick()
        driver.settle("translated") { fragment(driver).baseConversationViewModel.isFeedKeyTranslated(key(bobsRussian)) }
        return driver
    }

    @Test
    fun theMenusTranslateTurnsOnTranslationOfBobsMessages() {
        val driver = translatedConversation()
        // The toggle shows the stored setting; Bob's message's action sheet names the language it was written in.
        driver.settle("toggle on") { fragment(driver).baseConversationViewModel.incomingTranslationFlow.value }
        driver.step("hold:$bobsRussian")
        driver.settle("action sheet") { "Copy text" in driver.texts() }
        assertTrue(driver.texts().toString(), "Original (Russian)" in driver.texts())
    }

    @Test
    fun onlyTheOtherPartysMessagesInTheConversationsLanguageAreTranslated() {
        val driver = translatedConversation()
        val viewModel = fragment(driver).baseConversationViewModel
        // Alice's own Russian message is not incoming; Bob's English one is not in the language the translator takes.
        assertFalse(viewModel.isFeedKeyTranslated(key(alicesRussian)))
        assertFalse(viewModel.isFeedKeyTranslated(key(bobsEnglish)))
        // Turned off again, no message counts as translated.
        compose.onAllNodes(isToggleable())[0].performClick()
        driver.settle("off") { !viewModel.isFeedKeyTranslated(key(bobsRussian)) }
    }

    @Test
    fun aConversationInTheUsersLanguageAndOneOtherOffersTranslationFromTheOther() {
        // Alice writes in Russian and in English, her own language: translation from Russian is offered.
        val alicesEnglish = "Sure, call me at lunch"
        val now = System.currentTimeMillis()
        server.state.postMessage("user-alice", "user-alice", "user-bob", alicesRussian, null, now - 300_000)
        server.state.postMessage("user-alice", "user-alice", "user-bob", alicesEnglish, null, now - 200_000)
        val driver = conversation(alicesEnglish)
        driver.settle("translation from Russian") {
            (fragment(driver).baseConversationViewModel.translationOptionFlow.value as? TranslationOption.TranslationInfo)?.opponentLanguageCode == "ru"
        }
    }
}
