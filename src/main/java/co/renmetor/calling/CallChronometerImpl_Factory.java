/*
 * Builds CallChronometerImpl objects from three Providers held in final fields. create() is a
 * static shortcut for the constructor, and newInstance() builds a chronometer from dependencies
 * that are already in hand. get() pulls one value from each provider and passes them to
 * newInstance(), so every get() constructs a new chronometer, and whether its dependencies are
 * shared depends on the providers.
 */
package co.renmetor.calling;

import co.renmetor.calling.domain.usecase.GetCallUseCase;

import com.garbeno.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallChronometerImpl_Factory implements Factory<CallChronometerImpl> {
    private final Provider<GetCallUseCase> getCallUseCaseProvider;

    private final Provider<CallDurationFormatter> formatterProvider;

    private final Provider<TimeProvider> timeProviderProvider;

    public CallChronometerImpl_Factory(
            Provider<GetCallUseCase> getCallUseCaseProvider,
            Provider<CallDurationFormatter> formatterProvider,
            Provider<TimeProvider> timeProviderProvider) {
        this.getCallUseCaseProvider = getCallUseCaseProvider;
        this.formatterProvider = formatterProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    public static CallChronometerImpl_Factory create(
            Provider<GetCallUseCase> getCallUseCaseProvider,
            Provider<CallDurationFormatter> formatterProvider,
            Provider<TimeProvider> timeProviderProvider) {
        return new CallChronometerImpl_Factory(
                getCallUseCaseProvider, formatterProvider, timeProviderProvider);
    }

    public static CallChronometerImpl newInstance(
            GetCallUseCase getCallUseCase, CallDurationFormatter formatter, TimeProvider timeProvider) {
        return new CallChronometerImpl(getCallUseCase, formatter, timeProvider);
    }

    @Override
    public CallChronometerImpl get() {
        // Java evaluates these arguments left to right, so the use case provider is asked first,
        // then the formatter provider, then the time provider.
        return newInstance(getCallUseCaseProvider.get(), formatterProvider.get(), timeProviderProvider.get());
    }
}
