package co.renmetor.calling;

import co.renmetor.calling.domain.usecase.GetCallUseCase;

import com.garbeno.core.util.TimeProvider;

import rf.e_2;
import rf.i_2;

/**
 * This holds providers, not instances. Every get() asks all three providers again, and nothing
 * built here is cached between calls.
 */
public final class CallChronometerImpl_Factory implements e_2<CallChronometerImpl> {
    private final i_2<GetCallUseCase> getCallUseCaseProvider;

    private final i_2<CallDurationFormatter> formatterProvider;

    private final i_2<TimeProvider> timeProviderProvider;

    public CallChronometerImpl_Factory(
            i_2<GetCallUseCase> getCallUseCaseProvider,
            i_2<CallDurationFormatter> formatterProvider,
            i_2<TimeProvider> timeProviderProvider) {
        this.getCallUseCaseProvider = getCallUseCaseProvider;
        this.formatterProvider = formatterProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    /**
     * Unlike CallDurationFormatterImpl_Factory, each call returns a new factory.
     */
    public static CallChronometerImpl_Factory create(
            i_2<GetCallUseCase> getCallUseCaseProvider,
            i_2<CallDurationFormatter> formatterProvider,
            i_2<TimeProvider> timeProviderProvider) {
        return new CallChronometerImpl_Factory(
                getCallUseCaseProvider, formatterProvider, timeProviderProvider);
    }

    /**
     * Static, so code that already holds the three dependencies can build one without going
     * through providers.
     */
    public static CallChronometerImpl newInstance(
            GetCallUseCase getCallUseCase, CallDurationFormatter formatter, TimeProvider timeProvider) {
        return new CallChronometerImpl(getCallUseCase, formatter, timeProvider);
    }

    @Override
    public CallChronometerImpl get() {
        // Providers are read in constructor-argument order. A new CallChronometerImpl is returned
        // on every call.
        return newInstance(getCallUseCaseProvider.get(), formatterProvider.get(), timeProviderProvider.get());
    }
}
