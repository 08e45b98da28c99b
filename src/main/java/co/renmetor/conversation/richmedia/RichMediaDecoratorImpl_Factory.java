/*
 * Dagger factory that assembles RichMediaDecoratorImpl from four decoration use cases (custom
 * layout, multi-section, no decoration and single section), a RichMediaSupportCenter and a logger.
 * It stores only providers. Each get() pulls one value from every provider and passes them to
 * newInstance(), which calls the constructor directly. create() returns a new factory on each
 * call.
 */
package co.renmetor.conversation.richmedia;

import co.renmetor.conversation.richmedia.usecase.CustomLayoutUseCase;
import co.renmetor.conversation.richmedia.usecase.MultiSectionUseCase;
import co.renmetor.conversation.richmedia.usecase.NoDecorationUseCase;
import co.renmetor.conversation.richmedia.usecase.SingleSectionUseCase;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RichMediaDecoratorImpl_Factory implements Factory<RichMediaDecoratorImpl> {
  private final Provider<CustomLayoutUseCase> customLayoutUseCaseProvider;

  private final Provider<MultiSectionUseCase> multiSectionUseCaseProvider;

  private final Provider<NoDecorationUseCase> noDecorationUseCaseProvider;

  private final Provider<SingleSectionUseCase> singleSectionUseCaseProvider;

  /**
   * The support center looks up plugins by RichMediaType and returns null when no plugin of the
   * requested kind has that type.
   */
  private final Provider<RichMediaSupportCenter> supportCenterProvider;

  private final Provider<AppLog> logProvider;

  public RichMediaDecoratorImpl_Factory(Provider<CustomLayoutUseCase> customLayoutUseCaseProvider,
      Provider<MultiSectionUseCase> multiSectionUseCaseProvider,
      Provider<NoDecorationUseCase> noDecorationUseCaseProvider,
      Provider<SingleSectionUseCase> singleSectionUseCaseProvider,
      Provider<RichMediaSupportCenter> supportCenterProvider, Provider<AppLog> logProvider) {
    this.customLayoutUseCaseProvider = customLayoutUseCaseProvider;
    this.multiSectionUseCaseProvider = multiSectionUseCaseProvider;
    this.noDecorationUseCaseProvider = noDecorationUseCaseProvider;
    this.singleSectionUseCaseProvider = singleSectionUseCaseProvider;
    this.supportCenterProvider = supportCenterProvider;
    this.logProvider = logProvider;
  }

  @Override
  public RichMediaDecoratorImpl get() {
    // Values are fetched in constructor order: the four use cases, then the support center, then
    // the log. A change to the RichMediaDecoratorImpl constructor has to be mirrored here, in
    // newInstance and in create.
    return newInstance(customLayoutUseCaseProvider.get(), multiSectionUseCaseProvider.get(), noDecorationUseCaseProvider.get(), singleSectionUseCaseProvider.get(), supportCenterProvider.get(), logProvider.get());
  }

  public static RichMediaDecoratorImpl_Factory create(
      Provider<CustomLayoutUseCase> customLayoutUseCaseProvider,
      Provider<MultiSectionUseCase> multiSectionUseCaseProvider,
      Provider<NoDecorationUseCase> noDecorationUseCaseProvider,
      Provider<SingleSectionUseCase> singleSectionUseCaseProvider,
      Provider<RichMediaSupportCenter> supportCenterProvider, Provider<AppLog> logProvider) {
    return new RichMediaDecoratorImpl_Factory(customLayoutUseCaseProvider, multiSectionUseCaseProvider, noDecorationUseCaseProvider, singleSectionUseCaseProvider, supportCenterProvider, logProvider);
  }

  /**
   * Used by get(). Callers that already hold built dependencies can call it directly and bypass
   * the providers.
   */
  public static RichMediaDecoratorImpl newInstance(CustomLayoutUseCase customLayoutUseCase,
      MultiSectionUseCase multiSectionUseCase, NoDecorationUseCase noDecorationUseCase,
      SingleSectionUseCase singleSectionUseCase, RichMediaSupportCenter supportCenter,
      AppLog log) {
    return new RichMediaDecoratorImpl(customLayoutUseCase, multiSectionUseCase, noDecorationUseCase, singleSectionUseCase, supportCenter, log);
  }
}
