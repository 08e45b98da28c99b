/*
 * Static setter that writes a ThreadViewLoadingIndicatorDecorator into the ThreadFragment field of
 * the same name, replacing any earlier value.
 */
package co.renmetor.conversation.presentation.view;

import co.renmetor.conversation.presentation.view.decoration.ThreadViewLoadingIndicatorDecorator;

public final class ThreadFragment_MembersInjector {
  public static void setThreadViewLoadingIndicatorDecorator(ThreadFragment instance,
      ThreadViewLoadingIndicatorDecorator threadViewLoadingIndicatorDecorator) {
    instance.threadViewLoadingIndicatorDecorator = threadViewLoadingIndicatorDecorator;
  }
}
