/*
 * Builds SmartReplyProcessorImpl objects from an AppLog provider and a SettingsProvider provider:
 * create wraps the two providers in a factory, and get reads both and hands the values to
 * newInstance, which only calls the constructor.
 */
package co.renmetor.conversation.smartreply;

import com.garbeno.logging.AppLog;
import com.garbeno.settings.provider.SettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmartReplyProcessorImpl_Factory implements Factory<SmartReplyProcessorImpl> {
  private final Provider<AppLog> appLogProvider;

  private final Provider<SettingsProvider> settingsProviderProvider;

  public SmartReplyProcessorImpl_Factory(Provider<AppLog> appLogProvider,
      Provider<SettingsProvider> settingsProviderProvider) {
    this.appLogProvider = appLogProvider;
    this.settingsProviderProvider = settingsProviderProvider;
  }

  @Override
  public SmartReplyProcessorImpl get() {
    // The providers are read on each call rather than when the factory is built, so every get
    // returns a new processor holding whatever the providers return at that moment.
    return newInstance(appLogProvider.get(), settingsProviderProvider.get());
  }

  public static SmartReplyProcessorImpl_Factory create(Provider<AppLog> appLogProvider,
      Provider<SettingsProvider> settingsProviderProvider) {
    return new SmartReplyProcessorImpl_Factory(appLogProvider, settingsProviderProvider);
  }

  public static SmartReplyProcessorImpl newInstance(AppLog appLog,
      SettingsProvider settingsProvider) {
    return new SmartReplyProcessorImpl(appLog, settingsProvider);
  }
}
