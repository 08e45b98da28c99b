/*
 * Builds the avatar icon set during composition by wrapping each DialtoneTheme accessor's icon,
 * matched by name, in a DialtoneAvatarIcon; it can only be called from composable code.
 */
package dialtone.theme.icons

import androidx.compose.runtime.Composable
import theme.DialtoneTheme

@Composable
fun dialtoneAvatarIcons(
    base: DialtoneTheme,
) = DialtoneAvatarIcons(
    user = DialtoneAvatarIcon(base.user()),
    userCheck = DialtoneAvatarIcon(base.userCheck()),
    userMinus = DialtoneAvatarIcon(base.userMinus()),
    userPlus = DialtoneAvatarIcon(base.userPlus()),
    userRemove = DialtoneAvatarIcon(base.userRemove()),
    users = DialtoneAvatarIcon(base.users()),
    hash = DialtoneAvatarIcon(base.hash()),
)
