/*
 * Builds UserDeltaPush objects for assisted injection: the logger and JSON-patch dependencies come
 * from providers, while the caller supplies the string map at creation time. It does not implement
 * Dagger's Factory itself; UserDeltaPush_Factory_Impl wraps it behind the UserDeltaPush.Factory
 * interface.
 */
package co.renmetor.notifications;

import com.garbeno.jsonpatch.JsonPatch;
import com.garbeno.logging.AppLog;

import java.util.Map;

import javax.inject.Provider;

public final class UserDeltaPush_Factory {
    private final Provider<AppLog> logProvider;
    private final Provider<JsonPatch> jsonPatchProvider;

    public UserDeltaPush_Factory(Provider<AppLog> logProvider, Provider<JsonPatch> jsonPatchProvider) {
        this.logProvider = logProvider;
        this.jsonPatchProvider = jsonPatchProvider;
    }

    public static UserDeltaPush_Factory create(Provider<AppLog> logProvider, Provider<JsonPatch> jsonPatchProvider) {
        return new UserDeltaPush_Factory(logProvider, jsonPatchProvider);
    }

    public static UserDeltaPush newInstance(AppLog appLog, JsonPatch jsonPatch, Map<String, String> map) {
        return new UserDeltaPush(appLog, jsonPatch, map);
    }

    /**
     * Each call fetches new values from both providers, so the providers' scoping, not this class,
     * decides whether logger and patch instances are shared.
     */
    public UserDeltaPush newUserDeltaPush(Map<String, String> map) {
        return newInstance(this.logProvider.get(), this.jsonPatchProvider.get(), map);
    }
}
