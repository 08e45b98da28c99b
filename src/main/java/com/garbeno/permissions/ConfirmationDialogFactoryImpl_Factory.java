package com.garbeno.permissions;

import rf.e_2;
import rf.i_2;

/**
 * Depends on the ConfirmationConfig.Factory type rather than on a concrete class. Whichever
 * implementation the source yields is passed to ConfirmationDialogFactoryImpl.
 */
public final class ConfirmationDialogFactoryImpl_Factory implements e_2<ConfirmationDialogFactoryImpl> {
    private final i_2<ConfirmationConfig.Factory> factory;

    public ConfirmationDialogFactoryImpl_Factory(i_2<ConfirmationConfig.Factory> factoryProvider) {
        this.factory = factoryProvider;
    }

    @Override
    public ConfirmationDialogFactoryImpl get() {
        return newInstance(this.factory.get());
    }

    public static ConfirmationDialogFactoryImpl_Factory create(i_2<ConfirmationConfig.Factory> factoryProvider) {
        return new ConfirmationDialogFactoryImpl_Factory(factoryProvider);
    }

    public static ConfirmationDialogFactoryImpl newInstance(ConfirmationConfig.Factory factory) {
        return new ConfirmationDialogFactoryImpl(factory);
    }
}
