/*
 * Stand-in for play-services-cast-framework's SessionManager (served, but it runs inside Google
 * Play services, which a test host lacks): it keeps the current Cast session and tells its
 * listeners when one starts or ends. startSession stands for the user choosing a device in the
 * cast dialog. The javac output of this file replaces the AAR's class in target/classes.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.CastMediaControlIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private final Context context;
    private final CastOptions options;
    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();
    private final List<Class<?>> listenerClasses = new ArrayList<>();
    private CastSession current;

    SessionManager(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
    }

    public Session getCurrentSession() {
        return current;
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    /** Connects to a device: a new Cast session starts (any current one ends first). */
    public void startSession(Intent intent) {
        endCurrentSession(true);
        CastSession session = new CastSession(context,
                CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()), UUID.randomUUID().toString());
        for (SessionManagerListener<Session> listener : listenersFor(session)) listener.onSessionStarting(session);
        session.start(intent != null ? intent.getExtras() : null);
        current = session;
        for (SessionManagerListener<Session> listener : listenersFor(session)) listener.onSessionStarted(session, session.getSessionId());
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return;
        for (SessionManagerListener<Session> listener : listenersFor(session)) listener.onSessionEnding(session);
        session.end(stopCasting);
        current = null;
        for (SessionManagerListener<Session> listener : listenersFor(session)) listener.onSessionEnded(session, 0);
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) {
        addSessionManagerListener(listener, Session.class);
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add(listener);
        listenerClasses.add(sessionClass);
    }

    public void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        removeSessionManagerListener(listener, Session.class);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class sessionClass) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            listenerClasses.remove(i);
        }
    }

    @SuppressWarnings("unchecked")
    private List<SessionManagerListener<Session>> listenersFor(Session session) {
        List<SessionManagerListener<Session>> result = new ArrayList<>();
        for (int i = 0; i < listeners.size(); i++) {
            if (listenerClasses.get(i).isInstance(session)) result.add((SessionManagerListener<Session>) listeners.get(i));
        }
        return result;
    }
}
