package co.renmetor.layout

import android.content.res.Resources
import co.renmetor.R
import co.renmetor.db.entity.User
import com.garbeno.core.domain.model.GroupStyle

/**
 * The outbound phone choices of the dialer's search header: the user's own caller ID, one per group
 * the user operates in, and a blocked caller ID where the office allows it. Each choice is a target
 * key with the number to call from ("default" for the target's default number, "blocked" for none).
 */
class PhoneSelector {

    /** The user the choices are built for. */
    data class PhoneSelectorUser(val user: User)

    /** One choice: [title] is shown, [targetKey] and [number] are handed to the phone-selected listener. */
    data class PhoneSelectorItem(
        val targetKey: String,
        val number: String,
        val title: String,
        val groupStyle: GroupStyle? = null,
    )

    companion object {
        const val DEFAULT_NUMBER = "default"
        const val BLOCKED_NUMBER = "blocked"

        fun buildItems(
            resources: Resources,
            user: PhoneSelectorUser,
            groupStyles: Map<String, GroupStyle>,
            canBlockCallerId: Boolean,
        ): List<PhoneSelectorItem> = buildList {
            add(PhoneSelectorItem(user.user.key, DEFAULT_NUMBER, user.user.displayName))
            user.user.operatorGroups.orEmpty().forEach { group ->
                add(
                    PhoneSelectorItem(
                        group.id,
                        DEFAULT_NUMBER,
                        group.displayName ?: group.name.orEmpty(),
                        groupStyles[group.id],
                    ),
                )
            }
            if (canBlockCallerId) {
                add(
                    PhoneSelectorItem(
                        user.user.key,
                        BLOCKED_NUMBER,
                        resources.getString(R.string.caller_id_blocked_name),
                    ),
                )
            }
        }
    }
}
