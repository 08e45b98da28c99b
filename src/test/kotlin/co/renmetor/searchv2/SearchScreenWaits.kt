package co.renmetor.searchv2

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Lets time pass (the search fields' debounce) and the stand-in server answer, until [until] holds or 15 s have gone. */
internal fun ComposeTestRule.settle(until: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 15_000
    while (!until() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        waitForIdle()
        Thread.sleep(20)
    }
    return until()
}

/** Whether a text holding [text] is on the screen. */
internal fun ComposeTestRule.shown(text: String) =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes(false).isNotEmpty()
