/*
 * Registers UberOutgoingCallReceiver for member injection through dagger.android. A subcomponent
 * injects one receiver instance, and its factory is put into the class-keyed map of injector
 * factories. The dispatching injector uses that map to pick the factory that matches the
 * receiver's class.
 */
package co.renmetor.di;

import co.renmetor.receiver.UberOutgoingCallReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastReceiverModule_ContributesUberOutgoingCallReceiver.UberOutgoingCallReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributesUberOutgoingCallReceiver {
    private BroadcastReceiverModule_ContributesUberOutgoingCallReceiver() {
    }

    @Subcomponent
    public interface UberOutgoingCallReceiverSubcomponent extends AndroidInjector<UberOutgoingCallReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UberOutgoingCallReceiver> {
        }
    }

    /**
     * This creates no object. It maps the subcomponent factory into the multibound map under the
     * receiver's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(UberOutgoingCallReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UberOutgoingCallReceiverSubcomponent.Factory factory);
}
