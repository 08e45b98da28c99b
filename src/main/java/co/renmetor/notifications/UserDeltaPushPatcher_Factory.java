/*
 * Dagger factory for UserDeltaPushPatcher. It combines an AppLog, a JsonPatch, the store UserDao
 * and ChecksumDao, and a Serializer. The constructor and create() only keep the five providers.
 * Each get() takes one value from every provider and passes them, in constructor order, to
 * newUserDeltaPushPatcher, which builds a new patcher.
 */
package co.renmetor.notifications;

import com.garbeno.core.data.store.dao.ChecksumDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.jsonpatch.JsonPatch;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDeltaPushPatcher_Factory implements Factory<UserDeltaPushPatcher> {
  private final Provider<AppLog> logProvider;

  private final Provider<JsonPatch> patchProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<ChecksumDao> checksumDaoProvider;

  private final Provider<Serializer> serializerProvider;

  public UserDeltaPushPatcher_Factory(Provider<AppLog> logProvider, Provider<JsonPatch> patchProvider,
      Provider<UserDao> userDaoProvider, Provider<ChecksumDao> checksumDaoProvider,
      Provider<Serializer> serializerProvider) {
    this.logProvider = logProvider;
    this.patchProvider = patchProvider;
    this.userDaoProvider = userDaoProvider;
    this.checksumDaoProvider = checksumDaoProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public UserDeltaPushPatcher get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order log,
    // patch, user DAO, checksum DAO, serializer. If one of them throws, the later ones are never
    // called and no patcher is built.
    return newUserDeltaPushPatcher(logProvider.get(), patchProvider.get(), userDaoProvider.get(), checksumDaoProvider.get(), serializerProvider.get());
  }

  public static UserDeltaPushPatcher_Factory create(Provider<AppLog> logProvider,
      Provider<JsonPatch> patchProvider, Provider<UserDao> userDaoProvider, Provider<ChecksumDao> checksumDaoProvider,
      Provider<Serializer> serializerProvider) {
    return new UserDeltaPushPatcher_Factory(logProvider, patchProvider, userDaoProvider, checksumDaoProvider, serializerProvider);
  }

  /**
   * The five parameter types are all distinct. A reordered argument list would therefore fail to
   * compile rather than silently swap dependencies.
   */
  public static UserDeltaPushPatcher newUserDeltaPushPatcher(AppLog log, JsonPatch patch,
      UserDao userDao, ChecksumDao checksumDao, Serializer serializer) {
    return new UserDeltaPushPatcher(log, patch, userDao, checksumDao, serializer);
  }
}
