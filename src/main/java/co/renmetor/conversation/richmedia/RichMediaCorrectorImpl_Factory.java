/*
 * Dagger factory that builds RichMediaCorrectorImpl from a single AppLog provider. The logger is
 * fetched on each get(), which constructs a new corrector, and create() makes a new factory rather
 * than reusing one.
 */
package co.renmetor.conversation.richmedia;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RichMediaCorrectorImpl_Factory implements Factory<RichMediaCorrectorImpl> {
  private final Provider<AppLog> logProvider;

  public RichMediaCorrectorImpl_Factory(Provider<AppLog> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public RichMediaCorrectorImpl get() {
    return newInstance(logProvider.get());
  }

  public static RichMediaCorrectorImpl_Factory create(Provider<AppLog> logProvider) {
    return new RichMediaCorrectorImpl_Factory(logProvider);
  }

  public static RichMediaCorrectorImpl newInstance(AppLog log) {
    return new RichMediaCorrectorImpl(log);
  }
}
