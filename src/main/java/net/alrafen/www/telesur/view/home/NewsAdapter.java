/*
 * RecyclerView adapter for Note rows backed by an AsyncListDiffer. submitList hands a list to the
 * differ, which compares it with the current list using DIFF_CALLBACK and dispatches the changes
 * to this adapter. getItemCount and bindHolder both read differ.getCurrentList(), so count and
 * items stay in step. Each row inflates fragment_home_item_new, and its click reports the note
 * bound at that moment to onItemClick, if one was given.
 */
package net.alrafen.www.telesur.view.home;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.binding.NoteViewModelBinding;
import net.alrafen.www.telesur.model.telesur.Note;

public final class NewsAdapter extends RecyclerView.Adapter {
   public static final NewsAdapter.Companion Companion = new NewsAdapter.Companion(null);
   /**
    * Notes with equal ids are the same row, and areEqual treats two null ids as equal. A row is
    * redrawn only when Note.equals finds the contents changed.
    */
   private static final DiffUtil.ItemCallback<Note> DIFF_CALLBACK = new DiffUtil.ItemCallback<Note>() {
      @Override
      public boolean areItemsTheSame(Note oldItem, Note newItem) {
         Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
         Intrinsics.checkParameterIsNotNull(newItem, "newItem");
         return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
      }

      @Override
      public boolean areContentsTheSame(Note oldItem, Note newItem) {
         Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
         Intrinsics.checkParameterIsNotNull(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }
   };
   private final AsyncListDiffer<Note> differ;
   private final Function1<Note, Unit> onItemClick;

   public NewsAdapter() {
      // Mask 1 selects the default, so onItemClick is null and row clicks do nothing.
      this(null, 1, null);
   }

   public NewsAdapter(Function1<? super Note, Unit> onItemClick) {
      this.onItemClick = (Function1<Note, Unit>)onItemClick;
      this.differ = new AsyncListDiffer<>(this, DIFF_CALLBACK);
   }

   public NewsAdapter(Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
      // (mask & 1) != 0 discards the given handler. For example, mask 1 gives null, while mask 0
      // keeps the handler.
      this((mask & 1) != 0 ? null : onItemClick);
   }

   /**
    * Static accessor that the click listener uses to reach the private handler.
    */
   public static final Function1 getOnItemClick(NewsAdapter adapter) {
      return adapter.onItemClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      return createHolder(group, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because createHolder is the only place holders are made, and it returns
      // NoteViewHolder.
      bindHolder((NoteViewHolder)holder, position);
   }

   public final void submitList(List<? extends Note> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      this.differ.submitList((List<Note>)list);
   }

   public void bindHolder(NoteViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // position indexes the differ's current list, the same list that getItemCount() counts.
      Note note = this.differ.getCurrentList().get(position);
      Intrinsics.checkExpressionValueIsNotNull(note, "data");
      holder.bind(note);
   }

   @Override
   public int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   public NoteViewHolder createHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      final NoteViewModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
              R.layout.fragment_home_item_new, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      // The listener is set once per holder but reads getNote() at click time, so it follows the
      // holder when it is rebound to another row.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            NoteViewModelBinding itemBinding = binding;
            if (itemBinding != null) {
               Note note = itemBinding.getNote();
               // A row with no note bound yet ignores clicks.
               if (note != null) {
                  Function1 clickHandler = NewsAdapter.getOnItemClick(NewsAdapter.this);
                  if (clickHandler != null) {
                     Intrinsics.checkExpressionValueIsNotNull(note, "it");
                     clickHandler.invoke(note);
                  }
               }
            }
         }
      });
      return new NoteViewHolder(binding);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
