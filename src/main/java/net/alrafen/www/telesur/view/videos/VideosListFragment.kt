/*
 * Shows a grid of videos for one genre and lets the user narrow it by a category or by a series,
 * with VideoListViewModel loading pages into a NewsAdapter. newInstance stores the genre id in the
 * arguments, and the lazy section rebuilds a Genre from it. viewModelVideo is lateinit, so it must
 * be assigned before onCreateView, setSection or onResume runs. Each load branches on the series
 * selection: with a series, category and genre go as null; without one, the category and genre are
 * sent.
 */
package net.alrafen.www.telesur.view.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.telesur.en.x.R

import net.alrafen.CategoriesQuery
import net.alrafen.VideoSectionsQuery
import net.alrafen.VideoSeriesQuery
import net.alrafen.www.telesur.binding.RefreshListBinding
import net.alrafen.www.telesur.di.Presentable
import net.alrafen.www.telesur.model.telesur.NoteVideo
import net.alrafen.www.telesur.model.telesur.NoteVideoImp
import net.alrafen.www.telesur.model.telesur.NoteVideoKt.getTypeVideo
import net.alrafen.www.telesur.util.EndlessScrollListener
import net.alrafen.www.telesur.util.setGridLayoutManager
import net.alrafen.www.telesur.view.base.NewsAdapter
import net.alrafen.www.telesur.view.base.ScreenState

class VideosListFragment : Fragment(), Presentable {

	lateinit var viewModelVideo: VideoListViewModel

	var selectedSection: CategoriesQuery.Category? = null
		private set
	var selectedSectionId: String? = null
		private set
	var selectedVideoSection: VideoSeriesQuery.Series? = null
		private set
	var selectedVideoSectionId: String? = null
		private set

	/**
	 * A missing argument yields a Genre whose four strings are all empty.
	 */
	val section: VideoSectionsQuery.Genre by lazy {
		arguments?.getString(ARG_Sections)?.let {
			VideoSectionsQuery.Genre("",it,"","")
		}
			?: VideoSectionsQuery.Genre("", "", "", "")
	}
	/** Get id of section here. */
	val sectionId: String by lazy {
		section.id()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {

		// Any exception while building the view is printed, and null is returned, so the fragment
		// shows no view.
		try {

			val binding = DataBindingUtil.inflate<RefreshListBinding>(inflater, R.layout.fragment_home, container, false)

			val recyclerView = binding.list
			val layoutManager = recyclerView.setGridLayoutManager({ context })
			layoutManager.spanSizeLookup = SpanSizeLookup()

			// The count of items already shown becomes skip, so after 20 items the next request
			// skips 20.
			recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
				override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
					if (selectedVideoSection == null) viewModelVideo.load(
						selectedSection,
						section,
						skip = totalItemsCount
					)
					else viewModelVideo.load(null, null, selectedVideoSection, totalItemsCount)
				}
			})


			val adapter = NewsAdapter(
				{ note ->
					(note as? NoteVideo)?.apply {
						val intent = Intent(activity, VideoPlayerActivity::class.java)
						intent.putExtra("urlVideo", videoUrl)
						intent.putExtra("videoUrlShare", link)
						intent.putExtra("videoFormaat", getTypeVideo(this as NoteVideoImp))
						intent.putExtra("videoTitle", title)
						intent.putExtra("videoDescription", description)
						activity?.startActivity(intent)
					}
				},
				ScreenState.Compact.INSTANCE
			)

			// Observers bind to viewLifecycleOwner, so they stop when the view is destroyed; with
			// no context, none are registered.
			context?.let {
				viewModelVideo.errorMessage.observe(viewLifecycleOwner, ToastObserver(it))
				viewModelVideo.videos.observe(viewLifecycleOwner, Observer(adapter::submitNotes))
				viewModelVideo.loading.observe(viewLifecycleOwner, Observer(binding::setRefreshing))
			}

			binding.swipeRefresh.setOnRefreshListener {
				// The spinner is cleared at once; after that, the loading LiveData drives it
				// through binding.setRefreshing.
				binding.swipeRefresh.isRefreshing = false
				if (selectedVideoSection == null)
					viewModelVideo.load(selectedSection, section)
				else
					viewModelVideo.load(section = null, series = selectedVideoSection)
			}

			recyclerView.adapter = adapter

			// Reading sectionId forces the lazy section to be built from the arguments while the
			// view is created.
			sectionId

			return binding.root

		} catch (ex: Exception) {
			ex.printStackTrace()
		}

		return null
	}

	fun setSection(section: CategoriesQuery.Category?) {
		selectedSection = section
		selectedSectionId = section?.id()
		viewModelVideo.load(section, this.section, skip = 0)
	}

	fun setVideoSection(section: VideoSeriesQuery.Series?) {
		selectedVideoSection = section
		selectedVideoSectionId = section?.id()
		viewModelVideo.load(null, null, selectedVideoSection, 0)
	}


	/**
	 * setSection(null) sets the same fields to null again and reloads the category listing with
	 * skip 0.
	 */
	fun clearSection() {
		selectedSection = null
		selectedSectionId = null
		setSection(null)
	}

	/**
	 * Dropping the series returns to the category and genre listing, starting at skip 0.
	 */
	fun clearVideoSection() {
		selectedVideoSection = null
		selectedVideoSectionId = null
		viewModelVideo.load(selectedSection, section, null, 0)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * Holds the Context given in onCreateView and shows each error string as a long toast.
	 */
	class ToastObserver(private val c: Context) : Observer<String> {
		override fun onChanged(t: String?) {
			Toast.makeText(c, t, Toast.LENGTH_LONG).show()
		}
	}

	class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
		override fun getSpanSize(position: Int): Int {
			// Positions 0, 5, 10 and so on take two spans, and all others take one.
			return if (position % 5 == 0) 2 else 1
		}

	}

	/**
	 * Reloads on every resume: a selected series, as paging does, or else the selected category.
	 */
	override fun onResume() {
		super.onResume()
		when {
			selectedVideoSection != null -> viewModelVideo.load(null, null, selectedVideoSection, 0)
			// With no genre id in the arguments, a new Genre carrying that empty id is passed
			// instead of section.
			sectionId.isEmpty() -> viewModelVideo.load(
				selectedSection,
				VideoSectionsQuery.Genre("", sectionId, "", "")
			)
			else -> viewModelVideo.load(selectedSection, section)
		}
	}

	companion object {

		fun newInstance(section: VideoSectionsQuery.Genre): VideosListFragment {
			val fragment = VideosListFragment()
			val args = Bundle()
			// Only the id is stored, so the other Genre fields come back as empty strings.
			args.putString(ARG_Sections, section.id())
			fragment.arguments = args
			return fragment
		}

		private const val ARG_Sections = "videos_sections"

	}
}
