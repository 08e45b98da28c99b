/*
 * Builds one shared list of home-screen sections from stored section rows and an experiment flag.
 * It recomputes the list whenever either source emits, and skips a result equal to the one before.
 */
package com.garbeno.navigation.domain.usecase

import kotlinx.coroutines.CoroutineScope
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.domain.model.Section
import com.garbeno.core.domain.model.SectionType
import com.garbeno.core.domain.model.UiStates
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

internal class GetHomeScreenSectionsImpl(
    externalScope: CoroutineScope,
    homeScreenSectionDao: HomeScreenSectionDao,
    isTractorSupplyExperimentEnabled: IsTractorSupplyExperimentEnabledUseCase,
) : GetHomeScreenSections {

    /**
     * Rows whose type string SectionType.fromString rejects are dropped, and if none remain the
     * default sections are used. CHANNELS is removed after that fallback whenever the flag is
     * true, so the defaults lose it too.
     */
    private val homeScreenSections = combine(
        homeScreenSectionDao.observeAll(),
        isTractorSupplyExperimentEnabled.observeEnabled(),
    ) { sections, hideChannels ->
        sections.mapNotNull { entity ->
            SectionType.fromString(entity.type)?.let { type ->
                Section(type = type, isExpanded = entity.isExpanded)
            }
        }.ifEmpty { UiStates.createDefaultUiStates().homeScreenSections }
            .filterNot { section -> hideChannels && section.type == SectionType.CHANNELS }
    }
        .distinctUntilChanged()
        .stateIn(externalScope, SharingStarted.Eagerly, emptyList())

    override fun invoke(): StateFlow<List<Section>> = homeScreenSections
}
