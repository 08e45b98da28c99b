package co.renmetor.permissionsonboarding

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

/** Directions straight to a destination of the onboarding graph, without arguments. */
data class NavDirectionsImpl(
    @IdRes override val actionId: Int,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
