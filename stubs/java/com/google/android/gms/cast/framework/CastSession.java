/*
 * Stand-in for play-services-cast-framework's CastSession (served, but it runs inside Google Play
 * services, which a test host lacks): a session with a Cast device, made by the SessionManager
 * stand-in. No receiver application answers here, so it has no RemoteMediaClient. The javac output
 * of this file replaces the AAR's class in target/classes.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {

    CastSession(Context context, String category, String sessionId) {
        super(context, category, sessionId);
    }

    @Override
    protected void start(Bundle routeInfoExtra) {
        setConnected(true);
    }

    @Override
    protected void resume(Bundle routeInfoExtra) {
        setConnected(true);
    }

    @Override
    protected void end(boolean stopCasting) {
        setConnected(false);
    }

    /** The receiver application's media channel: none here. */
    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }
}
