/*
 * Shows one Note that arrives in the launching intent's extras under "NOTE_ARG" and binds it to
 * the detail layout. The note is read on first access and then reused by onCreate and the share
 * menu. The options menu builds a plain-text share intent from the note's title and link. The
 * home/up item closes the activity.
 */
package net.alrafen.www.telesur.view.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.databinding.DataBindingUtil;

import app.telesur.en.x.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.alrafen.www.telesur.PinnedIds;
import net.alrafen.www.telesur.binding.NoteImageBinding;
import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.util.UtilsKt;

public final class NoteDetailActivity extends AppCompatActivity {
    /**
     * After the first getValue, later calls return the cached result, which can be null, without
     * reading the intent again.
     */
    private final Lazy noteLazy;
    private ShareActionProvider shareActionProvider;

    public NoteDetailActivity() {
        // Lazily reads the note passed in the launching intent's extras
        final class NoteArgument extends Lambda implements Function0 {
            NoteArgument() {
                super(0);
            }

            @Override
            public Object invoke() {
                return loadNote();
            }

            public final Note loadNote() {
                Intent intent = NoteDetailActivity.this.getIntent();
                Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
                Bundle extras = intent.getExtras();
                // Returns null when the intent has no extras or no value under "NOTE_ARG", so
                // every caller must handle a null note.
                return extras != null ? (Note) extras.getParcelable("NOTE_ARG") : null;
            }
        }
        noteLazy = LazyKt.lazy(new NoteArgument());
    }

    private final Note getNote() {
        return (Note) noteLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data binding inflates the layout, sets it as the content view and gives typed access
        // to the overlay view.
        NoteImageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_note_detail);
        View view = binding.overlay;
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.viewToolbar");
        // The toolbar is looked up inside the overlay view and becomes the action bar before the
        // home-up call is made.
        setSupportActionBar(view.findViewById(PinnedIds.Id.toolbar));
        UtilsKt.enableHomeUp(this);
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        // The value may be null; the layout gets whatever the lazy lookup returned.
        binding.setNote(getNote());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        if (menu != null) {
            MenuItem findItem = menu.findItem(R.id.nav_share);
            if (findItem != null) {
                androidx.core.view.ActionProvider provider = androidx.core.view.MenuItemCompat.getActionProvider(findItem);
                boolean isShareProvider = provider instanceof ShareActionProvider;
                // The provider is kept only when it is a ShareActionProvider; otherwise the field
                // stays null and no share intent is set.
                this.shareActionProvider = (ShareActionProvider) (!isShareProvider ? null : provider);
                ShareActionProvider shareActionProvider = this.shareActionProvider;
                if (shareActionProvider != null) {
                    // Subject and text are the note's title and link; if there is no note, both
                    // extras are null.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    Note note = getNote();
                    intent.putExtra(Intent.EXTRA_SUBJECT, note != null ? note.getTitle() : null);
                    Note note2 = getNote();
                    intent.putExtra(Intent.EXTRA_TEXT, note2 != null ? note2.getLink() : null);
                    shareActionProvider.setShareIntent(intent);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem homeItem = item;
        // A null item maps to -1 so it can never match the home id.
        int idValue = item != null ? item.getItemId() : -1;
        if (idValue != android.R.id.home) {
            homeItem = null;
        }
        // Items other than home go to the superclass; home finishes the activity and reports the
        // event as handled.
        if (homeItem == null) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
}
