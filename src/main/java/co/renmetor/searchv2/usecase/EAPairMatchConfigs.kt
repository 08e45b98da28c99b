/*
 * Exposes one shared TokenMatchConfig, created once by createTokenMatchConfig on first access.
 */
package co.renmetor.searchv2.usecase

import com.garbeno.search.domain.model.TokenMatchConfig
import com.garbeno.search.domain.model.createTokenMatchConfig

object EAPairMatchConfigs {
    val matchConfig: TokenMatchConfig = createTokenMatchConfig()
}
