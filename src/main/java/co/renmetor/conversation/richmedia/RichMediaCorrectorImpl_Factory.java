package co.renmetor.conversation.richmedia;

import com.garbeno.logging.AppLog;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

public final class RichMediaCorrectorImpl_Factory implements e<RichMediaCorrectorImpl> {
  private final a<AppLog> logProvider;

  public RichMediaCorrectorImpl_Factory(a<AppLog> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public RichMediaCorrectorImpl get() {
    // The log is taken from logProvider on each get(), so every RichMediaCorrectorImpl is built
    // with the value current at that call.
    return newInstance(logProvider.get());
  }

  public static RichMediaCorrectorImpl_Factory create(a<AppLog> logProvider) {
    return new RichMediaCorrectorImpl_Factory(logProvider);
  }

  public static RichMediaCorrectorImpl newInstance(AppLog log) {
    return new RichMediaCorrectorImpl(log);
  }
}
