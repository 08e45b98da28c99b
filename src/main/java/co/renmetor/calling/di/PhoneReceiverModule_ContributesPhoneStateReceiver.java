/*
 * Declares a subcomponent for PhoneStateReceiver and binds its factory into the class-keyed
 * AndroidInjector factory map. The receiver can then be member-injected through dagger-android's
 * dispatching lookup by its class.
 */
package co.renmetor.calling.di;

import co.renmetor.calling.receiver.PhoneStateReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhoneReceiverModule_ContributesPhoneStateReceiver.PhoneStateReceiverSubcomponent.class)
public abstract class PhoneReceiverModule_ContributesPhoneStateReceiver {
  private PhoneReceiverModule_ContributesPhoneStateReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneStateReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneStateReceiverSubcomponent.Factory builder);

  /**
   * Dagger supplies implementations of this interface and its Factory; the factory's create takes
   * the receiver instance to inject.
   */
  @Subcomponent
  public interface PhoneStateReceiverSubcomponent extends AndroidInjector<PhoneStateReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneStateReceiver> {}
  }
}
