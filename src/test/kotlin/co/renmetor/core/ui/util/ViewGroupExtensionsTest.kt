/*
 * Checks that resetChildViewsForRebinding, called on the parent, leaves the child not clickable.
 */
package co.renmetor.core.ui.util

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewGroupExtensionsTest {
    @Test
    fun resettingForRebindingLeavesAChildThatHadAClickListenerNotClickable() {
        val context = RuntimeEnvironment.getApplication()
        // setOnClickListener makes the child clickable, so only the reset can clear it.
        val child = View(context).apply { setOnClickListener { } }
        val parent = FrameLayout(context).apply { addView(child) }

        parent.resetChildViewsForRebinding()

        assertFalse(child.isClickable)
    }
}
