/*
 * Shows five notification switches, one per tag, checks those whose tags TagStore has saved, and
 * saves the checked set when the fragment stops. Each switch's listener adds or removes its tag in
 * selectedSettings. onStop passes that list to saveTags, and onDestroyView empties it so the next
 * view starts again from the stored tags.
 */
package net.alrafen.www.telesur.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.telesur.en.x.R
import kotlinx.coroutines.runBlocking
import net.alrafen.www.telesur.PinnedIds
import net.alrafen.www.telesur.di.Presentable
import net.alrafen.www.telesur.model.mapper.Tag
import net.alrafen.www.telesur.model.mapper.TagStore

class SettingsFragment : Fragment(), Presentable {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    /**
     * lateinit: must be assigned before onCreateView, or reading it throws.
     */
    lateinit var settings: TagStore
    /**
     * Tags whose switches are on in the current view, kept in step by the listeners from
     * setupSwitches.
     */
    val selectedSettings = arrayListOf<Tag>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false).apply {
            (activity as AppCompatActivity).let { activity ->
                findViewById<View>(PinnedIds.Id.viewToolbarSettings).apply {
                    // The toolbar inside the settings toolbar view becomes the action bar, titled
                    // with the notifications string.
                    activity.setSupportActionBar(findViewById(PinnedIds.Id.toolbar))
                    activity.supportActionBar?.title = this@SettingsFragment.resources.getString(R.string.notifications)
                }
            }

            // Listeners go on before the saved tags are restored, because checking a restored
            // switch fires its listener. That is what puts the tag back into selectedSettings so
            // onStop saves it again.
            setupSwitches(view = this)

            // Restores the saved tags before the view is returned
            this@SettingsFragment.context?.let { context ->
                runBlocking {
                    val tags = settings.loadTags(context)
                    if (tags.isNotEmpty()) for (tag in tags) {
                        // Each known tag picks its switch; any other tag yields null, and the safe
                        // call then skips it.
                        when (tag) {
                            Tag.PaperTag.INSTANCE -> findViewById<Switch>(PinnedIds.Id.switch1)
                            Tag.LinkTag.INSTANCE -> findViewById<Switch>(PinnedIds.Id.switch2)
                            Tag.MarkerTag.INSTANCE -> findViewById<Switch>(PinnedIds.Id.switch3)
                            Tag.DocumentTag.INSTANCE -> findViewById<Switch>(PinnedIds.Id.switch4)
                            Tag.CameraTag.INSTANCE -> findViewById<Switch>(PinnedIds.Id.switch5)
                            else -> null
                        }?.isChecked = true
                    }
                }
            }
        }

    fun setupSwitches(view: View) {
        view.apply {
            findViewById<Switch>(PinnedIds.Id.switch1).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedSettings.add(Tag.PaperTag.INSTANCE)
                else selectedSettings.remove(Tag.PaperTag.INSTANCE)
            }

            findViewById<Switch>(PinnedIds.Id.switch2).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedSettings.add(Tag.LinkTag.INSTANCE)
                else selectedSettings.remove(Tag.LinkTag.INSTANCE)
            }

            findViewById<Switch>(PinnedIds.Id.switch3).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedSettings.add(Tag.MarkerTag.INSTANCE)
                else selectedSettings.remove(Tag.MarkerTag.INSTANCE)
            }

            findViewById<Switch>(PinnedIds.Id.switch4).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedSettings.add(Tag.DocumentTag.INSTANCE)
                else selectedSettings.remove(Tag.DocumentTag.INSTANCE)
            }

            findViewById<Switch>(PinnedIds.Id.switch5).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectedSettings.add(Tag.CameraTag.INSTANCE)
                else selectedSettings.remove(Tag.CameraTag.INSTANCE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onStop has saved them; a new view restores them again.
        selectedSettings.clear()
    }

    override fun onStop() {
        super.onStop()
        // With no context nothing is saved.
        context?.let {
            settings.saveTags(it, selectedSettings)
        }

    }

}
