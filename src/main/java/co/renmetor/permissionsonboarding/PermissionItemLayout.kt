package co.renmetor.permissionsonboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import co.renmetor.R
import com.garbeno.permissions.view.PermissionRequestState

/**
 * The permission row of an onboarding layout (fragment_permissions_onboarding_e911): the layout
 * gives its name and description; [setState] shows how far the request got in its
 * permissionItemStatus child.
 */
class PermissionItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setState(state: PermissionRequestState) {
        findViewById<TextView>(R.id.permissionItemStatus)?.setText(
            when (state) {
                PermissionRequestState.ACCEPTED -> R.string.permission_item_allowed
                PermissionRequestState.REJECTED -> R.string.permission_item_not_allowed
                PermissionRequestState.CAPABILITY_UNAVAILABLE -> R.string.permission_item_unavailable
                PermissionRequestState.IDLE -> R.string.permission_item_not_asked
            },
        )
    }
}
