/*
 * Toast styling pairs the toast title token with the primary text style as description.
 */
package app.design.theme

import designtokens.DesignTokens

fun createToastTypography(tokens: DesignTokens): ToastTypography {
  return ToastTypography(ToastTextStyle(title = tokens.toastTitle(), description = tokens.primaryText()))
}
