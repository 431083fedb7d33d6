/*
 * Loads filtered video notes page by page from VideoRepository and exposes them to observers as
 * LiveData, along with loading and error flags. Each load coroutine runs on the main dispatcher
 * under viewModelJob, so clearing the ViewModel cancels any load still running. Pages build up in
 * notes until a call with skip 0 starts the list over.
 */
package net.alrafen.www.telesur.view.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Collections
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
import net.alrafen.www.telesur.model.telesur.Note
import net.alrafen.www.telesur.model.telesur.NoteVideo

class VideoListViewModel(private val telesurVideo: VideoRepository) : ViewModel(), CoroutineScope {

    /**
     * Running list across pages; it is cleared only when load gets a skip of exactly 0, so a null
     * skip also appends.
     */
    val notes = ArrayList<Note>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>().apply { value = true }
    val videos = MutableLiveData<List<NoteVideo>>()
    /**
     * Parent of every load coroutine; cancelling it in onCleared stops them all.
     */
    private var viewModelJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        super.onCleared()
        if(viewModelJob.isActive) {
            viewModelJob.cancel()
        }
    }

    fun load(category: CategoriesQuery.Category? = null,
             section: VideoSectionsQuery.Genre? = null,
             series: VideoSeriesQuery.Series? = null,
             skip: Int? = 0) {
        launch {
            loading.postValue(true)
            try {
                println("skip = $skip")
                // For example, load(skip = 0) replaces the list with the first page, and a later
                // call with a nonzero skip appends its page, so videos then holds both.
                if(skip == 0) {
                    notes.clear()
                }

                when (val result = telesurVideo.loadVideosByFilter(category, section, series, skip)) {
                    is Result.Success -> {
                        notes.addAll(result.value)
                        // A read-only copy of notes, so later loads don't change what observers
                        // already hold.
                        videos.postValue(Collections.unmodifiableList(ArrayList(notes)) as List<NoteVideo>)
                        loading.postValue(false)
                    }
                    is Result.Failure -> {
                        // A failure keeps the notes already loaded and only posts the message.
                        errorMessage.postValue(result.exception.message)
                        loading.postValue(false)
                        result.exception.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // An exception without a message is reported by its name.
                (e.message ?: e.toString()).let {
                    errorMessage.postValue(it)
                    e.printStackTrace()
                }
                loading.postValue(false)
            }
        }
    }
}
