/*
 * Plays one video described by intent extras (URL, format, title, description, share link),
 * locally through an ExoPlayer and, when a Cast context exists, on a Cast device through a
 * CastPlayer. initializePlayer builds both players and the media source. setPlayer hands window,
 * position and play state from the player in use to the other when a Cast session appears or goes
 * away. Above API 23 the players live from onStart to onStop, and at or below it from onResume to
 * onPause. releasePlayer keeps the position so the next initializePlayer and onSaveInstanceState
 * can reuse it. Views are looked up through a lazily filled cache.
 */
package net.alrafen.www.telesur.view.videos;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import app.telesur.en.x.R;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.util.CastUtilsKt;
import net.alrafen.www.telesur.util.UtilsKt;

/**
 * Registered as a listener on the CastPlayer; it overrides none of the Player.EventListener
 * callbacks, so the interface's default methods apply.
 */
public final class VideoPlayerActivity extends AppCompatActivity implements Player.EventListener {
    /**
     * Maps view ids, boxed as Integer keys, to views. It is created on the first findCachedView
     * call and never cleared. An id whose lookup gave null is looked up again on each call.
     */
    private HashMap viewCache;
    /**
     * Null before initializePlayer and after releasePlayer; initializePlayer builds a new player
     * only while this is null.
     */
    private SimpleExoPlayer exoPlayer;
    private ShareActionProvider shareActionProvider;
    /**
     * Set in onCreate only when Cast is available; while it is null no CastPlayer is built and no
     * session switch can happen.
     */
    private CastContext castContext;
    /**
     * Either exoPlayer or castPlayer; setPlayer compares against it to skip a switch to the same
     * player.
     */
    private Player currentPlayer;
    private CastPlayer castPlayer;
    /**
     * Built in initializePlayer from the URL and format, and prepared again by setPlayer when
     * playback returns to the local player.
     */
    private MediaSource mediaSource;
    /**
     * Filled from saved state in onCreate or by releasePlayer; both stay null on a fresh start.
     */
    private Integer savedWindowIndex;
    private Long savedPosition;
    /**
     * A new session moves playback to the CastPlayer and a lost session moves it back to the local
     * ExoPlayer. Both callbacks set castActive before switching, and each does nothing if its
     * player is null.
     */
    private final CastPlayer.SessionAvailabilityListener castSessionListener = new CastPlayer.SessionAvailabilityListener() {
        @Override
        public void onCastSessionAvailable() {
            setCastActive(true);
            CastPlayer castPlayer = getCastPlayer();
            if (castPlayer != null) setPlayer(castPlayer);
        }

        @Override
        public void onCastSessionUnavailable() {
            setCastActive(true);
            SimpleExoPlayer exoPlayer = getExoPlayer();
            if (exoPlayer != null) setPlayer(exoPlayer);
        }
    };
    /**
     * Set by the session listener and reset to false by PlayerEventListener on an ended state.
     */
    private boolean castActive;

    /**
     * Added to both players, so an end on either one stops the player in use and closes the
     * activity.
     */
    public final class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            System.out.println("state = " + playbackState);
            // With cast active, the first end only resets the flag and the activity stays open.
            if (isCastActive() && playbackState == Player.STATE_ENDED) {
                setCastActive(false);
                return;
            }
            if (playbackState == Player.STATE_ENDED) {
                // This is the player current when the event arrives, which may be the Cast one
                // rather than the player that sent the event.
                Player player = getPlayer();
                if (player != null) player.stop();
                finish();
            }
        }
    }

    /**
     * Each lazy value is created in the constructor and computed on first access. It then stays
     * fixed for the activity's life, even if the intent is later replaced.
     */
    private final Lazy playerEventListenerLazy;

    private final PlayerEventListener getPlayerEventListener() {
        return (PlayerEventListener) this.playerEventListenerLazy.getValue();
    }

    /**
     * Sent as EXTRA_TEXT by the share action; empty when the extra is absent.
     */
    private final Lazy urlShareLazy;

    private final String getUrlShare() {
        return (String) this.urlShareLazy.getValue();
    }

    /**
     * Shown in the title view, used as the share subject and as the Cast title.
     */
    private final Lazy titleLazy;

    private String getVideoTitle() {
        return (String) this.titleLazy.getValue();
    }

    /**
     * Shown only in the description view; it is not sent to Cast.
     */
    private final Lazy descriptionLazy;

    private String getDescription() {
        return (String) this.descriptionLazy.getValue();
    }

    /**
     * Parsed into the media source and used as the Cast content id; a placeholder text stands in
     * when the extra is missing.
     */
    private final Lazy urlLazy;

    private String getUrl() {
        return (String) this.urlLazy.getValue();
    }


    /**
     * "HLS" selects an HLS source and any other value a progressive one. The value is also sent to
     * Cast as the content type, and defaults to "MP4".
     */
    private final Lazy formatLazy;

    private String getFormat() {
        return (String) this.formatLazy.getValue();
    }

    /**
     * Only wires up the lazy values; the intent is not read until a getter runs.
     */
    public VideoPlayerActivity() {
        super();
        this.playerEventListenerLazy = LazyKt.lazy(new Function0<VideoPlayerActivity.PlayerEventListener>() {
            @Override
            public final VideoPlayerActivity.PlayerEventListener invoke() {
                return new PlayerEventListener();
            }
        });
        this.urlShareLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String extra = getIntent().getStringExtra("videoUrlShare");
                return extra != null ? extra : "";
            }
        });
        this.titleLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String extra = getIntent().getStringExtra("videoTitle");
                return extra != null ? extra : "Sample Channel";
            }
        });
        this.descriptionLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String extra = getIntent().getStringExtra("videoDescription");
                return extra != null ? extra : "";
            }
        });
        this.urlLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String extra = getIntent().getStringExtra("urlVideo");
                return extra != null ? extra : "Invalid URL";
            }
        });
        this.formatLazy = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String extra = getIntent().getStringExtra("videoFormaat");
                return extra != null ? extra : "MP4";
            }
        });
    }

    /**
     * Builds the local player and attaches it to the player view, builds a CastPlayer if a Cast
     * context exists, creates the media source and prepares playback. It does nothing while
     * exoPlayer is set, so calls from both onStart and onResume build at most one player.
     */
    private void initializePlayer() {
        SimpleExoPlayer player;
        if (exoPlayer == null) {
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            LoadControl loadControl = new DefaultLoadControl();
            // AdaptiveTrackSelection lets the player switch between stream variants, such as the
            // renditions of an HLS stream.
            player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            player.setPlayWhenReady(true);

            PlayerView playerView = (PlayerView) findCachedView(R.id.player_view);
            playerView.setPlayer(player);
            playerView.setUseController(true);

            // Added before currentPlayer is set; the listener reads the current player only when
            // an event arrives.
            player.addListener(getPlayerEventListener());
            this.exoPlayer = player;

            player.setPlayWhenReady(true);

            // Playback always starts locally; the session listener moves it to Cast later.
            this.currentPlayer = this.exoPlayer;

            CastPlayer newCastPlayer;
            if (castContext != null) {
                newCastPlayer = new CastPlayer(castContext);
                newCastPlayer.addListener(this);
                newCastPlayer.setSessionAvailabilityListener(this.castSessionListener);
                // The Cast control view drives the CastPlayer, while the player view drives the
                // local one; setPlayer toggles which one is visible.
                PlayerControlView castControlView = (PlayerControlView) findCachedView(R.id.cast_control_view);
                castControlView.setPlayer(newCastPlayer);
                newCastPlayer.addListener(this.getPlayerEventListener());
            } else {
                newCastPlayer = null;
            }
            this.castPlayer = newCastPlayer;

            Uri uri = Uri.parse(this.getUrl());
            String format = this.getFormat();
            // Exact, case-sensitive match, so a format of "hls" takes the progressive branch.
            if (format.equals("HLS")) {
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "com.example.player"));
                this.mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            } else {
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "com.example.player"));
                this.mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            }

            // Seeks before prepare, to the saved position or 0, within the player's current window
            // index.
            SimpleExoPlayer seekPlayer = this.exoPlayer;
            if (seekPlayer != null) {
                int windowIndex = seekPlayer.getCurrentWindowIndex();
                Long position = this.savedPosition;
                seekPlayer.seekTo(windowIndex, position != null ? position.longValue() : 0L);
            }

            System.out.println(this.savedPosition);

            // The second argument is true only when no position was restored from saved state or
            // kept by releasePlayer, so a restored position keeps the seek above.
            this.exoPlayer.prepare(this.mediaSource, this.savedPosition == null, false);
        }
    }

    /**
     * Keeps the local position (clamped at 0) and window for initializePlayer and
     * onSaveInstanceState, then releases both players and detaches them from their views.
     */
    private void releasePlayer() {
        SimpleExoPlayer player = this.exoPlayer;
        if (player != null) {
            this.savedPosition = Math.max(0L, player.getCurrentPosition());
            this.savedWindowIndex = player.getCurrentWindowIndex();
            player.release();
            PlayerView playerView = (PlayerView) findCachedView(R.id.player_view);
            playerView.setPlayer(null);
            // Clearing this lets the next initializePlayer build a fresh player.
            this.exoPlayer = null;
        }

        CastPlayer castPlayer = this.castPlayer;
        if (castPlayer != null) {
            // Removed before release, so session callbacks no longer reach setPlayer.
            castPlayer.setSessionAvailabilityListener(null);
            castPlayer.release();
            PlayerControlView castControlView = (PlayerControlView) findCachedView(R.id.cast_control_view);
            castControlView.setPlayer(null);
            this.castPlayer = null;
        }
    }

    /**
     * Moves playback between the local and Cast players. It swaps which view is visible and takes
     * the old player's position, window and play state. It then stops and resets the old player,
     * loads the media on the new one and restores that state. Passing the player already in use
     * does nothing.
     */
    public final void setPlayer(Player player) {
        if (Intrinsics.areEqual(this.currentPlayer, player)) {
            return;
        }
        if (player instanceof CastPlayer) {
            UtilsKt.hide(findCachedView(R.id.player_view));
            ((PlayerControlView) findCachedView(R.id.cast_control_view)).show();
        } else if (player instanceof ExoPlayer) {
            UtilsKt.show(findCachedView(R.id.player_view));
            ((PlayerControlView) findCachedView(R.id.cast_control_view)).hide();
        }

        // These defaults are no position, no window and paused. They stay in place when there is
        // no old player or it has ended.
        long mediaPosition = C.TIME_UNSET;
        int index = C.INDEX_UNSET;
        boolean playWhenReady = false;
        Player oldPlayer = this.currentPlayer;
        if (oldPlayer != null) {
            // an ended player hands over no position
            if (oldPlayer.getPlaybackState() != Player.STATE_ENDED) {
                mediaPosition = oldPlayer.getCurrentPosition();
                playWhenReady = oldPlayer.getPlayWhenReady();
                index = oldPlayer.getCurrentWindowIndex();
            }

            // stop(true) also resets the old player's position and playlist, so the state above
            // has to be read first.
            oldPlayer.stop(true);
        }

        this.currentPlayer = player;
        // The local player gets the kept mediaSource again, since stop(true) cleared it. The Cast
        // player is given a queue item built from the extras, starting at the handed-over
        // position.
        if (currentPlayer instanceof ExoPlayer) {
            SimpleExoPlayer exoPlayer = this.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.prepare(this.mediaSource);
            }
        } else {
            CastPlayer castPlayer = this.castPlayer;
            if (castPlayer != null) {
                castPlayer.loadItem(this.createMediaQueueItem(), mediaPosition);
            }
        }

        Player newPlayer = this.currentPlayer;
        if (newPlayer != null) {
            // Applies the handed-over window and position. With no handover these are
            // C.INDEX_UNSET and C.TIME_UNSET.
            newPlayer.seekTo(index, mediaPosition);
        }

        // Play state is applied after the seek, so a paused old player leaves the new one paused.
        newPlayer = this.currentPlayer;
        if (newPlayer != null) {
            newPlayer.setPlayWhenReady(playWhenReady);
        }
    }


    /**
     * Returns a view by id, caching the findViewById result. Ids from the layout resolve only
     * after setContentView; a null result is cached but retried on the next call.
     */
    public View findCachedView(int id) {

        if (this.viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    public final void setCastActive(boolean castActive) {
        this.castActive = castActive;
    }

    public final boolean isCastActive() {
        return this.castActive;
    }

    /**
     * The video URL is the content id and the format extra is the content type.
     */
    public final MediaQueueItem createMediaQueueItem() {
        // Only the title goes into the metadata.
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, this.getVideoTitle());
        // The stream type is buffered for every format, HLS included.
        MediaInfo mediaInfo = new MediaInfo.Builder(this.getUrl()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setContentType(this.getFormat()).setMetadata(mediaMetadata).build();
        return new MediaQueueItem.Builder(mediaInfo).build();
    }

    public final Player getPlayer() {
        return this.currentPlayer;
    }

    public final SimpleExoPlayer getExoPlayer() {
        return this.exoPlayer;
    }


    /**
     * Landscape hides the status bar, title, description and action bar. Any other orientation
     * restores them and installs the toolbar as the action bar again.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        Window window;
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, or a null config, takes the portrait branch.
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window = this.getWindow();
            if (window != null) {
                // FLAG_FULLSCREEN hides the status bar in landscape; the portrait branch's
                // FLAG_FORCE_NOT_FULLSCREEN is cleared with it.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }

            UtilsKt.hide(this.findCachedView(R.id.viewTitle));
            UtilsKt.hide(this.findCachedView(R.id.viewDescription));
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            window = this.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            window = this.getWindow();
            if (window != null) {
                // FLAG_FORCE_NOT_FULLSCREEN brings the status bar back in portrait.
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }

            // Reinstalls the toolbar from viewToolbar as the support action bar, as onCreate does.
            View toolbarContainer = this.findCachedView(R.id.viewToolbar);
            if (toolbarContainer != null) {
                Toolbar toolbar = toolbarContainer.findViewById(R.id.toolbar);
                this.setSupportActionBar(toolbar);
            }

            UtilsKt.show(this.findCachedView(R.id.viewTitle));

            UtilsKt.show(this.findCachedView(R.id.viewDescription));

            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }

    }

    /**
     * Sets up Cast when available, inflates the layout, installs the toolbar and reads the saved
     * window and position, then builds the player and fills the title and description. castContext
     * must be set before initializePlayer so that the CastPlayer gets built, and setContentView
     * must run before any cached lookup.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CastUtilsKt.isCastAvailable(this)) {
            this.castContext = CastContext.getSharedInstance(this);
        }

        this.setContentView(R.layout.activity_video_player);
        this.findCachedView(R.id.player_view).requestFocus();
        View toolbarContainer = this.findCachedView(R.id.viewToolbar);

        if (toolbarContainer != null) {
            Toolbar toolbar = toolbarContainer.findViewById(R.id.toolbar);
            this.setSupportActionBar(toolbar);
        }

        UtilsKt.enableHomeUp(this);
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(this.getResources().getString(R.string.video));
        }

        // On a fresh start both stay null, so prepare resets to the default position. After a
        // rotation with 42000 ms saved, savedPosition is 42000, the seek goes there and prepare is
        // told not to reset.
        if (savedInstanceState != null) {
            this.savedWindowIndex = savedInstanceState.getInt("windowStart");
        } else {
            this.savedWindowIndex = null;
        }

        if (savedInstanceState != null) {
            this.savedPosition = savedInstanceState.getLong("currentPosition");
        } else {
            this.savedPosition = null;
        }

        this.initializePlayer();

        AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(R.id.viewTitle);
        if (titleView != null) {
            titleView.setText(this.getVideoTitle());
        }

        AppCompatTextView descriptionView = (AppCompatTextView) this.findCachedView(R.id.viewDescription);
        if (descriptionView != null) {
            descriptionView.setText(this.getDescription());
        }
    }

    /**
     * Inflates the menu and wires the share provider with the title as subject and the share URL
     * as text. The nav_cast item is then turned into the Cast route button.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.video_menu, menu);
        if (menu != null) {
            MenuItem shareItem = menu.findItem(R.id.nav_share);

            if (shareItem != null) {
                ActionProvider provider = MenuItemCompat.getActionProvider(shareItem);

                ShareActionProvider shareProvider = !(provider instanceof ShareActionProvider) ? null : (ShareActionProvider) provider;
                this.shareActionProvider = shareProvider;
                ShareActionProvider shareAction = this.shareActionProvider;

                if (shareAction != null) {
                    Intent shareIntent = (new Intent(Intent.ACTION_SEND)).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, this.getVideoTitle()).putExtra(Intent.EXTRA_TEXT, this.getUrlShare());
                    shareAction.setShareIntent(shareIntent);
                }

                provider = MenuItemCompat.getActionProvider(shareItem);

                shareProvider = !(provider instanceof ShareActionProvider) ? null : (ShareActionProvider) provider;
                this.shareActionProvider = shareProvider;
            }
        }

        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.nav_cast);
        return true;
    }

    /**
     * After releasePlayer has run in onStop or onPause, exoPlayer is already null here and only
     * the overlay is cleared.
     */
    protected void onDestroy() {
        super.onDestroy();
        SimpleExoPlayer player = this.exoPlayer;

        if (player != null) {
            player.release();
        }

        this.clearOverlay();

    }

    /**
     * Up in the toolbar closes the activity rather than navigating to a parent.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item != null && item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * At or below API 23 the player is released here, since onStop releases it only above that
     * level.
     */
    protected void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            PlayerView playerView = (PlayerView) this.findCachedView(R.id.player_view);
            if (playerView != null) {
                playerView.onPause();
            }

            this.releasePlayer();
        }
    }

    /**
     * Above API 23, or when no player exists, initializePlayer runs; if onStart already built one,
     * it returns without change.
     */
    protected void onResume() {
        super.onResume();
        PlayerView playerView;
        if (Util.SDK_INT > Build.VERSION_CODES.M || this.exoPlayer == null) {
            this.initializePlayer();
            playerView = (PlayerView) this.findCachedView(R.id.player_view);
            if (playerView != null) {
                playerView.onResume();
            }
        }

    }

    /**
     * "windowStart" and "currentPosition" are read back in onCreate. Without a player (onStop has
     * released it) each is the one that releasePlayer kept, or 0.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            SimpleExoPlayer player = this.exoPlayer;
            outState.putBoolean("StartAutoPlay", player != null && player.getPlayWhenReady());
        }

        if (outState != null) {
            SimpleExoPlayer player = this.exoPlayer;
            // Example: rotating while playing at 42000 ms in window 0 stores windowStart 0 and
            // currentPosition 42000.
            outState.putInt("windowStart", player != null ? player.getCurrentWindowIndex() : savedWindowIndex != null ? savedWindowIndex : 0);
        }

        if (outState != null) {
            SimpleExoPlayer player = this.exoPlayer;
            outState.putLong("currentPosition", player != null ? player.getCurrentPosition() : savedPosition != null ? savedPosition : 0L);
        }
    }

    /**
     * Above API 23 the player lives from onStart to onStop, so it keeps running while the activity
     * is visible but not in the foreground.
     */
    protected void onStart() {
        super.onStart();
        PlayerView playerView;
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            this.initializePlayer();
            playerView = (PlayerView) this.findCachedView(R.id.player_view);
            if (playerView != null) {
                playerView.onResume();
            }
        }

    }

    /**
     * Pairs with onStart: above API 23 the player is paused and released here.
     */
    protected void onStop() {
        super.onStop();
        PlayerView playerView;
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            playerView = (PlayerView) this.findCachedView(R.id.player_view);
            if (playerView != null) {
                playerView.onPause();
            }

            this.releasePlayer();
        }

    }

    public final CastPlayer getCastPlayer() {
        return this.castPlayer;
    }

    /**
     * Removes any views added to the player view's overlay frame; called from onDestroy.
     */
    public final void clearOverlay() {
        PlayerView playerView = (PlayerView) this.findCachedView(R.id.player_view);
        if (playerView != null) {
            FrameLayout overlay = playerView.getOverlayFrameLayout();
            if (overlay != null) {
                overlay.removeAllViews();
            }
        }
    }

}
