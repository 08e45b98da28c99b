package com.garbeno.core.data.shadowmapping

/**
 * Invoked on every repository access, so implementations must tolerate repeated calls.
 */
interface ShadowMappingTableMigrator {

    /**
     * Migrates the shadow mapping table; called before each access to it.
     */
    suspend fun migrate()
}
