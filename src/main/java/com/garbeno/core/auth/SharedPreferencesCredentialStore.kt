/*
 * Keeps credentials and the default user key in SharedPreferences, mirroring each in an in-memory
 * MutableStateFlow seeded from the stored values at construction. Readers get read-only StateFlow
 * views. save and clear set the flows first, then make the matching preference edit, so collectors
 * see the change before the write.
 */
package com.garbeno.core.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import android.content.SharedPreferences

import androidx.core.content.edit

import com.squareup.moshi.JsonAdapter

public class SharedPreferencesCredentialStore(
  private val prefs: SharedPreferences,
  private val adapter: JsonAdapter<Credentials>,
) : CredentialStore {

  /**
   * Credentials are stored as JSON text, so startup decodes them through the adapter; an absent
   * key yields null.
   */
  private val credentialsState: MutableStateFlow<Credentials?> =
    MutableStateFlow(prefs.getString(KEY_CREDENTIALS, null)?.let { adapter.fromJson(it) })

  private val credentialsFlow: StateFlow<Credentials?> = credentialsState.asStateFlow()

  private val defaultUserKeyState: MutableStateFlow<String?> =
    MutableStateFlow(prefs.getString(KEY_DEFAULT_USER_KEY, null))

  private val defaultUserKeyFlow: StateFlow<String?> = defaultUserKeyState.asStateFlow()

  override val credentials: StateFlow<Credentials?>
    get() = credentialsFlow

  override fun observeDefaultUserKey(): StateFlow<String?> = defaultUserKeyFlow

  override fun save(userKey: String, credentials: Credentials) {
    credentialsState.value = credentials
    defaultUserKeyState.value = userKey
    // Both keys go through one editor, so they are written together.
    prefs.edit {
      putString(KEY_DEFAULT_USER_KEY, userKey)
      putString(KEY_CREDENTIALS, adapter.toJson(credentials))
    }
  }

  override fun clear() {
    // Nulling the key flow means CredentialManagerImpl's filtered stream emits nothing until the
    // next save.
    credentialsState.value = null
    defaultUserKeyState.value = null
    prefs.edit {
      remove(KEY_DEFAULT_USER_KEY)
      remove(KEY_CREDENTIALS)
    }
  }

  public companion object {
    private const val KEY_CREDENTIALS = "SharedPreferencesCredentialStore.credentials"
    private const val KEY_DEFAULT_USER_KEY = "SharedPreferencesCredentialStore.defaultUserKey"
  }
}
