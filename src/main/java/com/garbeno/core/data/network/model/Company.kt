/*
 * JSON model of a company, parsed by a generated Moshi adapter, with a conversion into the store
 * model that turns missing optional values into defaults.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Company object. */
@JsonClass(generateAdapter = true)
public data class Company(
  /** Company account type. */
  public val account_type: AccountType,
  /** Company display name. */
  public val display_name: String?,
  /** Company identifier. */
  public val id: Long,
  /** Company image url. */
  public val image_url: String?,
  /** Whether company messaging is disabled. */
  public val messaging_disabled: Boolean?,
  /** Company name. */
  public val name: String?,
  /** Company primary office key. */
  public val primary_office_key: String?,
  /** Company type. */
  public val type: String?,
  /** Number of users. */
  public val user_count: Int,
) {
  /**
   * Each constant is matched by its lowercase JSON name, and asStoreModel returns that same
   * string, so the two lists must be changed together.
   */
  public enum class AccountType {
    @Json(name = "default") DEFAULT,
    @Json(name = "enterprise") ENTERPRISE,
    @Json(name = "pro") PRO,
    @Json(name = "free") FREE,
    ;

    public fun asStoreModel(): String = when (this) {
      com.garbeno.core.data.network.model.Company.AccountType.DEFAULT -> "default"
      com.garbeno.core.data.network.model.Company.AccountType.ENTERPRISE -> "enterprise"
      com.garbeno.core.data.network.model.Company.AccountType.PRO -> "pro"
      com.garbeno.core.data.network.model.Company.AccountType.FREE -> "free"
    }
  }

  /**
   * Arguments are positional and follow the store model's parameter order. display_name stays
   * nullable, while a null messaging_disabled becomes false and a null name, primary_office_key or
   * type becomes an empty string.
   */
  public fun asStoreModel(): com.garbeno.core.data.store.model.Company {
    return com.garbeno.core.data.store.model.Company(
      account_type.asStoreModel(),
      display_name,
      id,
      image_url,
      messaging_disabled ?: false,
      name.orEmpty(),
      primary_office_key.orEmpty(),
      type.orEmpty(),
      user_count,
    )
  }
}
