/*
 * Dagger factory for a FileLoggingTree built by BindingsModule.LogModule.INSTANCE, a single shared
 * module object, so no module instance is stored or passed in. get resolves a Context, a
 * CoroutineScope and a CoroutineDispatcher from the three providers. It hands them in that order
 * to provideFileLoggingTree, which throws NullPointerException if the module returns null.
 */
package co.renmetor.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.garbeno.logging.FileLoggingTree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BindingsModule_LogModule_ProvideFileLoggingTreeFactory implements Factory<FileLoggingTree> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> logConfigProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the third argument, the one named logger in
   * provideFileLoggingTree.
   */
  private final Provider<CoroutineDispatcher> loggerProvider;

  public BindingsModule_LogModule_ProvideFileLoggingTreeFactory(
      Provider<Context> contextProvider, Provider<CoroutineScope> logConfigProvider,
      Provider<CoroutineDispatcher> loggerProvider) {
    this.contextProvider = contextProvider;
    this.logConfigProvider = logConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileLoggingTree get() {
    // Each call resolves all three providers afresh, so a new FileLoggingTree is requested from
    // the module every time unless this factory is scoped.
    return provideFileLoggingTree(contextProvider.get(), logConfigProvider.get(), loggerProvider.get());
  }

  public static BindingsModule_LogModule_ProvideFileLoggingTreeFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> logConfigProvider,
      Provider<CoroutineDispatcher> loggerProvider) {
    return new BindingsModule_LogModule_ProvideFileLoggingTreeFactory(contextProvider, logConfigProvider, loggerProvider);
  }

  /**
   * The CoroutineScope argument is passed to the module as the log config.
   */
  public static FileLoggingTree provideFileLoggingTree(Context context, CoroutineScope logConfig,
      CoroutineDispatcher logger) {
    return Preconditions.checkNotNullFromProvides(BindingsModule.LogModule.INSTANCE.provideFileLoggingTree(context, logConfig, logger));
  }
}
