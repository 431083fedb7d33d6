/*
 * Stand-in for ExoPlayer's cast extension CastPlayer (com.google.android.exoplayer2:extension-cast,
 * not served): a Player that plays one MediaQueueItem on the Cast session's RemoteMediaClient and
 * reports its state to its listeners. A Cast session makes it available, whether or not a receiver
 * application answers on it (with none, nothing plays). It covers what the app calls; the rest of
 * Player answers as an empty player would.
 */
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CastPlayer extends BasePlayer {

    /** Told when a Cast session starts or ends. */
    public interface SessionAvailabilityListener {
        void onCastSessionAvailable();

        void onCastSessionUnavailable();
    }

    private final CastContext castContext;
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    private final SessionListener sessionListener = new SessionListener();
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            notifyState();
        }
    };
    private SessionAvailabilityListener availabilityListener;
    private CastSession session;
    private RemoteMediaClient client;
    private boolean playWhenReady;

    public CastPlayer(CastContext castContext) {
        this.castContext = castContext;
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        setClient(castContext.getSessionManager().getCurrentCastSession());
    }

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        this.availabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        // Reports a session, not a media client, so it can answer true while the session has no
        // RemoteMediaClient, unlike ExoPlayer's CastPlayer, which checks the client.
        return session != null;
    }

    /** Loads the item on the receiver and starts it at the position (C.TIME_UNSET: the start). */
    public void loadItem(MediaQueueItem item, long positionMs) {
        if (client != null) {
            // Sends the item with client.load using the stored play-when-ready flag, where
            // ExoPlayer's CastPlayer loads it as a one-item queue.
            client.load(item.getMedia(), playWhenReady, positionMs == C.TIME_UNSET ? 0 : positionMs);
        }
    }

    private void setClient(CastSession session) {
        this.session = session;
        RemoteMediaClient next = session != null ? session.getRemoteMediaClient() : null;
        if (client != null) {
            client.unregisterCallback(statusCallback);
        }
        client = next;
        if (client != null) {
            client.registerCallback(statusCallback);
        }
        if (availabilityListener != null) {
            if (session != null) {
                availabilityListener.onCastSessionAvailable();
            } else {
                availabilityListener.onCastSessionUnavailable();
            }
        }
        notifyState();
    }

    @SuppressWarnings("deprecation")
    private void notifyState() {
        for (Object listener : listeners) {
            ((EventListener) listener).onPlayerStateChanged(getPlayWhenReady(), getPlaybackState());
        }
    }

    private final class SessionListener implements SessionManagerListener<CastSession> {
        @Override public void onSessionStarted(CastSession session, String sessionId) { setClient(session); }
        @Override public void onSessionResumed(CastSession session, boolean wasSuspended) { setClient(session); }
        @Override public void onSessionEnded(CastSession session, int error) { setClient(null); }
        @Override public void onSessionSuspended(CastSession session, int reason) { setClient(null); }
        @Override public void onSessionStarting(CastSession session) { }
        @Override public void onSessionStartFailed(CastSession session, int error) { }
        @Override public void onSessionEnding(CastSession session) { }
        @Override public void onSessionResuming(CastSession session, String sessionId) { }
        @Override public void onSessionResumeFailed(CastSession session, int error) { }
    }

    // Player, as far as one remote item goes.

    @Override public Looper getApplicationLooper() { return Looper.getMainLooper(); }
    @Override public void addListener(EventListener listener) { listeners.addIfAbsent(listener); }
    @Override public void addListener(Listener listener) { listeners.addIfAbsent(listener); }
    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }
    @Override public void removeListener(Listener listener) { listeners.remove(listener); }
    @Override public int getPlaybackState() {
        int state = client != null ? client.getPlayerState() : MediaStatus.PLAYER_STATE_UNKNOWN;
        switch (state) {
            case MediaStatus.PLAYER_STATE_BUFFERING: case MediaStatus.PLAYER_STATE_LOADING: return STATE_BUFFERING;
            case MediaStatus.PLAYER_STATE_PLAYING: case MediaStatus.PLAYER_STATE_PAUSED: return STATE_READY;
            default: return STATE_IDLE;
        }
    }
    @Override public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (client != null) {
            if (playWhenReady) client.play(); else client.pause();
        }
    }
    @Override public boolean getPlayWhenReady() { return client != null ? client.isPlaying() || playWhenReady : playWhenReady; }
    /**
     * The window index is ignored and only the position is sought, while ExoPlayer's CastPlayer
     * also jumps to the queue item at that index.
     */
    @Override public void seekTo(int windowIndex, long positionMs) { if (client != null) client.seek(Math.max(0, positionMs)); }
    @Override public void stop(boolean reset) { if (client != null) client.stop(); }
    @Override public void release() {
        // Unlike ExoPlayer's CastPlayer, release here does not end the current Cast session, so
        // the session stays open after the player is released.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        if (client != null) client.unregisterCallback(statusCallback);
        listeners.clear();
    }
    @Override public int getCurrentWindowIndex() { return 0; }
    @Override public long getDuration() { return client != null ? client.getStreamDuration() : C.TIME_UNSET; }
    @Override public long getCurrentPosition() { return client != null ? client.getApproximateStreamPosition() : 0; }
    @Override public long getBufferedPosition() { return getCurrentPosition(); }
    @Override public long getTotalBufferedDuration() { return 0; }
    @Override public long getContentPosition() { return getCurrentPosition(); }
    @Override public long getContentBufferedPosition() { return getBufferedPosition(); }
    /**
     * Always an empty timeline here, while ExoPlayer's CastPlayer builds one from the receiver's
     * media queue.
     */
    @Override public Timeline getCurrentTimeline() { return Timeline.EMPTY; }
    @Override public int getCurrentPeriodIndex() { return 0; }
    /**
     * No commands are reported as available, where ExoPlayer's CastPlayer reports commands such as
     * play/pause and seeking.
     */
    @Override public Commands getAvailableCommands() { return new Commands.Builder().build(); }
    @Override public void prepare() { }
    @Override public int getPlaybackSuppressionReason() { return PLAYBACK_SUPPRESSION_REASON_NONE; }
    @Override public ExoPlaybackException getPlayerError() { return null; }
    /**
     * Both setMediaItems overloads do nothing here, while ExoPlayer's CastPlayer loads the items
     * on the receiver as a queue.
     */
    @Override public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) { }
    @Override public void setMediaItems(List<MediaItem> mediaItems, int startWindowIndex, long startPositionMs) { }
    @Override public void addMediaItems(int index, List<MediaItem> mediaItems) { }
    @Override public void moveMediaItems(int fromIndex, int toIndex, int newIndex) { }
    @Override public void removeMediaItems(int fromIndex, int toIndex) { }
    /**
     * The repeat mode is dropped and OFF is always reported, while ExoPlayer's CastPlayer sends
     * the mode to the receiver's queue.
     */
    @Override public void setRepeatMode(int repeatMode) { }
    @Override public int getRepeatMode() { return REPEAT_MODE_OFF; }
    @Override public void setShuffleModeEnabled(boolean shuffleModeEnabled) { }
    @Override public boolean getShuffleModeEnabled() { return false; }
    @Override public boolean isLoading() { return false; }
    @Override public void setPlaybackParameters(PlaybackParameters playbackParameters) { }
    @Override public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }
    @Override public TrackGroupArray getCurrentTrackGroups() { return TrackGroupArray.EMPTY; }
    @Override public TrackSelectionArray getCurrentTrackSelections() { return new TrackSelectionArray(); }
    @Override public List<Metadata> getCurrentStaticMetadata() { return Collections.emptyList(); }
    @Override public MediaMetadata getMediaMetadata() { return MediaMetadata.EMPTY; }
    @Override public boolean isPlayingAd() { return false; }
    @Override public int getCurrentAdGroupIndex() { return C.INDEX_UNSET; }
    @Override public int getCurrentAdIndexInAdGroup() { return C.INDEX_UNSET; }
    @Override public AudioAttributes getAudioAttributes() { return AudioAttributes.DEFAULT; }
    @Override public void setVolume(float audioVolume) { }
    @Override public float getVolume() { return 1; }
    @Override public void clearVideoSurface() { }
    @Override public void clearVideoSurface(Surface surface) { }
    @Override public void setVideoSurface(Surface surface) { }
    @Override public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) { }
    @Override public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) { }
    @Override public void setVideoSurfaceView(SurfaceView surfaceView) { }
    @Override public void clearVideoSurfaceView(SurfaceView surfaceView) { }
    @Override public void setVideoTextureView(TextureView textureView) { }
    @Override public void clearVideoTextureView(TextureView textureView) { }
    @Override public VideoSize getVideoSize() { return VideoSize.UNKNOWN; }
    @Override public List<Cue> getCurrentCues() { return Collections.emptyList(); }
    @Override public DeviceInfo getDeviceInfo() { return DeviceInfo.UNKNOWN; }
    @Override public int getDeviceVolume() { return 0; }
    @Override public boolean isDeviceMuted() { return false; }
    @Override public void setDeviceVolume(int volume) { }
    @Override public void increaseDeviceVolume() { }
    @Override public void decreaseDeviceVolume() { }
    @Override public void setDeviceMuted(boolean muted) { }
}
