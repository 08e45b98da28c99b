/*
 * Static setter that writes a ConversationRouter into the router field of an
 * AddContactSheetDialogFragment, as one plain assignment.
 */
package co.renmetor.conversation.presentation.view;

import com.garbeno.router.conversation.ConversationRouter;

public final class AddContactSheetDialogFragment_MembersInjector {
  public static void setConversationRouter(AddContactSheetDialogFragment instance,
      ConversationRouter router) {
    instance.router = router;
  }
}
