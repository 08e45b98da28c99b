/*
 * Turns a section type into its localized title through the given Context. Every title comes from
 * the core UI module's strings except TEAMS, which is read from this navigation module's R.
 */
@file:JvmName("HomeSectionsAdapterKt")

package com.garbeno.navigation.presentation.view.adapter

import android.content.Context
import com.garbeno.core.domain.model.SectionType
import com.garbeno.coreui.R

fun SectionType.sectionTitle(context: Context): String = when (this) {
    SectionType.CHANNELS -> context.getString(R.string.section_channels)
    SectionType.CALL_CENTERS -> context.getString(R.string.section_call_centers)
    SectionType.DEPARTMENTS -> context.getString(R.string.section_departments)
    SectionType.TEAMS -> context.getString(com.garbeno.navigation.R.string.section_teams)
    SectionType.RECENTS -> context.getString(R.string.section_recents)
    SectionType.FAVORITES -> context.getString(R.string.section_favorites)
}
