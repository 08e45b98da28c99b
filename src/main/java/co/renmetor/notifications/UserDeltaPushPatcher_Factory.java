package co.renmetor.notifications;

import com.garbeno.core.data.store.dao.ChecksumDao;
import com.garbeno.core.data.store.dao.UserDao;
import com.garbeno.jsonpatch.JsonPatch;
import com.garbeno.logging.AppLog;
import com.garbeno.serialization.Serializer;

import rf.e_2;
import rf.i_2;

/**
 * Holds only providers. Each get() pulls one value from every provider and builds a new patcher,
 * so calls share nothing unless the providers return shared values.
 */
public final class UserDeltaPushPatcher_Factory implements e_2<UserDeltaPushPatcher> {
  private final i_2<AppLog> logProvider;

  private final i_2<JsonPatch> patchProvider;

  private final i_2<UserDao> userDaoProvider;

  private final i_2<ChecksumDao> checksumDaoProvider;

  private final i_2<Serializer> serializerProvider;

  public UserDeltaPushPatcher_Factory(i_2<AppLog> logProvider, i_2<JsonPatch> patchProvider,
      i_2<UserDao> userDaoProvider, i_2<ChecksumDao> checksumDaoProvider,
      i_2<Serializer> serializerProvider) {
    this.logProvider = logProvider;
    this.patchProvider = patchProvider;
    this.userDaoProvider = userDaoProvider;
    this.checksumDaoProvider = checksumDaoProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public UserDeltaPushPatcher get() {
    // The providers are read left to right in constructor order. The five parameter types all
    // differ, so a reordering would fail to compile rather than pass a value into the wrong slot.
    return newUserDeltaPushPatcher(logProvider.get(), patchProvider.get(), userDaoProvider.get(), checksumDaoProvider.get(), serializerProvider.get());
  }

  public static UserDeltaPushPatcher_Factory create(i_2<AppLog> logProvider,
      i_2<JsonPatch> patchProvider, i_2<UserDao> userDaoProvider, i_2<ChecksumDao> checksumDaoProvider,
      i_2<Serializer> serializerProvider) {
    return new UserDeltaPushPatcher_Factory(logProvider, patchProvider, userDaoProvider, checksumDaoProvider, serializerProvider);
  }

  public static UserDeltaPushPatcher newUserDeltaPushPatcher(AppLog log, JsonPatch patch,
      UserDao userDao, ChecksumDao checksumDao, Serializer serializer) {
    return new UserDeltaPushPatcher(log, patch, userDao, checksumDao, serializer);
  }
}
