/*
 * Copies every stored shadow mapping that has a target key from the table reached through
 * daoClient into the injected dao, then records completion in settings and clears the old table.
 * migrate checks an in-memory flag first and then the persisted flag. Once either one says the
 * work is done, later calls return early. Completion is saved before the old rows are cleared.
 */
package co.renmetor.usecase

import co.renmetor.db.DaoClient
import com.garbeno.core.data.shadowmapping.ShadowMappingTableMigrator
import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.core.data.store.model.ShadowMapping
import com.garbeno.settings.datastore.SettingsDataStore
import kotlinx.coroutines.flow.first

class ShadowMappingTableMigratorImpl(
    private val localSettings: SettingsDataStore,
    private val daoClient: DaoClient,
    private val dao: ShadowMappingDao
) : ShadowMappingTableMigrator {

    /**
     * Held in memory only and true for each new instance, so a fresh instance reads the persisted
     * flag once before it can skip.
     */
    private var needsMigration: Boolean = true

    override suspend fun migrate() {
        if (!needsMigration) return
        // The settings already say migrated, so the flag flips and later calls on this instance
        // skip the settings read.
        if (!shouldPerformMigration()) {
            needsMigration = false
            return
        }
        val shadowMappings = daoClient.shadowMappingDao().getAllShadowMappings()
        // Taken before copying so that clearAll runs only when rows existed. An empty old table is
        // still marked as migrated.
        val containsShadowMappings = shadowMappings.isNotEmpty()
        // Copy each old mapping that has a target key into the new table, one by one
        shadowMappings
            .filter { it.targetKey != null }
            .forEach {
                // The !! below cannot throw because the filter dropped null keys. Rows with a null
                // key are not copied, but the clear below still removes them.
                dao.update(
                    ShadowMapping(
                        country = it.country,
                        date = it.date,
                        externalEndpoint = it.externalEndpoint,
                        shadowDid = it.shadowDid,
                        targetKey = it.targetKey!!
                    )
                )
            }
        setMigrationCompleted()

        if (containsShadowMappings) {
            clearShadowMappings()
        }

        needsMigration = false
    }

    private suspend fun shouldPerformMigration(): Boolean {
        // Reads only the first emitted value of the migrated flag. True means done, so it is
        // negated.
        return localSettings
            .observeMigratedShadowMapping()
            .first()
            .not()
    }

    private suspend fun clearShadowMappings() {
        daoClient
            .shadowMappingDao()
            .clearAll()
    }

    private suspend fun setMigrationCompleted() {
        localSettings
            .setMigratedShadowMapping(true)
    }
}
