package co.renmetor.conversation.richmedia;

import co.renmetor.conversation.richmedia.usecase.CustomLayoutUseCase;
import co.renmetor.conversation.richmedia.usecase.MultiSectionUseCase;
import co.renmetor.conversation.richmedia.usecase.NoDecorationUseCase;
import co.renmetor.conversation.richmedia.usecase.SingleSectionUseCase;

import com.garbeno.logging.AppLog;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Builds RichMediaDecoratorImpl from four use cases, the support center and a log. Each create()
 * call makes a new factory, and each get() builds a new decorator with freshly fetched
 * dependencies.
 */
public final class RichMediaDecoratorImpl_Factory implements e<RichMediaDecoratorImpl> {
  private final a<CustomLayoutUseCase> customLayoutUseCaseProvider;

  private final a<MultiSectionUseCase> multiSectionUseCaseProvider;

  private final a<NoDecorationUseCase> noDecorationUseCaseProvider;

  private final a<SingleSectionUseCase> singleSectionUseCaseProvider;

  private final a<RichMediaSupportCenter> supportCenterProvider;

  private final a<AppLog> logProvider;

  public RichMediaDecoratorImpl_Factory(a<CustomLayoutUseCase> customLayoutUseCaseProvider,
      a<MultiSectionUseCase> multiSectionUseCaseProvider,
      a<NoDecorationUseCase> noDecorationUseCaseProvider,
      a<SingleSectionUseCase> singleSectionUseCaseProvider,
      a<RichMediaSupportCenter> supportCenterProvider, a<AppLog> logProvider) {
    this.customLayoutUseCaseProvider = customLayoutUseCaseProvider;
    this.multiSectionUseCaseProvider = multiSectionUseCaseProvider;
    this.noDecorationUseCaseProvider = noDecorationUseCaseProvider;
    this.singleSectionUseCaseProvider = singleSectionUseCaseProvider;
    this.supportCenterProvider = supportCenterProvider;
    this.logProvider = logProvider;
  }

  @Override
  public RichMediaDecoratorImpl get() {
    // The order must follow the constructor: customLayout, multiSection, noDecoration,
    // singleSection, supportCenter, log. All six types differ, so a swap among them does not
    // compile.
    return newInstance(customLayoutUseCaseProvider.get(), multiSectionUseCaseProvider.get(), noDecorationUseCaseProvider.get(), singleSectionUseCaseProvider.get(), supportCenterProvider.get(), logProvider.get());
  }

  public static RichMediaDecoratorImpl_Factory create(
      a<CustomLayoutUseCase> customLayoutUseCaseProvider,
      a<MultiSectionUseCase> multiSectionUseCaseProvider,
      a<NoDecorationUseCase> noDecorationUseCaseProvider,
      a<SingleSectionUseCase> singleSectionUseCaseProvider,
      a<RichMediaSupportCenter> supportCenterProvider, a<AppLog> logProvider) {
    return new RichMediaDecoratorImpl_Factory(customLayoutUseCaseProvider, multiSectionUseCaseProvider, noDecorationUseCaseProvider, singleSectionUseCaseProvider, supportCenterProvider, logProvider);
  }

  public static RichMediaDecoratorImpl newInstance(CustomLayoutUseCase customLayoutUseCase,
      MultiSectionUseCase multiSectionUseCase, NoDecorationUseCase noDecorationUseCase,
      SingleSectionUseCase singleSectionUseCase, RichMediaSupportCenter supportCenter,
      AppLog log) {
    return new RichMediaDecoratorImpl(customLayoutUseCase, multiSectionUseCase, noDecorationUseCase, singleSectionUseCase, supportCenter, log);
  }
}
