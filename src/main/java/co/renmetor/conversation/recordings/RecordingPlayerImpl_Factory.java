package co.renmetor.conversation.recordings;

import android.content.Context;

import co.renmetor.conversation.usecase.DownloadRecordingUseCase;

import com.garbeno.logging.AppLog;
import com.garbeno.polyucs.calling.PolyUcsCallManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.I;
import sdk.pendo.io.wk.M;

public final class RecordingPlayerImpl_Factory implements Factory<RecordingPlayerImpl> {
  private final Provider<AppLog> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadRecordingUseCase> downloadUseCaseProvider;

  private final Provider<M> dataProvider;

  private final Provider<PolyUcsCallManager> callManagerProvider;

  private final Provider<I> dispatcherProvider;

  public RecordingPlayerImpl_Factory(Provider<AppLog> logProvider, Provider<Context> contextProvider,
      Provider<DownloadRecordingUseCase> downloadUseCaseProvider, Provider<M> dataProvider,
      Provider<PolyUcsCallManager> callManagerProvider, Provider<I> dispatcherProvider) {
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.dataProvider = dataProvider;
    this.callManagerProvider = callManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecordingPlayerImpl get() {
    // Each provider is read once per call, in constructor order. Whether two players share a
    // dependency therefore depends only on how that provider is bound.
    return newInstance(logProvider.get(), contextProvider.get(), downloadUseCaseProvider.get(), dataProvider.get(), callManagerProvider.get(), dispatcherProvider.get());
  }

  public static RecordingPlayerImpl_Factory create(Provider<AppLog> logProvider,
      Provider<Context> contextProvider, Provider<DownloadRecordingUseCase> downloadUseCaseProvider,
      Provider<M> dataProvider, Provider<PolyUcsCallManager> callManagerProvider,
      Provider<I> dispatcherProvider) {
    return new RecordingPlayerImpl_Factory(logProvider, contextProvider, downloadUseCaseProvider, dataProvider, callManagerProvider, dispatcherProvider);
  }

  /**
   * Takes already-built dependencies and always calls the constructor, so a player can be made
   * without any Provider at all.
   */
  public static RecordingPlayerImpl newInstance(AppLog log, Context context,
      DownloadRecordingUseCase downloadUseCase, M data,
      PolyUcsCallManager callManager, I dispatcher) {
    return new RecordingPlayerImpl(log, context, downloadUseCase, data, callManager, dispatcher);
  }
}
