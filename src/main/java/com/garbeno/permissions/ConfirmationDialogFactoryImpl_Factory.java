/*
 * Supplies ConfirmationDialogFactoryImpl objects, each built around a ConfirmationConfig.Factory
 * taken from its provider when get() runs. newInstance does the same construction without the
 * provider, for callers that already hold the dependency.
 */
package com.garbeno.permissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmationDialogFactoryImpl_Factory implements Factory<ConfirmationDialogFactoryImpl> {
    private final Provider<ConfirmationConfig.Factory> factory;

    public ConfirmationDialogFactoryImpl_Factory(Provider<ConfirmationConfig.Factory> factoryProvider) {
        this.factory = factoryProvider;
    }

    @Override
    public ConfirmationDialogFactoryImpl get() {
        // Builds a new ConfirmationDialogFactoryImpl per call, while the
        // ConfirmationConfig.Factory inside may be shared if its binding is scoped.
        return newInstance(this.factory.get());
    }

    public static ConfirmationDialogFactoryImpl_Factory create(Provider<ConfirmationConfig.Factory> factoryProvider) {
        return new ConfirmationDialogFactoryImpl_Factory(factoryProvider);
    }

    public static ConfirmationDialogFactoryImpl newInstance(ConfirmationConfig.Factory factory) {
        return new ConfirmationDialogFactoryImpl(factory);
    }
}
