/*
 * Two-case outcome type: Success holds any value, including null, while Failure holds a non-null
 * Exception, and callers branch on the subclass.
 */
package net.alrafen.www.telesur.model.result;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {

    private Result() {}

    /**
     * The marker is ignored; this delegates to the private no-argument constructor.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success<T> extends Result<T> {

        private final T value;

        public Success(T value) {
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

    }

    public static final class Failure<T> extends Result<T> {

        private final Exception exception;

        public Failure(Exception exception) {
            // Throws at construction on null, so getException never returns null.
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }

        public final Exception getException() {
            return exception;
        }

    }

}
