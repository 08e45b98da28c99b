package com.garbeno.navigation.presentation.view.layout

import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.drawerlayout.widget.DrawerLayout
import com.garbeno.navigation.databinding.NavigationActivityBinding
import com.garbeno.navigation.databinding.NavigationActivityLargeBinding
import com.garbeno.navigation.domain.usecase.IsLargeScreenUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Inflates either the large-screen or the compact layout once, at construction. Members that exist
 * in only one layout are null in the other: bottomNavigation and navigationGroup on large screens,
 * contentFrame, detailsDivider, title and detailsToolbarContainer on compact ones.
 */
internal class NavigationActivityLayout(isLargeScreen: IsLargeScreenUseCase, layoutInflater: LayoutInflater) {
    val root: View
    val toolbar: Toolbar
    val divider: View
    val bottomNavigation: BottomNavigationView?
    val navigationGroup: Group?
    val compactDrawer: ComposeView
    val sizeAdaptiveDrawer: DrawerLayout
    val compactContainer: FrameLayout
    val contentFrame: FrameLayout?
    val detailsDivider: View?
    val overlayDialog: ComposeView
    val title: View?
    val detailsToolbarContainer: ViewGroup?

    init {
        if (isLargeScreen()) {
            val largeLayoutBinding = NavigationActivityLargeBinding.inflate(layoutInflater)
            root = largeLayoutBinding.root
            toolbar = largeLayoutBinding.toolbar
            // On large screens divider and detailsDivider are the same view.
            divider = largeLayoutBinding.dividerView
            bottomNavigation = null
            navigationGroup = null
            compactDrawer = largeLayoutBinding.primaryComposeView
            sizeAdaptiveDrawer = largeLayoutBinding.drawerLayout
            compactContainer = largeLayoutBinding.navigationContainer
            contentFrame = largeLayoutBinding.contentFrame
            detailsDivider = largeLayoutBinding.dividerView
            overlayDialog = largeLayoutBinding.secondaryComposeView
            // On large screens the header above the details pane is both the title and the
            // container of the details toolbar.
            title = largeLayoutBinding.headerView
            detailsToolbarContainer = largeLayoutBinding.headerView as ViewGroup

            // Set guideline value depending on the size of the screen
            val guideline = largeLayoutBinding.guideline
            val lp = guideline.layoutParams as ConstraintLayout.LayoutParams
            lp.guidePercent = root.resources.guidelinePercent
            // Reassigning layoutParams applies the new percent; editing lp alone does not request
            // a relayout.
            guideline.layoutParams = lp
        } else {
            val smallLayoutBinding = NavigationActivityBinding.inflate(layoutInflater)
            root = smallLayoutBinding.root
            toolbar = smallLayoutBinding.toolbar
            divider = smallLayoutBinding.toolbarShadowView
            bottomNavigation = smallLayoutBinding.bottomNavigation
            navigationGroup = smallLayoutBinding.navigationGroup
            compactDrawer = smallLayoutBinding.primaryComposeView
            sizeAdaptiveDrawer = smallLayoutBinding.drawerLayout
            compactContainer = smallLayoutBinding.contentFrame
            contentFrame = null
            detailsDivider = null
            overlayDialog = smallLayoutBinding.secondaryComposeView
            title = null
            detailsToolbarContainer = null
        }
    }

    private val Resources.guidelinePercent: Float
        get() {
            // Infix `and` binds tighter than `==`, so the size bits are masked before comparing.
            val largeLayout = (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE)
            // For example, on a 1000 px wide XLARGE screen the guideline sits at 300 px; on other
            // sizes it sits at 500 px.
            return if (largeLayout) {
                0.3f // extra large screens, the guideline starts at 30% of the width
            } else {
                0.5f // other screens, the guideline starts at 50% of the width
            }
        }
}
