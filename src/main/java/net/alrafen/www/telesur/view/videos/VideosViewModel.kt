/*
 * Loads the three video listings, genres, categories and series, from the repository and exposes
 * each through its own LiveData. errorMessage and loading are shared by all three loads. Each load
 * follows the same steps: mark loading, call the repository, post the list or the failure message,
 * then clear loading. Because loading is shared, its value reflects whichever load posted last.
 */
package net.alrafen.www.telesur.view.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.alrafen.CategoriesQuery
import net.alrafen.VideoSectionsQuery
import net.alrafen.VideoSeriesQuery
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.mapper.VideoRepository

/**
 * Runs its loads in its own scope. Every coroutine is a child of job, so clearing the ViewModel
 * cancels them all.
 */
class VideosViewModel(private val telesurVideo: VideoRepository) : ViewModel() , CoroutineScope {

	private val job = Job()
	val errorMessage = MutableLiveData<String>()
	val loading = MutableLiveData<Boolean>()
	val genres = MutableLiveData<List<VideoSectionsQuery.Genre>>()
	val categories = MutableLiveData<List<CategoriesQuery.Category>>()
	val series = MutableLiveData<List<VideoSeriesQuery.Series>>()

	/**
	 * Starts as true, so an observer that attaches before the first load finishes sees loading.
	 */
	init {
		loading.value = true
	}

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main.plus(job)

	override fun onCleared() {
		super.onCleared()
		// Cancelling here stops loads that are still running, so none of them posts results after
		// the ViewModel is gone.
		if (job.isActive) job.cancel()
	}

	fun loadCategories() {
		launch {

			var error: Exception? = null

			// postValue sets the flag from any thread. If several posts happen before the main
			// thread runs, only the last one is delivered.
			loading.postValue(true)

			try {
				val resp = telesurVideo.loadCategories()
				if (resp is Result.Success) {
					categories.postValue(resp.value)
					loading.postValue(false)
				} else
					if (resp is Result.Failure) {
						errorMessage.postValue(resp.exception.message)
						loading.postValue(false)
						resp.exception.printStackTrace()
					}

			} catch (ex: Exception) {
				// The exception is kept so its message is posted once, after the try, in one
				// place.
				error = ex
				loading.postValue(false)
			}

			// A thrown exception is reported by its message, or by its name when it has none.
			(error?.message ?: error?.toString())?.let {
				errorMessage.postValue(it)
				error?.printStackTrace()
			}
		}

	}

	/**
	 * Same steps as loadCategories, with the result posted to series.
	 */
	fun loadSeries() {
		launch {

			var error: Exception? = null

			loading.postValue(true)

			try {
				val resp = telesurVideo.loadSeries()
				if (resp is Result.Success) {
					series.postValue(resp.value)
					loading.postValue(false)
				} else
					if (resp is Result.Failure) {
						errorMessage.postValue(resp.exception.message)
						loading.postValue(false)
						resp.exception.printStackTrace()
					}

			} catch (ex: Exception) {
				error = ex
				loading.postValue(false)
			}

			(error?.message ?: error?.toString())?.let {
				errorMessage.postValue(it)
				error?.printStackTrace()
			}
		}
	}

	/**
	 * Same steps as loadCategories, for the list of genres.
	 */
	fun load() {
		launch {

			var error: Exception? = null

			loading.postValue(true)

			try {
				val resp = telesurVideo.loadGenres()
				if (resp is Result.Success) {
					genres.postValue(resp.value)
					loading.postValue(false)
				} else
					if (resp is Result.Failure) {
						errorMessage.postValue(resp.exception.message)
						loading.postValue(false)
						resp.exception.printStackTrace()
					}

			} catch (ex: Exception) {
				error = ex
				loading.postValue(false)
			}

			(error?.message ?: error?.toString())?.let {
				errorMessage.postValue(it)
				error?.printStackTrace()
			}
		}
	}

}
