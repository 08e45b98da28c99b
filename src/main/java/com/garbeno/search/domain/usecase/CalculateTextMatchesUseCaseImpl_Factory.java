/*
 * Supplies CalculateTextMatchesUseCaseImpl objects through one shared factory: create() always
 * returns the single holder instance, and get() calls newInstance(), which runs the no-argument
 * constructor, so every get() yields a fresh object.
 */
package com.garbeno.search.domain.usecase;

import dagger.internal.Factory;

public final class CalculateTextMatchesUseCaseImpl_Factory implements Factory<CalculateTextMatchesUseCaseImpl> {

    private static final class InstanceHolder {
        static final CalculateTextMatchesUseCaseImpl_Factory INSTANCE = new CalculateTextMatchesUseCaseImpl_Factory();
    }

    public static CalculateTextMatchesUseCaseImpl_Factory create() {
        return CalculateTextMatchesUseCaseImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static CalculateTextMatchesUseCaseImpl newInstance() {
        return new CalculateTextMatchesUseCaseImpl();
    }

    @Override
    public CalculateTextMatchesUseCaseImpl get() {
        return newInstance();
    }
}
