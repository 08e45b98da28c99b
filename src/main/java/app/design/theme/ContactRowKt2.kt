/*
 * Contact row styles come from tokens; the unread title is the primary text restyled by
 * withWeight(y_2.b.a()).
 */
package app.design.theme

import designtokens.DesignTokens
import f1.y_2
import styling.withWeight

fun createContactRow(tokens: DesignTokens): ContactRow {
  return ContactRow(
    ContactRowTextStyle(
      title = tokens.primaryText(),
      titleUnread = tokens.primaryText().withWeight(y_2.b.a()),
      subtitle = tokens.subtitle(),
    ),
  )
}
