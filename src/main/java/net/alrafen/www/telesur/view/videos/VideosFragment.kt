/*
 * Shows video genres as swipeable pages under a scrollable tab strip, with a dropdown sheet of
 * filter buttons for the news and programs pages. Genres from the view model build a pager
 * adapter, and setupWithViewPager creates the tabs from it. Switching to the news or programs page
 * clears the radio group and asks the view model for categories or series, and their observers
 * refill it. Picking a button shows a chip with its name and sets the section on the matching list
 * fragment; the chip's close icon clears both. viewModelVideos must be set before onCreateView,
 * and the tab lookups throw until genres have produced tabs.
 */
package net.alrafen.www.telesur.view.videos

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.telesur.en.x.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import net.alrafen.VideoSectionsQuery
import net.alrafen.www.telesur.binding.ChipFilterBinding
import net.alrafen.www.telesur.di.Presentable
import net.alrafen.www.telesur.util.hide
import net.alrafen.www.telesur.util.show
import net.alrafen.www.telesur.view.base.BaseFragment
import net.alrafen.www.telesur.view.videos.ViewExtensionsKt.createRadioButton

/**
 * Holds the binding, the sheet animator and the current pager adapter; every observer it registers
 * uses viewLifecycleOwner, so they stop with the view.
 */
class VideosFragment : BaseFragment(), Presentable {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Compares each tab's text with the news string, ignoring case and skipping tabs without text,
     * and throws if none matches. Because it is lazy, the first match is kept for the fragment's
     * life, and reading it before the tabs exist throws.
     */
    private val tabNews: TabLayout.Tab by lazy {
        for (index in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            val tabTitle = tab?.text ?: continue
            if (tabTitle.toString().equals(context?.resources?.getString(R.string.news), ignoreCase = true)) return@lazy tab
        }
        throw Exception("Not News Found")
    }

    /**
     * Same lookup as tabNews, but against the programs string.
     */
    private val tabPrograms: TabLayout.Tab by lazy {
        for (index in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(index)
            val tabTitle = tab?.text ?: continue
            if (tabTitle.toString().equals(context?.getString(R.string.programs), ignoreCase = true)) return@lazy tab
        }
        throw Exception("Not News Found")
    }

    /**
     * Half of the screen height left after the reveal height, used as the list's bottom margin.
     * For example, a 1920 px screen with a 320 px reveal gives (1920 - 320) / 2 = 800. If the
     * context is not an AppCompatActivity, the metrics stay zero and the result is negative.
     */
    private val marginBottom by lazy {
        val display = DisplayMetrics()
        (context as? AppCompatActivity)?.windowManager?.defaultDisplay?.getMetrics(display)
        val revealHeight = context?.resources?.getDimensionPixelSize(R.dimen.videos_list_reveal_height)
        (display.heightPixels - (revealHeight ?: 0)) / 2
    }

    private lateinit var binding: ChipFilterBinding
    lateinit var viewModelVideos: VideosViewModel
    /**
     * Assigned only when onCreateView has a context, yet the tab, page and button listeners call
     * it without a guard.
     */
    private lateinit var dropDownAnimation: VideoSheetAnimator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false)

        // The sheet animates containerVideos over the reveal height and starts in the expanded
        // state.
        context?.let { ctx ->
            dropDownAnimation = VideoSheetAnimator(ctx, binding.containerVideos, ctx.resources.getDimensionPixelSize(R.dimen.videos_list_reveal_height), AccelerateDecelerateInterpolator(),
                    SheetState.Expanded.INSTANCE)
        }

        // Puts marginBottom under the scroll list; the cast requires the list's parent to give
        // FrameLayout params.
        val layoutParams = (binding.nestedScrollList.layoutParams as FrameLayout.LayoutParams)
        layoutParams.setMargins(0, 0, 0, marginBottom)
        binding.nestedScrollList.layoutParams = layoutParams

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // Tab titles come from the adapter's getPageTitle and are rebuilt whenever a new adapter
        // is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Adds the dropdown icon to the filterable tabs once the tabs exist
        var layoutPending = true
        binding.tabLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!layoutPending) return@addOnLayoutChangeListener
            // The flag makes this run once: layouts with no tabs yet are skipped, and the first
            // layout with tabs sets both icons, throwing if either the news or the programs title
            // is absent.
            if (binding.tabLayout.tabCount != 0) {
                layoutPending = false
                tabNews.icon = ContextCompat.getDrawable(binding.tabLayout.context, R.drawable.ic_expand_more)
                tabPrograms.icon = ContextCompat.getDrawable(binding.tabLayout.context, R.drawable.ic_expand_more)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Only the news and programs tabs react to reselection; a reselected tab is the
                // selected one, so this checks which of the two it is.
                if (!tabNews.isSelected && !tabPrograms.isSelected) return
                dropDownAnimation.applyState()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {}
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (tabNews.isSelected) {
                    // Old buttons are removed first because the categories and series observers
                    // only append to the radio group.
                    binding.radioGroup.removeAllViews()
                    viewModelVideos.loadCategories()
                    binding.chipGroup.hide()
                } else if (tabPrograms.isSelected) {
                    binding.radioGroup.removeAllViews()
                    viewModelVideos.loadSeries()
                    binding.chipGroup.hide()
                }

                // Every page change expands the sheet and hides the chip, so a filter chip from
                // the previous page never carries over.
                dropDownAnimation.expand()
                binding.chipGroup.hide()
            }
        })

        context?.let { ctx ->
            bindChipCloseIcon(binding.chipGroup, binding.chipFilterSelected, ctx, binding)
        }

        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.viewToolbar.findViewById<Toolbar>(R.id.toolbar))
            // The title is the video string with its first letter upper-cased.
            title = this@VideosFragment.resources.getString(R.string.video).capitalize()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.tabLayout.setBackgroundColor(this@VideosFragment.resources.getColor(R.color.white))
            }
        }

        viewModelVideos.loading.observe(viewLifecycleOwner, Observer { binding.loading = it })

        viewModelVideos.errorMessage.observe(viewLifecycleOwner, Observer {
            context?.let { ctx ->
                Toast.makeText(ctx, it, Toast.LENGTH_LONG).show()
            }
        })

        // Every genres emission builds a fresh adapter, which replaces all pages and their
        // fragments.
        viewModelVideos.genres.observe(viewLifecycleOwner, Observer { data ->
            pagerAdapter = VideosPagerAdapter(childFragmentManager, data)
            binding.viewPager.adapter = pagerAdapter
        })

        viewModelVideos.categories.observe(viewLifecycleOwner, Observer { data ->
            context?.let { ctx ->
                val selectedId = pagerAdapter?.newsView?.selectedSectionId
                data.forEach {
                    // A click shows the chip, calls applyState on the sheet, puts the category
                    // name on the chip and narrows the news list to this category.
                    val button = createRadioButton(it, { ctx }) { view ->
                        binding.chipGroup.show()
                        dropDownAnimation.applyState()
                        binding.chipFilterSelected.text = it.name
                        pagerAdapter?.newsView?.setSection(it)
                    }

                    binding.radioGroup.addView(button)
                    // Re-checks the button whose id matches the section the news list already
                    // holds, and shows the chip with its name.
                    if (selectedId != null)
                        if (selectedId == it.id) {
                            requireView().findViewById<RadioGroup>(R.id.radioGroup).check(button.id)
                            binding.chipFilterSelected.text = it.name
                            binding.chipGroup.show()
                        }
                }
            }
        })

        viewModelVideos.series.observe(viewLifecycleOwner, Observer { data ->
            context?.let { ctx ->
                val selectedId = pagerAdapter?.programsView?.selectedVideoSectionId
                data.forEach {
                    val button = createRadioButton(it, { ctx }) { view ->
                        binding.chipGroup.show()
                        dropDownAnimation.applyState()
                        binding.chipFilterSelected.text = it.name
                        pagerAdapter?.programsView?.setVideoSection(it)
                    }

                    binding.radioGroup.addView(button)
                    if (selectedId != null)
                        if (selectedId == it.id) {
                            requireView().findViewById<RadioGroup>(R.id.radioGroup).check(button.id)
                            binding.chipFilterSelected.text = it.name
                            binding.chipGroup.show()
                            // Unlike the categories list, restoring here also re-applies the section
                            // to the list.
                            pagerAdapter?.programsView?.setVideoSection(it)
                        }
                }
            }
        })

        // The genres request builds the pager and its tabs; the tab icons and lookups depend
        // on it.
        viewModelVideos.load()
        // Fills the radio group with categories up front, before any page change reloads it.
        viewModelVideos.loadCategories()
        return binding.root
    }

    /**
     * The chip only displays the current filter and is not clickable itself. Its close icon hides
     * the chip, unchecks every radio button and clears the section on whichever of the news or
     * programs lists has its tab selected.
     */
    private fun bindChipCloseIcon(chipGroup: ChipGroup, chip: Chip, context: Context, binding: ChipFilterBinding) {
        chip.isClickable = false
        chip.closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_black_24dp)
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener {
            chipGroup.hide()
            requireView().findViewById<RadioGroup>(R.id.radioGroup).clearCheck()
            this@VideosFragment.context?.let {
                if (tabNews.isSelected) {
                    pagerAdapter?.newsView?.clearSection()
                }
                if (tabPrograms.isSelected) {
                    pagerAdapter?.programsView?.clearVideoSection()
                }
            }
        }
    }

    /**
     * Null until the first genres emission; every reader goes through safe calls.
     */
    private var pagerAdapter: VideosPagerAdapter? = null

    /**
     * An inner class, so the lazy lookups can read the enclosing fragment's context.
     */
    inner class VideosPagerAdapter(fragmentManager: FragmentManager, list: List<VideoSectionsQuery.Genre>) : FragmentStatePagerAdapter(fragmentManager) {

        val items: List<VideoSectionsQuery.Genre> = list
        /**
         * One list fragment per genre is built up front in genre order. getItem therefore returns
         * the same instance for a position, and newsView and programsView refer to the fragments
         * the pager uses.
         */
        private val fragments = items.map {
            VideosListFragment.newInstance(it)
        }

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = items.size
        override fun getPageTitle(position: Int): CharSequence? = items[position].plural

        /**
         * The fragment of the first genre that isNewsCategory accepts, given the context. It
         * throws if no genre matches or the context is null, and keeps the match once found.
         */
        private val newsFragment: Fragment by lazy {
            items.forEachIndexed { index, genre ->
                context?.let {
                    if (genre.isNewsCategory { it }) return@lazy fragments[index]
                }
            }

            throw Exception("No News Found")
        }

        /**
         * Same search as newsFragment, using isProgramsCategory.
         */
        private val programsFragment: Fragment by lazy {
            items.forEachIndexed { index, genre ->
                context?.let {
                    if (genre.isProgramsCategory { it }) return@lazy fragments[index]
                }
            }

            throw Exception("No News Found")
        }

        val newsView: VideosListFragment
            get() = newsFragment as VideosListFragment

        val programsView: VideosListFragment
            get() = programsFragment as VideosListFragment

    }

    companion object {
        fun newInstance(): VideosFragment = VideosFragment()
    }
}
