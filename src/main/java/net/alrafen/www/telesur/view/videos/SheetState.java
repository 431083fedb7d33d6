/*
 * Holds two sheet states, Expanded and Collapsed, each exposed as one shared INSTANCE, so states
 * can be compared by identity.
 */
package net.alrafen.www.telesur.view.videos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SheetState {
    /**
     * The nested states reach this private constructor through the public marker constructor,
     * passing a null marker that is never read.
     */
    private SheetState() {
    }

    public SheetState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Expanded extends SheetState {
        public static final SheetState.Expanded INSTANCE = new SheetState.Expanded();

        private Expanded() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Collapsed extends SheetState {
        public static final SheetState.Collapsed INSTANCE = new SheetState.Collapsed();

        private Collapsed() {
            super((DefaultConstructorMarker) null);
        }
    }
}
