/*
 * Shows a list of notes in a RecyclerView through an AsyncListDiffer that matches notes by id and
 * compares their contents with equals. Each row binds one note through NewsViewHolder. The row's
 * click listener reads that note back from the binding and passes it to the onItemClick callback.
 * Every row binding also receives the same ScreenState config.
 */
package net.alrafen.www.telesur.view.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.telesur.en.x.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.binding.NoteViewModelBinding;
import net.alrafen.www.telesur.model.telesur.Note;

/**
 *  Adaptador para mostrar las listas de noticias
 *
 */
public final class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {

	public static final Companion Companion = new Companion(null);
	/**
	 * A note with the same id counts as the same row, so a changed note is updated in place rather
	 * than removed and inserted again.
	 */
	private static final DiffUtil.ItemCallback<Note> diffCallback = new DiffUtil.ItemCallback<Note>() {
		@Override
		public boolean areItemsTheSame(Note oldItem,
				Note newItem) {
			return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
		}

		@Override
		public boolean areContentsTheSame(Note oldItem,
				Note newItem) {
			// Contents are equal only when the notes are equal; a difference makes the differ
			// rebind that row.
			return Intrinsics.areEqual(oldItem, newItem);
		}
	};
	private final Function1<Note, Unit> onItemClick;
	private final ScreenState config;
	private final AsyncListDiffer<Note> differ;

	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createNoteViewHolder(parent, viewType);
	}

	/**
	 * If the new list is longer than the current one, the whole adapter is refreshed once the
	 * differ has applied the list. Otherwise it is refreshed at once. The old size is read before
	 * submitList replaces the list.
	 */
	public final void submitNotes(List<? extends Note> list) {
		int current = this.differ.getCurrentList().size();
		System.out.println("list = " + list.size());
		System.out.println("current = " + current);
		if (current < list.size()) {
			// The differ applies a longer list later, from its own diff of the two lists.
			this.differ.submitList((List<Note>) list, this::notifyDataSetChanged);
		} else {
			this.differ.submitList((List<Note>) list);
			this.notifyDataSetChanged();
		}

	}

	@Override
	public void onBindViewHolder(NewsViewHolder holder, int position) {
		bindNote(holder, position);
	}

	public void bindNote(NewsViewHolder holder, int position) {
		if (differ.getCurrentList().isEmpty()) {
			throw NewsAdapter.<RuntimeException>sneakyThrow(new Exception("Exception"));
		} else {
			// getOrNull returns null for a position past the end of the list, and the holder then
			// keeps whatever it showed before.
			Note note = CollectionsKt.getOrNull(differ.getCurrentList(), position);
			if (note != null) {
				holder.bind(note);
			}
		}
	}

	@Override
	public int getItemCount() {
		// The count comes from the differ's current list, so it changes only when the differ
		// applies a submitted list.
		return differ.getCurrentList().size();
	}

	public NewsViewHolder createNoteViewHolder(ViewGroup parent, int viewType) {
		final NoteViewModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.fragment_home_item_new, parent, false);
		binding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View it) {
				NoteViewModelBinding itemBinding = binding;
				if (itemBinding != null) {
					// The note is read at click time, so a recycled row reports the note it shows
					// now, not the one it was created with.
					Note note = itemBinding.getNote();
					if (note != null) {
						// A null callback, as set by the no-argument constructor, makes taps do
						// nothing.
						Function1 listener = getOnItemClick(NewsAdapter.this);
						if (listener != null) {
							listener.invoke(note);
						}
					}
				}

			}
		});
		// The config is set once, when the holder is created; bind later changes only the note.
		binding.setViewModel(config);
		return new NewsViewHolder(binding);
	}

	public NewsAdapter() {
		// Mask 3 sets bits 1 and 2, so both onItemClick and config are null.
		this(null, null, 3, null);
	}

	public NewsAdapter(Function1<? super Note, Unit> onItemClick, ScreenState config) {
		this.onItemClick = (Function1<Note, Unit>) onItemClick;
		this.config = config;
		// The differ reports its changes to this adapter and uses diffCallback to compare the old
		// and new lists.
		this.differ = new AsyncListDiffer<Note>(this, diffCallback);
	}

	public NewsAdapter(Function1 onItemClick, ScreenState config, int mask, DefaultConstructorMarker marker) {
		// Bit 1 drops onItemClick and bit 2 drops config; for example, mask 2 keeps the callback
		// and passes a null config.
		this((mask & 1) != 0 ? null : onItemClick, (mask & 2) != 0 ? null : config);
	}

	/**
	 * Static accessor that the row click listener uses to reach the callback.
	 */
	public static final Function1 getOnItemClick(NewsAdapter adapter) {
		return adapter.onItemClick;
	}

	// Lanza la excepción sin declararla en la firma
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
