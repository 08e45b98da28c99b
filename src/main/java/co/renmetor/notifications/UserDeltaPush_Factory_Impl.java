/*
 * Implements UserDeltaPush.Factory by forwarding each create(map) call to a held
 * UserDeltaPush_Factory.
 */
package co.renmetor.notifications;

import java.util.Map;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class UserDeltaPush_Factory_Impl implements UserDeltaPush.Factory {
    private final UserDeltaPush_Factory delegateFactory;

    UserDeltaPush_Factory_Impl(UserDeltaPush_Factory userDeltaPush_Factory) {
        this.delegateFactory = userDeltaPush_Factory;
    }

    /**
     * Wraps one Impl in an InstanceFactory, so every get() on the returned provider yields that
     * same Impl object.
     */
    public static Provider<UserDeltaPush.Factory> create(UserDeltaPush_Factory userDeltaPush_Factory) {
        return InstanceFactory.create(new UserDeltaPush_Factory_Impl(userDeltaPush_Factory));
    }

    @Override
    public UserDeltaPush create(Map<String, String> map) {
        return this.delegateFactory.newUserDeltaPush(map);
    }
}
