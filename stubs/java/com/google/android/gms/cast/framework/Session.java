/*
 * Stand-in for play-services-cast-framework's Session (served, but its constructor binds to the
 * Cast module inside Google Play services, which a test host lacks): one session with a device,
 * started and ended by the SessionManager stand-in. The javac output of this file replaces the
 * AAR's class in target/classes.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Bundle;

public abstract class Session {
    private final String category;
    private final String sessionId;
    private boolean connected;

    protected Session(Context context, String category, String sessionId) {
        this.category = category;
        this.sessionId = sessionId;
    }

    protected abstract void start(Bundle routeInfoExtra);

    protected abstract void resume(Bundle routeInfoExtra);

    protected abstract void end(boolean stopCasting);

    public final String getCategory() {
        return category;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isDisconnected() {
        return !connected;
    }

    final void setConnected(boolean connected) {
        this.connected = connected;
    }
}
