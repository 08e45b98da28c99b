/*
 * Fills three fields of a HomeNavigationFragment. The view-model factory is written through the
 * setter of EndlessRefreshFragment_MembersInjector rather than a setter of its own. The settings
 * provider and the notification manager go through the two static setters in this class.
 * injectMembers fetches each value from its provider right before writing it.
 */
package co.renmetor.fragment.navigation;

import co.renmetor.fragment.EndlessRefreshFragment_MembersInjector;
import co.renmetor.notifications.messages.MessageNotificationManager;
import co.renmetor.viewmodel.networkpresentation.NetworkPresentationViewModelFactory;

import com.garbeno.settings.provider.SettingsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNavigationFragment_MembersInjector implements MembersInjector<HomeNavigationFragment> {
  /**
   * Holds a NetworkPresentationViewModelFactory provider, and its value is written by the shared
   * EndlessRefreshFragment setter, not by a setter here.
   */
  private final Provider<NetworkPresentationViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds a Provider of SettingsProvider; get() yields the SettingsProvider that is stored in the
   * fragment field of the same name.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<MessageNotificationManager> messageNotificationManagerProvider;

  public HomeNavigationFragment_MembersInjector(
      Provider<NetworkPresentationViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<MessageNotificationManager> messageNotificationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.messageNotificationManagerProvider = messageNotificationManagerProvider;
  }

  public static MembersInjector<HomeNavigationFragment> create(
      Provider<NetworkPresentationViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<MessageNotificationManager> messageNotificationManagerProvider) {
    return new HomeNavigationFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, messageNotificationManagerProvider);
  }

  @Override
  public void injectMembers(HomeNavigationFragment instance) {
    // Fields are set in this order, each right after its provider's get(). If a get() throws, the
    // fields set earlier stay set and the later ones stay unset.
    EndlessRefreshFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectMessageNotificationManager(instance, messageNotificationManagerProvider.get());
  }

  public static void injectSettingsProvider(HomeNavigationFragment instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * Like the other setter, this writes the field directly and does no checks of its own, so a null
   * argument leaves the field null.
   */
  public static void injectMessageNotificationManager(HomeNavigationFragment instance,
      MessageNotificationManager messageNotificationManager) {
    instance.messageNotificationManager = messageNotificationManager;
  }
}
