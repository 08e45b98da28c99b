/*
 * Builds GetDeviceContactsUseCaseImpl objects from a content resolver and a raw number formatter.
 * create() and the constructor store the two providers, and each get() pulls one value from each
 * provider and passes both to newInstance(), which calls the use case's constructor.
 */
package com.garbeno.search.domain.usecase;

import android.content.ContentResolver;

import com.garbeno.core.util.format.RawNumberFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceContactsUseCaseImpl_Factory implements Factory<GetDeviceContactsUseCaseImpl> {
    private final Provider<ContentResolver> contentResolver;

    private final Provider<RawNumberFormatter> rawNumberFormatter;

    public GetDeviceContactsUseCaseImpl_Factory(
            Provider<ContentResolver> contentResolver,
            Provider<RawNumberFormatter> rawNumberFormatter) {
        this.contentResolver = contentResolver;
        this.rawNumberFormatter = rawNumberFormatter;
    }

    /**
     * Both providers are asked on every call, in argument order, so a provider that returns a new
     * value each time gives each use case its own resolver or formatter.
     */
    @Override
    public GetDeviceContactsUseCaseImpl get() {
        return newInstance(contentResolver.get(), rawNumberFormatter.get());
    }

    public static GetDeviceContactsUseCaseImpl_Factory create(
            Provider<ContentResolver> contentResolver,
            Provider<RawNumberFormatter> rawNumberFormatter) {
        return new GetDeviceContactsUseCaseImpl_Factory(contentResolver, rawNumberFormatter);
    }

    public static GetDeviceContactsUseCaseImpl newInstance(ContentResolver contentResolver,
                                                           RawNumberFormatter rawNumberFormatter) {
        return new GetDeviceContactsUseCaseImpl(contentResolver, rawNumberFormatter);
    }
}
