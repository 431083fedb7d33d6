package net.alrafen.www.telesur.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Paging relies on getting item count changes; loading starts true, so the first non-empty data
 * counts as page 0 arriving.
 */
abstract class EndlessScrollListener(layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {
  private val layoutManager: RecyclerView.LayoutManager
  // The minimum amount of items to have below your current scroll position
  // before loading more.
  private var visibleThreshold = 5
  // The current offset index of data you have loaded
  private var currentPage = 0
  // The total number of items in the dataset after the last load
  private var previousTotalItemCount = 0
  // True if we are still waiting for the last set of data to load.
  private var loading = true
  // Sets the starting page index
  private val startingPageIndex = 0

  init {
    this.layoutManager = layoutManager
    // The threshold is counted in rows, not items: with 3 spans, 5 becomes 15 items.
    visibleThreshold *= layoutManager.spanCount
  }

  // This happens many times a second during a scroll, so be wary of the code you place here.
  // We are given a few useful parameters to help us work out if we need to load some more data,
  // but first we check if we are waiting for the previous load to finish.
  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
    val totalItemCount = layoutManager.itemCount
    val lastVisibleItemPosition = when (layoutManager) {
      is StaggeredGridLayoutManager -> {
        val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
        // get maximum element within the list
        getLastVisibleItemPosition(lastVisibleItemPositions)
      }
      is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
      is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
      else -> {
        // Unknown layout managers report position 0, so paging depends only on the total count.
        0
      }

    }

    // A smaller count means the data was reset, so paging restarts. An empty list waits for the
    // next growth as if a load were pending.
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex
      this.previousTotalItemCount = totalItemCount
      if (totalItemCount == 0) {
        this.loading = true
      }
    }
    // If it's still loading, we check to see if the dataset count has
    // changed, if so we conclude it has finished loading and update the current page
    // number and total item count.
    if (loading && totalItemCount > previousTotalItemCount) {
      // The count grew while waiting, so the last load is taken as finished.
      loading = false
      previousTotalItemCount = totalItemCount
    }

    // If it isn't currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    // threshold should reflect how many total columns there are too
    if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
      // Incremented before the call, so the first request gets page 1.
      currentPage++
      onLoadMore(currentPage, totalItemCount, view)
      loading = true
    }
  }

  fun getLastVisibleItemPosition(lastVisibleItemPositions: IntArray): Int {
    // Takes the largest of the per-span positions, e.g. [3, 7, 5] gives 7. An empty array gives 0.
    return (0 until lastVisibleItemPositions.size).fold(0) { maxPos, i ->
      when {
        i == 0 -> lastVisibleItemPositions[i]
        lastVisibleItemPositions[i] > maxPos -> lastVisibleItemPositions[i]
        else -> maxPos
      }
    }
  }

  // Defines the process for actually loading more data based on page
  abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
