package co.renmetor.activity;

import com.garbeno.core.domain.usecase.GetContactByPhoneNumberUseCase;
import com.garbeno.router.conversation.ConversationRouter;

/**
 * Static setters that fill SearchActivity's fields one at a time. Each is a plain assignment
 * with no null check, so a later call replaces an earlier value.
 */
public final class SearchActivity_MembersInjector {
  public static void injectGetContactByPhoneNumber(SearchActivity instance,
      GetContactByPhoneNumberUseCase getContactByPhoneNumber) {
    instance.getContactByPhoneNumber = getContactByPhoneNumber;
  }

  public static void injectConversationRouter(SearchActivity instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }
}
