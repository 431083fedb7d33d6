/*
 * Loads notes for a feed through the repository in a coroutine and publishes the outcome as
 * LiveData. On success the list goes to notes; on a failed result or a thrown exception the
 * message goes to errorMessage. loading is set true for the request and false once it ends. Every
 * coroutine runs on the main dispatcher under one job, which onCleared cancels so loads still
 * running stop with the ViewModel.
 */
package net.alrafen.www.telesur.view.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.alrafen.www.telesur.model.mapper.NoteRepository
import net.alrafen.www.telesur.model.mapper.RssFeed
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.telesur.Note
import kotlin.coroutines.CoroutineContext

class NewsViewModel(private val telesurService: NoteRepository): ViewModel(), CoroutineScope  {

    /**
     * Parent of every load launched here, so cancelling it cancels all of them at once.
     */
    private val job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        if (job.isActive){
            job.cancel()
        }
    }




    val notes: MutableLiveData<List<Note>> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Starts true so observers show progress even before the first loadNews call.
        loading.value = true
    }

    /**
     * The same load as loadNews, as the lists call it.
     */
    fun loadSection(section: RssFeed) = loadNews(section)

    fun loadNews(section: RssFeed){
        launch {
            loading.postValue(true)
            try {
                // EmptyFeed asks for the unfiltered list; any other feed is passed on to
                // loadNotesByFeed.
                when(val result = if (section is RssFeed.EmptyFeed) telesurService.loadNotes() else {
                    telesurService.loadNotesByFeed(section)}){
                    is Result.Success -> {
                        notes.postValue(result.value)
                        loading.postValue(false)

                    }
                    is Result.Failure -> {
                        errorMessage.postValue(result.exception.message)
                        loading.postValue(false)
                        result.exception.printStackTrace()
                        return@launch
                    }
                }
            }catch (e: Exception){
                // Reported like a failed result; an exception without a message by its name.
                (e.message ?: e.toString()).let {
                    errorMessage.postValue(it)
                    e.printStackTrace()
                    loading.postValue(false)
                }

            }
        }

    }
}
