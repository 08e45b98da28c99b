/*
 * Assigns the given MessagingRepository straight to the service's repository field, with no null
 * check.
 */
package co.renmetor.conversation.messaging;

import com.garbeno.composer.MessagingRepository;

public final class MessagingService_MembersInjector  {
  public static void injectRepository(MessagingService instance, MessagingRepository repository) {
    instance.repository = repository;
  }
}
