package com.garbeno.coreui.customViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.microsoft.intune.mam.client.widget.MAMTextView

/**
 * A custom [HorizontalScrollView] that displays scrollable tabs for a [ViewPager]. A custom
 * [TabColorizer] can be supplied to the tab strip for the indicator colors.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    interface TabColorizer {
        /**
         * @return the indicator color for the view pager's page at position [index]
         */
        @ColorInt
        fun getIndicatorColor(index: Int): Int
    }

    companion object

    /**
     * [tabLayoutResId] and [tabTextViewId] provide two levels of customizability for the child views
     * of the tab strip of SlidingTabLayout.
     *
     * [tabLayoutResId] provides the ability to completely replace the default tab view with a
     * custom one. If supplied, it is inflated into the tab strip (as in [LayoutInflater.inflate]).
     *
     * [tabTextViewId] provides the ability to change the [TextView] used to represent each tab in
     * the strip. This ID is looked up within the tab view.
     */
    private var tabLayoutResId = 0
    private var tabTextViewId = 0

    /**
     * This is read only in createTabView, so a change affects tabs built by the next setViewPager
     * call.
     */
    var distributeEvenly = false
        set(distributeEvenly) {
            field = distributeEvenly
        }

    private var viewPager: ViewPager? = null
    private var pageChangeListener: OnPageChangeListener? = null
    private val tabStrip: SlidingTabStrip  = SlidingTabStrip(context)
    private val tabTitles: SparseArray<String> = SparseArray<String>()
    /**
     * This is 24dp in pixels. For example, a density of 2.0 gives 48px.
     */
    private val tabScrollOffset: Int = (24 * resources.displayMetrics.density).toInt()

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Create the default TextView for the individual tabs in the strip.
     */
    private fun createDefaultTabView(context: Context): TextView {
        return MAMTextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTypeface(Typeface.DEFAULT_BOLD)
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            isAllCaps = true
            setPadding(
                (16 * resources.displayMetrics.density).toInt(),
                (16 * resources.displayMetrics.density).toInt(),
                (16 * resources.displayMetrics.density).toInt(),
                (16 * resources.displayMetrics.density).toInt()
            )
        }
    }

    private fun createTabView(position: Int): View {
        // With no adapter, a bare default view is returned with no title and no click listener.
        val adapter = viewPager?.adapter ?: return createDefaultTabView(context)

        val tabView: View = if (tabLayoutResId != 0) {
            // If there is a custom tab view layout id set, inflate it
            LayoutInflater.from(context).inflate(tabLayoutResId, tabStrip, false)
        } else {
            createDefaultTabView(context)
        }

        if (distributeEvenly) {
            // The cast throws if the tab view's layout params are not LinearLayout.LayoutParams.
            val lp = tabView.layoutParams as LinearLayout.LayoutParams
            lp.weight = 1f
        }

        // The lookup uses tabTextViewId inside the tab and falls back to the tab itself if it is a
        // TextView. If neither matches, no title is set.
        val tabTitleView: TextView? =
            tabView.findViewById<View>(tabTextViewId) as? TextView ?: tabView as? TextView

        tabTitleView?.text = adapter.getPageTitle(position)
        tabView.setOnClickListener(TabClickListener())

        // The content description is set only when one is stored for this position.
        val desc = tabTitles[position, null]
        if (desc != null) {
            tabView.contentDescription = desc
        }
        return tabView
    }

    private fun populateTabStrip() {
        val adapter: PagerAdapter = viewPager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tabView: View = createTabView(i)
            tabStrip.addView(tabView)

            // This marks the pager's current item as selected when the strip is first built.
            if (viewPager?.currentItem == i) {
                setTabSelected(tabView, true)
            }
        }
    }

    /**
     * Scrolls to the tab at [position], shifted by [positionOffset] pixels. Unless both are zero,
     * the scroll position is moved back by a fixed offset so the preceding tab stays partly visible.
     */
    private fun scrollToTabOffset(position: Int, positionOffset: Int) {
        if (position < 0 || position >= tabStrip.childCount) {
            return
        }

        val selectedChild: View = tabStrip.getChildAt(position) ?: return
        // For example, a tab left of 300, an offset of 50 and a tabScrollOffset of 48 scroll to
        // 302. The first tab at offset zero scrolls to its left edge with no shift, so the scroll
        // never goes before it.
        scrollTo(selectedChild.left + positionOffset - if (position > 0 || positionOffset > 0) {
                tabScrollOffset
            } else {
                0
            }, 0)
    }

    /**
     * Bold (or deboldify when not selected) the view's text.
     */
    private fun setTabSelected(view: View, selected: Boolean) {
        view.isSelected = selected
        if (view is TextView) {
            view.setTypeface(Typeface.create(view.typeface, if (selected) Typeface.BOLD else Typeface.NORMAL))
        }
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId Layout id to be inflated
     * @param textViewId id of the [TextView] in the inflated view
     */
    fun setCustomTabViewIds(layoutResId: Int, @IdRes textViewId: Int) {
        // The new ids take effect only when setViewPager rebuilds the strip.
        tabLayoutResId = layoutResId
        tabTextViewId = textViewId
    }

    /**
     * Sets the colorizer that supplies the indicator color of each tab.
     *
     * @param colorizer the colorizer
     */
    fun setCustomTabColorizer(colorizer: TabColorizer?) {
        tabStrip.setCustomTabColorizer(colorizer)
    }

    /**
     * Set the [OnPageChangeListener] that receives the page change events of the view pager.
     * The listener is called after SlidingTabLayout has processed the same event.
     *
     * @param listener listener to set
     */
    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        pageChangeListener = listener
    }

    fun setSelectedIndicatorColors(vararg colors: Int) {
        tabStrip.setSelectedIndicatorColors(*colors)
    }

    /**
     * Sets the associated view pager. Note that the assumption here is that the pager content
     * (number of tabs and tab titles) does not change after this call has been made.
     */
    fun setViewPager(viewPager: ViewPager?) {
        // Old tabs are cleared first so that repeated calls don't add duplicate tabs.
        tabStrip.removeAllViews()
        this.viewPager = viewPager
        // This replaces any listener already on the pager, so other code must listen through this
        // class's setOnPageChangeListener.
        this.viewPager?.setOnPageChangeListener(InternalViewPagerListener())
        populateTabStrip()
    }

    private inner class InternalViewPagerListener : OnPageChangeListener {
        /**
         * It starts at 0, which equals SCROLL_STATE_IDLE.
         */
        private var scrollState = 0
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position < 0 || position >= tabStrip.childCount) {
                return
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset)
            val selectedTitle = tabStrip.getChildAt(position)
            // For example, a positionOffset of 0.5 on a 200px-wide tab gives 100px.
            val extraOffset: Int = if (selectedTitle != null) {
                (positionOffset * selectedTitle.width).toInt()
            } else {
                0
            }
            scrollToTabOffset(position, extraOffset)
            pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            pageChangeListener?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // During a drag or settle, onPageScrolled already moves the indicator and the scroll.
            // Only an idle selection, such as setting currentItem without animation, needs the
            // jump here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f)
                scrollToTabOffset(position, 0)
            }

            for (i in 0 until tabStrip.childCount) {
                setTabSelected(tabStrip.getChildAt(i), position == i)
            }
            pageChangeListener?.onPageSelected(position)
        }
    }

    private inner class TabClickListener : OnClickListener {
        override fun onClick(v: View) {
            for (i in 0 until tabStrip.childCount) {
                // The tab is matched by identity. A view not found in the strip changes nothing.
                if (v === tabStrip.getChildAt(i)) {
                    viewPager?.currentItem = i
                    return
                }
            }
        }
    }
}
