/*
 * Shows one note passed in as a NoteAction argument, binding it into a data-binding layout with a
 * web view and refreshing it from NoteRepository when it has a real id. newInstance stores the
 * action in the arguments, and onCreateView and onCreateOptionsMenu each read it back under the
 * same key. onCreateView uses it for the binding and toolbar setup, and onCreateOptionsMenu builds
 * a share intent from the note's title and link. The refresh runs as a coroutine whose Job is kept
 * in loadJob, so onDestroy can cancel it.
 */
package net.alrafen.www.telesur.view.notes

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ShareActionProvider
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.telesur.en.x.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.alrafen.www.telesur.PinnedIds
import net.alrafen.www.telesur.binding.WebNoteBinding
import net.alrafen.www.telesur.di.Presentable
import net.alrafen.www.telesur.model.mapper.NoteRepository
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.view.base.ScreenState

/**
 * A fragment representing a single Note detail screen.
 */
class NoteDetailFragment : Fragment(), Presentable {

    /**
     * Set while the options menu is built; stays null if the share item is missing or its provider
     * is not a ShareActionProvider.
     */
    private var shareActionProvider: ShareActionProvider? = null
    private var loadJob: Job? = null

    @Inject
    lateinit var telesurService: NoteRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called at all, which is where the share action is
        // set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<WebNoteBinding>(
            inflater, R.layout.fragment_note_detail, container, false
        )

        // A missing argument falls back to NoteAction.EmptyNoteItem, so the screen still binds something.
        val noteAction = arguments?.getParcelable<Parcelable>("NoteActionShow") as NoteAction? ?: NoteAction.EmptyNoteItem.INSTANCE

        // Text in the web view is drawn at 125 percent of its default size.
        binding.webView.settings.textZoom = 125

        val note = noteAction.note
        // Only a note with a non-null id other than the literal "empty" is refreshed; otherwise
        // the passed note is bound at once with loading turned off.
        if (note?.id != null && note.id != "empty") {
            loadJob = GlobalScope.launch(Dispatchers.Main) {
                // Runs on the main dispatcher, so the binding can be updated directly once
                // refreshNote returns.
                when (val result = telesurService.refreshNote(note)) {
                    is Result.Success -> {
                        binding.note = result.value
                        binding.loading = false
                    }
                    is Result.Failure -> {
                        result.exception.printStackTrace()
                        // On failure the screen still shows the note it was given, and a toast
                        // shows the error message, or blank text if there is none, but only while
                        // the fragment has a context.
                        binding.note = noteAction.note
                        binding.loading = false
                        context?.let { context ->
                            Toast.makeText(context, result.exception.message ?: "", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        } else {
            binding.note = noteAction.note
            binding.loading = false
        }

        // A Full state is shown as Partial on this screen; any other state is used as given.
        val noteScreenState = if (noteAction.screenState is ScreenState.Full) {
            ScreenState.Partial.INSTANCE
        } else noteAction.screenState

        binding.viewModel = noteScreenState

        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.viewToolbar.findViewById<Toolbar>(PinnedIds.Id.toolbar))

            // Only a TitledNoteItem changes the action bar title; other actions keep the current
            // one.
            val title = if (noteAction is NoteAction.TitledNoteItem) noteAction.title else null
            title?.let { supportActionBar?.title = it }
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        val args = arguments
        // The argument is read again with the same EmptyNoteItem fallback; a null note gives null
        // subject and text extras.
        val noteAction = args?.getParcelable<Parcelable>("NoteActionShow") as NoteAction? ?: NoteAction.EmptyNoteItem.INSTANCE

        inflater?.inflate(R.menu.share_menu, menu)

        menu?.let {
            // The provider is stored first, and the share intent is set only if the nav_share item
            // exists: ACTION_SEND plain text, with the note title as subject and its link as body.
            it.findItem(R.id.nav_share)
                ?.also { MenuItemCompat.getActionProvider(it).let { shareActionProvider = it as? ShareActionProvider } }
                ?.let {
                    shareActionProvider?.setShareIntent(Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, noteAction.note?.title)
                        putExtra(Intent.EXTRA_TEXT, noteAction.note?.link)
                    })
                }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Up pops this fragment manager's back stack, and the call still falls through to
                // super for the return value.
                fragmentManager?.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a refresh that is still running so it stops updating the binding.
        loadJob?.cancel()
    }

    companion object {

        /**
         * Create the fragment with this: it puts the action under the key that both onCreateView
         * and onCreateOptionsMenu read.
         */
        fun newInstance(noteAction: NoteAction): NoteDetailFragment = NoteDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("NoteActionShow", noteAction)
            }
        }
    }
}
