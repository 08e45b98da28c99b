package co.renmetor.start

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play's in-app review under Robolectric (registered in robolectric.properties): the Play Store, whose service the real
 * review manager binds, is not on this device, so ReviewManagerFactory hands out Play's own FakeReviewManager, which
 * answers a review flow and completes its launch as the Play Store does when it shows no dialog. The launches are kept.
 */
@Implements(ReviewManagerFactory::class)
class PlayReviewShadow {
    companion object {
        /** The activities a review flow was launched on, oldest first. */
        val launched = CopyOnWriteArrayList<String>()

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : ReviewManager {
            private val play = FakeReviewManager(context)

            override fun requestReviewFlow(): Task<ReviewInfo> = play.requestReviewFlow()

            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                play.launchReviewFlow(activity, reviewInfo).also { launched += activity.javaClass.name }
        }
    }
}
