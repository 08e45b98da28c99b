/*
 * Dagger factory for PolyUcsCallManagerImpl with no dependencies. create always hands back the one
 * shared factory, while get and newInstance construct a new manager on every call.
 */
package co.renmetor.calling.polyucs;

import dagger.internal.Factory;

public final class PolyUcsCallManagerImpl_Factory implements Factory<PolyUcsCallManagerImpl> {

    /**
     * Holder idiom: INSTANCE is created when create() first touches this class, and class
     * initialisation guarantees only one is made.
     */
    private static final class InstanceHolder {
        private static final PolyUcsCallManagerImpl_Factory INSTANCE = new PolyUcsCallManagerImpl_Factory();
    }

    public static PolyUcsCallManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PolyUcsCallManagerImpl newInstance() {
        return new PolyUcsCallManagerImpl();
    }

    @Override
    public PolyUcsCallManagerImpl get() {
        return newInstance();
    }
}
