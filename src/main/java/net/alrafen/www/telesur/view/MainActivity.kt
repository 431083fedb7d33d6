/*
 * Turns incoming links into screens on top of a landing page that is always placed first in the
 * single frame. Links from onCreate or onNewIntent are moved to https and passed to openFragment.
 * openFragment runs a main-thread coroutine under linkJobs, so onDestroy cancels any load still
 * pending. Video links yield an id that is loaded from the video repository and opened in a player
 * activity. Any other link is refreshed as a note and shown in a detail fragment stacked over the
 * landing screen, which back and home pop before the activity exits.
 */
package net.alrafen.www.telesur.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.telesur.en.x.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.alrafen.www.telesur.binding.FrameBinding
import net.alrafen.www.telesur.model.result.Result
import net.alrafen.www.telesur.model.mapper.NoteRepository
import net.alrafen.www.telesur.model.mapper.VideoRepository
import net.alrafen.www.telesur.model.telesur.Note
import net.alrafen.www.telesur.model.telesur.NoteSingleImageImp
import net.alrafen.www.telesur.model.telesur.NoteVideoImp
import net.alrafen.www.telesur.model.telesur.NoteVideoKt.getTypeVideo
import net.alrafen.www.telesur.view.base.ScreenState
import net.alrafen.www.telesur.view.landing.LandingFragment
import net.alrafen.www.telesur.view.notes.NoteAction
import net.alrafen.www.telesur.view.notes.NoteDetailFragment
import net.alrafen.www.telesur.view.videos.VideoPlayerActivity

/**
 * [AppCompatActivity] class
 */
class MainActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Injector for the fragments.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Binding of the main layout.
     */
    lateinit var binding: FrameBinding

    /**
     * Repository of the notes.
     */
    @Inject
    lateinit var telesurService: NoteRepository

    /**
     * Repository of the videos.
     */
    @Inject
    lateinit var telesurVideo: VideoRepository

    /**
     * Parent of the link requests, cancelled when the activity is destroyed.
     */
    private val linkJobs = Job()

    /**
     * [AndroidInjector] of [Fragment].
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Returning the injected dispatcher lets Dagger inject fragments attached to this
        // activity.
        return dispatchingAndroidInjector
    }

    /**
     * on back pressed funcion.
     */
    override fun onBackPressed() {
        // A stack entry exists only after openFragment adds a note detail, so back first removes
        // it and shows the landing screen again; with none, the activity finishes normally.
        if (this.supportFragmentManager.backStackEntryCount >= 1) {
            this.supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * on created function.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The resource flag locks portrait before the layout is inflated.
        if (resources.getBoolean(R.bool.portrait_only)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        // The landing fragment is placed with replace and no back-stack entry, so it stays as the
        // base that back never pops.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_main, LandingFragment.newInstance())
            .commit()

        // Only an intent with both an action and a data URI counts as a link; a plain launch shows
        // just the landing screen.
        if(intent?.action != null && intent?.data != null){
            var data = intent?.data?.toString()
            if (data?.contains("https") == false) {
                data = data?.replace("http","https")
            }
            data?.let { openFragment(it) }
        }

    }

    /**
     * on new intent
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A link delivered to an already running instance goes the same way as one received at
        // launch.
        if(intent?.action != null && intent?.data != null){
            var data = intent.data?.toString()
            if (data?.contains("https") == false) {
                data = data?.replace("http","https")
            }
            data?.let { openFragment(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job stops child coroutines waiting on a repository, so nothing
        // starts or commits after destruction.
        linkJobs.cancel()
    }

    /**
     * override funcion of items.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar up button behaves exactly like back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * funcion that open fragment and new information request
     */
    private fun openFragment(url: String){
        // Being a child of linkJobs ties the coroutine to this activity, and Dispatchers.Main
        // keeps UI work on the main thread.
        GlobalScope.launch(Dispatchers.Main + linkJobs) {
            if (url.contains("videos")) {
                val pattern = "(https{0,1}:\\/\\/)([a-zA-Z.]*\\/)(video\\/)([0-9]*\\/)(.*\\/)"
                var newUrl = Regex(pattern).find(url)?.groups?.get(5)?.value
                newUrl = newUrl?.replace("/","")

                // When the pattern does not match, the lookup yields null and an empty string is
                // sent.
                val result = telesurVideo.loadVideo(newUrl ?: "")
                if (result is Result.Success) {
                    // The cast to NoteVideoImp throws ClassCastException if loadVideo returns any
                    // other Note type.
                    val intent = Intent(this@MainActivity, VideoPlayerActivity::class.java)
                    intent.putExtra("urlVideo", result.value.videoUrl)
                    intent.putExtra("videoUrlShare", result.value.link)
                    intent.putExtra("videoFormaat", getTypeVideo(result.value as NoteVideoImp))
                    intent.putExtra("videoTitle", result.value.title)
                    intent.putExtra("videoDescription", result.value.description)
                    startActivity(intent)

                 }else if(result is Result.Failure){
                    // A failed video load shows the exception message in a long toast.
                    async(Dispatchers.Main) {
                        Toast.makeText(this@MainActivity.applicationContext, "Error:" + result.exception.message,
                            Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                // Only the URL argument carries data here, and the note returned by refreshNote
                // supplies everything the detail screen shows.
                val note: Note = NoteSingleImageImp("", null, null, "", "", url, Date(), "", null)
                val result = telesurService.refreshNote(note)
                // The result is handled in a child coroutine on the main thread, which is needed
                // for fragment transactions and toasts.
                async(Dispatchers.Main) {
                    when (result) {

                        is Result.Success -> {
                            // The detail fragment is added over the landing fragment, which stays
                            // in place, and goes on the back stack so back returns to the landing.
                            // A stopped activity gets it too, and shows it when the user returns.
                            supportFragmentManager.beginTransaction().add(R.id.frame_main,
                                result.value.let { NoteDetailFragment.newInstance(NoteAction.TitledNoteItem(it, it.title, ScreenState.Idle.INSTANCE)) }).addToBackStack(null).commitAllowingStateLoss()
                        }

                        is Result.Failure -> {
                            // A failed note refresh is reported the same way as a failed video
                            // load.
                            async(Dispatchers.Main) {
                                Toast.makeText(this@MainActivity.applicationContext, "Error:" + result.exception.message,
                                    Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }

}
