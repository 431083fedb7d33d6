/*
 * Defines the parcelable actions a note screen can be given, in two variants. TitledNoteItem
 * carries a note, a title and a screen state. EmptyNoteItem is a singleton with no note and the
 * Idle state. Each variant writes its own parcel layout, and its own Creator reads that layout
 * back in the same order. Both variants pass their note and state up to the base fields, so
 * getNote, getConfig and getScreenState work the same way for either one.
 */
package net.alrafen.www.telesur.view.notes;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.view.base.ScreenState;

public abstract class NoteAction implements Parcelable {
    private final Note note;
    private final ScreenState config;


    public static final class TitledNoteItem extends NoteAction {
        /**
         * The Parcelable framework finds this field by its name to rebuild a TitledNoteItem from a
         * parcel.
         */
        public static final Creator CREATOR = new TitledNoteCreator();
        private final Note showNote;
        private final String title;
        private final ScreenState configNote;

        public static final class TitledNoteCreator implements Creator {
            @Override
            public final TitledNoteItem createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                Note note = (Note) in.readParcelable(TitledNoteItem.class.getClassLoader());
                String readString = in.readString();
                ScreenState screenState = (ScreenState) in.readParcelable(TitledNoteItem.class.getClassLoader());
                return new TitledNoteItem(note, readString, screenState);
            }

            @Override
            public final TitledNoteItem[] newArray(int size) {
                return new TitledNoteItem[size];
            }
        }

        public TitledNoteItem(Note showNote, String title, ScreenState configNote) {
            // The same note and state objects go to the base class, so getNote() and getConfig()
            // return this item's showNote and configNote.
            super(showNote, configNote, null);
            Intrinsics.checkParameterIsNotNull(showNote, "showNote");
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(configNote, "configNote");
            this.showNote = showNote;
            this.title = title;
            this.configNote = configNote;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeParcelable(this.showNote, flags);
            parcel.writeString(this.title);
            parcel.writeParcelable(this.configNote, flags);
        }
    }

    public static final class EmptyNoteItem extends NoteAction {
        /**
         * This is the only instance, because the constructor is private and the creator hands this
         * object back.
         */
        public static final EmptyNoteItem INSTANCE = new EmptyNoteItem();
        public static final Creator CREATOR = new EmptyNoteCreator();

        public static final class EmptyNoteCreator implements Creator {
            @Override
            public final EmptyNoteItem createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // writeToParcel always writes 1, so unparceling gives back the same INSTANCE and
                // keeps identity checks working; a stored 0 would give null.
                return in.readInt() != 0 ? INSTANCE : null;
            }

            @Override
            public final EmptyNoteItem[] newArray(int size) {
                return new EmptyNoteItem[size];
            }
        }

        private EmptyNoteItem() {
            // Mask bit 2 replaces the passed null state with ScreenState.Idle.INSTANCE, so this
            // item has a null note and an Idle config.
            super(null, null, 2, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // This marker is the only data written; the creator reads it to decide whether to
            // return INSTANCE.
            parcel.writeInt(1);
        }
    }

    public final Note getNote() {
        return this.note;
    }

    public final ScreenState getConfig() {
        return this.config;
    }

    /**
     * The config under the name the note screens read.
     */
    public final ScreenState getScreenState() {
        return this.config;
    }

    private NoteAction(Note note, ScreenState config) {
        this.note = note;
        this.config = config;
    }

    /**
     * For example, EmptyNoteItem passes (null, null, 2, null), and 2 & 2 is non-zero, so the
     * config becomes Idle.
     */
    NoteAction(Note note, ScreenState screenState, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the passed state is ignored and Idle is used; other bits have no
        // effect.
        this(note, (mask & 2) != 0 ? ScreenState.Idle.INSTANCE : screenState);
    }

    /**
     * TitledNoteItem calls this constructor; the marker argument is not used and only sets this
     * signature apart.
     */
    public NoteAction(Note note, ScreenState config, DefaultConstructorMarker marker) {
        this(note, config);
    }
}
