/*
 * Base for media intents, each supplying its own request code.
 */
package co.renmetor.conversation.media

import android.content.Intent

abstract class MediaIntent(action: String) : Intent(action) {
    abstract val requestCode: Int
}
