package com.garbeno.search.domain.usecase;

import android.content.ContentResolver;

import com.garbeno.core.util.format.RawNumberFormatter;

import rf.e_2;
import rf.i_2;

public final class GetDeviceContactsUseCaseImpl_Factory implements e_2<GetDeviceContactsUseCaseImpl> {
    private final i_2<ContentResolver> contentResolver;

    private final i_2<RawNumberFormatter> rawNumberFormatter;

    public GetDeviceContactsUseCaseImpl_Factory(
            i_2<ContentResolver> contentResolver,
            i_2<RawNumberFormatter> rawNumberFormatter) {
        this.contentResolver = contentResolver;
        this.rawNumberFormatter = rawNumberFormatter;
    }

    /**
     * Calls get() on both held dependencies every time and builds a new
     * GetDeviceContactsUseCaseImpl, so callers never share an instance through this method.
     */
    @Override
    public GetDeviceContactsUseCaseImpl get() {
        return newInstance(contentResolver.get(), rawNumberFormatter.get());
    }

    public static GetDeviceContactsUseCaseImpl_Factory create(
            i_2<ContentResolver> contentResolver,
            i_2<RawNumberFormatter> rawNumberFormatter) {
        return new GetDeviceContactsUseCaseImpl_Factory(contentResolver, rawNumberFormatter);
    }

    /**
     * Builds from values the caller already has, without touching the held dependencies.
     */
    public static GetDeviceContactsUseCaseImpl newInstance(ContentResolver contentResolver,
                                                           RawNumberFormatter rawNumberFormatter) {
        return new GetDeviceContactsUseCaseImpl(contentResolver, rawNumberFormatter);
    }
}
