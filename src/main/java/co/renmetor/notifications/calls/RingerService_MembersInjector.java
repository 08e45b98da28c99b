/*
 * Fills the settingsProvider field of a RingerService that already exists, for Dagger field
 * injection. injectMembers fetches one SettingsProvider from the stored provider and hands it to
 * the static injectSettingsProvider, which writes the field directly.
 */
package co.renmetor.notifications.calls;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RingerService_MembersInjector implements MembersInjector<RingerService> {
  private final Provider<SettingsProvider> settingsProvider;

  public RingerService_MembersInjector(Provider<SettingsProvider> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<RingerService> create(
      Provider<SettingsProvider> settingsProvider) {
    return new RingerService_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(RingerService instance) {
    injectSettingsProvider(instance, settingsProvider.get());
  }

  public static void injectSettingsProvider(RingerService instance,
      SettingsProvider settingsProvider) {
    // Assigning the field directly requires it to be visible from this package.
    instance.settingsProvider = settingsProvider;
  }
}
