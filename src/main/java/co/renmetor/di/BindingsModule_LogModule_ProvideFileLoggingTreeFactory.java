package co.renmetor.di;

import Li.I_2;
import Li.M_2;

import android.content.Context;

import com.garbeno.logging.FileLoggingTree;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * There is no module field here. The tree is built by the shared
 * BindingsModule.LogModule.INSTANCE.
 */
public final class BindingsModule_LogModule_ProvideFileLoggingTreeFactory implements e_2<FileLoggingTree> {
  private final i_2<Context> contextProvider;

  private final i_2<M_2> logConfigProvider;

  private final i_2<I_2> loggerProvider;

  public BindingsModule_LogModule_ProvideFileLoggingTreeFactory(
      i_2<Context> contextProvider, i_2<M_2> logConfigProvider,
      i_2<I_2> loggerProvider) {
    this.contextProvider = contextProvider;
    this.logConfigProvider = logConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileLoggingTree get() {
    // The providers are resolved in argument order (context, then log config, then logger), and a
    // new tree is requested on every get().
    return provideFileLoggingTree(contextProvider.get(), logConfigProvider.get(), loggerProvider.get());
  }

  public static BindingsModule_LogModule_ProvideFileLoggingTreeFactory create(
      i_2<Context> contextProvider, i_2<M_2> logConfigProvider,
      i_2<I_2> loggerProvider) {
    return new BindingsModule_LogModule_ProvideFileLoggingTreeFactory(contextProvider, logConfigProvider, loggerProvider);
  }

  /**
   * The M_2 argument is passed to the module as the log config.
   */
  public static FileLoggingTree provideFileLoggingTree(Context context, M_2 logConfig,
      I_2 logger) {
    return h_2.e(BindingsModule.LogModule.INSTANCE.provideFileLoggingTree(context, logConfig, logger));
  }
}
