/*
 * Static setters that give a ContactFragment its clock, phone activity router, conversation router
 * and analytics by assigning each to the same-named field. No value is checked, and each call
 * replaces what the field held before.
 */
package co.renmetor.fragment.pager;

import co.renmetor.rtc.PhoneActivityRouter;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.router.conversation.ConversationRouter;

import java.time.Clock;

public final class ContactFragment_MembersInjector {

  /**
   * Any java.time.Clock fits here, including a fixed one, since only the reference is stored.
   */
  public static void injectClock(ContactFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectPhoneActivityRouter(ContactFragment instance,
      PhoneActivityRouter phoneActivityRouter) {
    instance.phoneActivityRouter = phoneActivityRouter;
  }

  public static void injectConversationRouter(ContactFragment instance,
      ConversationRouter conversationRouter) {
    instance.conversationRouter = conversationRouter;
  }

  public static void injectAnalytics(ContactFragment instance, DefaultAppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
