package net.alrafen.www.telesur.view.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.telesur.en.x.R;

import c.e.b.g;
import c.e.b.h;
import c.e.b.k;
import c.e.b.m;
import c.f_2;
import c.g.e_2;

import net.alrafen.www.telesur.Resources2;
import net.alrafen.www.telesur.binding.NoteImageBinding;
import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.util.UtilsKt;

/**
 * Shows one note passed in the launching intent and lets the user share its title and link.
 */
public final class NoteDetailActivity extends AppCompatActivity {
    private final c.e_2 noteLazy;
    static final e_2[] noteDelegates;
    private ShareActionProvider shareActionProvider;

    static {
        e_2[] e2Arr = new e_2[1];
        e2Arr[0] = (e_2) m.a(new k(m.a(NoteDetailActivity.class), "note", "getNote()Lnet/alrafen/www/telesur/model/telesur/Note;"));
        noteDelegates = e2Arr;
    }

    /**
     * The note is read lazily, so the intent is not touched until onCreate or menu creation first
     * asks for it.
     */
    public NoteDetailActivity() {
        // Lazily reads the note passed in the launching intent's extras
        final class NoteArgument extends h implements c.e.a.a_2 {
            NoteArgument() {
                super(0);
            }

            @Override
            public Object a() {
                return loadNote();
            }

            public final Note loadNote() {
                Intent intent = NoteDetailActivity.this.getIntent();
                g.a(intent, "intent");
                Bundle extras = intent.getExtras();
                // With no extras the note is null, and the binding and share intent then receive
                // null.
                return extras != null ? (Note) extras.getParcelable("NOTE_ARG") : null;
            }
        }
        noteLazy = f_2.a((c.e.a.a_2) new NoteArgument());
    }

    private final Note getNote() {
        c.e_2 lazy = this.noteLazy;
        e_2 property = noteDelegates[0];
        return (Note) lazy.a();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoteImageBinding binding = (NoteImageBinding) DataBindingUtil.setContentView((Activity) this, R.layout.activity_note_detail);
        View view = binding.overlay;
        g.a(view, "binding.viewToolbar");
        // The toolbar is looked up inside the included overlay view, not the root layout.
        setSupportActionBar((Toolbar) view.findViewById(Resources2.id.toolbar));
        UtilsKt.enableHomeUp(this);
        g.a(binding, "binding");
        binding.setNote(getNote());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        if (menu != null) {
            MenuItem findItem = menu.findItem(R.id.nav_share);
            if (findItem != null) {
                androidx.core.i.b_2 provider = androidx.core.i.g.a(findItem);
                boolean isShareProvider = provider instanceof ShareActionProvider;
                // Any other kind of action provider leaves the field null, so no share intent is
                // set.
                this.shareActionProvider = (ShareActionProvider) (!isShareProvider ? null : provider);
                ShareActionProvider shareActionProvider = this.shareActionProvider;
                if (shareActionProvider != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    Note note = getNote();
                    // The subject carries the title and the text carries the link; both are null
                    // when there is no note.
                    intent.putExtra("android.intent.extra.SUBJECT", note != null ? note.getTitle() : null);
                    Note note2 = getNote();
                    intent.putExtra("android.intent.extra.TEXT", note2 != null ? note2.getLink() : null);
                    shareActionProvider.setShareIntent(intent);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem homeItem = item;
        // A null item gets id -1, so it never matches home and falls through to the superclass.
        int idValue = item != null ? item.getItemId() : -1;
        if (idValue != android.R.id.home) {
            homeItem = null;
        }
        if (homeItem == null) {
            return super.onOptionsItemSelected(item);
        }
        // Only the Up/home item closes the screen.
        finish();
        return true;
    }
}
