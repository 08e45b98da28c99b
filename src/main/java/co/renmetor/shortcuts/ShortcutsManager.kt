/*
 * Builds direct-share shortcuts for conversation targets and hands them to ShortcutManagerCompat,
 * then loads each target's avatar with Glide and updates that shortcut with the bitmap. Targets
 * with an empty id or short label are dropped. Each remaining target gets a builder with the
 * default resource icon and an ACTION_VIEW intent into ConversationActivity. Those builders are
 * built once for the first publish and kept. When an avatar bitmap arrives, the same builder gets
 * the new icon and is built and passed on again, so a shortcut starts with the default icon and
 * changes later.
 */
package co.renmetor.shortcuts

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import co.renmetor.R
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.db.entity.User
import co.renmetor.network.glide.loadBitmap
import co.renmetor.util.AvatarUtil

import com.bumptech.glide.Glide
import com.garbeno.core.domain.model.GroupStyle

object ShortcutsManager {
    /**
     * Category set attached to every shortcut this object builds.
     */
    private val directShareCategories = setOf("co.renmetor.category.DIRECT_SHARE_TARGET")

    // Falls back to 3 when the reported count is outside 1..3
    fun maxShortcutCountFor(context: Context): Int =
        ShortcutManagerCompat.d(context).takeIf { it in 1..3 } ?: 3

    fun clearShortcuts(context: Context) {
        ShortcutManagerCompat.g(context)
    }

    /**
     * Avatar loads start only after the whole list has been handed to ShortcutManagerCompat.a, so
     * the bitmap callbacks act on shortcuts that were already passed on.
     */
    fun publishShortcuts(context: Context, user: User, shortcutTargets: List<ShortcutTarget>) {
        val builtShortcuts = buildShortcuts(context, shortcutTargets)

        val shortcutInfoCompatList = builtShortcuts
            .map { (_, builder) -> builder.build() }

        // Returning here, before clearShortcuts, leaves earlier shortcuts in place when no target
        // passes the filter.
        if (shortcutInfoCompatList.isEmpty()) return

        clearShortcuts(context)

        ShortcutManagerCompat.a(context, shortcutInfoCompatList)

        // Each builder here is the same object built above; loadAvatarIcon may change its icon and
        // build it again.
        for ((target, builder) in builtShortcuts) {
            // One user key is applied to every target's avatar.
            loadAvatarIcon(context, target.avatarUrl, user.key, builder)
        }
    }

    private fun buildShortcuts(
        context: Context,
        shortcutTargets: Collection<ShortcutTarget>
    ): List<Pair<ShortcutTarget, ShortcutInfoCompat.Builder>> {
        // Keeps input order and does not remove duplicate ids; for example, three targets where
        // one has an empty shortLabel yield two pairs.
        return shortcutTargets
            .map { target -> target.id to target }
            .filter { (id, target) -> id.isNotEmpty() && target.shortLabel.isNotEmpty() }
            .map { (shortcutId, target) ->
                target to buildShortcut(context, shortcutId, target)
            }
    }

    private fun buildShortcut(
        context: Context,
        shortcutId: String,
        shortcutTarget: ShortcutTarget
    ): ShortcutInfoCompat.Builder {
        // The Person carries only the short label.
        val person = Person.Builder()
            .f(shortcutTarget.shortLabel)
            .build()

        // The shortcut id and the intent's conversationId both come from target.id, so opening the
        // shortcut leads back to the same conversation.
        val shortcutInfoCompatBuilder = ShortcutInfoCompat.Builder(context, shortcutId)
            .m(shortcutTarget.shortLabel)
            .h(shortcutTarget.longLabel)
            .i()
            .setCategories(directShareCategories)
            .setIntent(
                ConversationActivity.createConversationIntent(
                    conversationId = shortcutTarget.id,
                    context = context,
                    source = shortcutTarget.source,
                    origin = "shortcut"
                )
                    .setAction(Intent.ACTION_VIEW)
            )
            .setPerson(person)
            .setIcon(IconCompat.createWithResource(context, R.drawable.ic_shortcut_default))

        return shortcutInfoCompatBuilder
    }

    private fun loadAvatarIcon(
        context: Context,
        imageUrl: String,
        userKey: String,
        shortcutInfoCompatBuilder: ShortcutInfoCompat.Builder
    ) {
        // With an empty URL the shortcut keeps the default resource icon.
        if (imageUrl.isEmpty()) return
        val glide = Glide.with(context)

        // Only an onReady callback is given here, so nothing in this object reacts to a load that
        // never yields a bitmap.
        glide.loadBitmap(
            imageUrl,
            AvatarUtil.avatarIcon(imageUrl, userKey, ::noStyle),
            onReady = { it: Bitmap -> applyIcon(shortcutInfoCompatBuilder, context, it) }
        )
    }

    /**
     * Style lookup passed to AvatarUtil that ignores the URL and always yields null.
     */
    private fun noStyle(imageUrl: String) = null as GroupStyle?

    private fun applyIcon(
        shortcutInfoCompatBuilder: ShortcutInfoCompat.Builder,
        context: Context,
        bitmap: Bitmap
    ) {
        // Replaces the default icon on the shared builder, then builds it and passes a one-item
        // list to ShortcutManagerCompat.i.
        shortcutInfoCompatBuilder.setIcon(IconCompat.g(bitmap))
        ShortcutManagerCompat.i(
            context,
            listOf(shortcutInfoCompatBuilder.build())
        )
    }
}
