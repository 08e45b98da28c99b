/*
 * Pairs the optional DND and working-hours banners; a null field means that banner is hidden.
 */
package com.garbeno.navigation.domain.usecase

data class DndAndPwhBanner(val dndBanner: DndBanner?, val personalWorkingHoursBanner: PersonalWorkingHoursBanner?)
