/*
 * Runs the startup screen. It locks the screen to portrait when a resource flag asks for it and
 * picks a layout by API level. It then starts a remote config fetch and opens MainActivity. On
 * KitKat and later, MainActivity opens only when a MotionLayout transition completes, and that
 * transition is started 2 seconds after onCreate; on older versions it opens at once. The fetch
 * runs in the background and navigation does not wait for it. The firebaseRemoteConfig and
 * dispatchingAndroidInjector fields must be set before onCreate, or uninitialized-property
 * exceptions are thrown. Screen width and package name are copied into SplashState.
 */
package net.alrafen.www.telesur.view.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import app.telesur.en.x.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;

import net.alrafen.www.telesur.PinnedIds;
import net.alrafen.www.telesur.view.MainActivity;

public final class SplashActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Maps view ids to looked-up views; the map is created on first use.
     */
    private HashMap cachedViews;

    public View findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        // A null lookup is stored too, but get then returns null again, so the next call repeats
        // findViewById.
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public final FirebaseRemoteConfig getFirebaseRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = this.firebaseRemoteConfig;
        // Expects the field to be set through SplashActivityInjector.setRemoteConfig before first use.
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
        }
        return remoteConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait-only flag comes from a boolean resource, which can differ by device
        // configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Only the KitKat-and-later layout is used with the MotionLayout code below; the older
        // layout goes straight to MainActivity.
        setContentView(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? R.layout.activity_splash : R.layout.activity_ice_splash);
        FirebaseRemoteConfig remoteConfig = this.firebaseRemoteConfig;
        if (remoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
        }
        FirebaseRemoteConfigInfo info = remoteConfig.getInfo();
        Intrinsics.checkExpressionValueIsNotNull(info, "firebaseRemoteConfig.info");
        FirebaseRemoteConfigSettings settings = info.getConfigSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "firebaseRemoteConfig.info.configSettings");
        // The cache expiration is in seconds: 0 in developer mode forces a fresh fetch on each
        // launch, and otherwise values up to 6000 seconds (100 minutes) old are reused.
        long cacheExpiration = settings.isDeveloperModeEnabled() ? 0 : 6000;
        FirebaseRemoteConfig fetchConfig = this.firebaseRemoteConfig;
        if (fetchConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
        }
        // The completion callback runs later, so MainActivity may already be started before the
        // fetched values are activated.
        fetchConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(Task<Void> task) {
                Intrinsics.checkParameterIsNotNull(task, "task");
                // On success the fetched values are activated; on failure any exception is only printed
                // and startup goes on.
                if (task.isSuccessful()) {
                    SplashActivity.this.getFirebaseRemoteConfig().activateFetched();
                } else {
                    Exception e = task.getException();
                    if (e != null) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ((MotionLayout) findCachedViewById(PinnedIds.Id.motionLayout)).setTransitionListener(new MotionLayout.TransitionListener() {
                @Override
                public void onTransitionCompleted(MotionLayout layout, int currentId) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(SplashActivity.this,
                                SplashActivity.this.findCachedViewById(PinnedIds.Id.telesurIcon), "iconBar");
                        Intrinsics.checkExpressionValueIsNotNull(options, "ActivityOptionsCompat.ma\u2026, telesurIcon, \"iconBar\")");
                        SplashActivity.this.startActivity(intent, options.toBundle());
                    } else {
                        SplashActivity.this.startActivity(intent);
                    }
                }

                @Override
                public void onTransitionStarted(MotionLayout layout, int startId, int endId) {}

                @Override
                public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {}

                @Override
                public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {}
            });
            // After 2000 ms, transitionToEnd plays the animation, and its completion fires the
            // listener above. The Handler uses the main thread's looper because onCreate runs
            // there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ((MotionLayout) SplashActivity.this.findCachedViewById(PinnedIds.Id.motionLayout)).transitionToEnd();
                }
            }, 2000);
        } else {
            // Older versions have no motion transition, so MainActivity starts right away.
            Intent intent = new Intent(this, MainActivity.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, findCachedViewById(PinnedIds.Id.telesurIcon), "iconBar");
                Intrinsics.checkExpressionValueIsNotNull(options, "ActivityOptionsCompat.ma\u2026, telesurIcon, \"iconBar\")");
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
        }
        // These run after navigation is started but still inside onCreate, so SplashState holds
        // both values before this method returns.
        storeScreenWidth();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        String packageName = applicationContext.getPackageName();
        Intrinsics.checkExpressionValueIsNotNull(packageName, "applicationContext.packageName");
        SplashState.setPackageName(packageName);
    }

    /**
     * Records the default display's width in pixels, as reported at this moment, into SplashState.
     */
    public final void storeScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        SplashState.setScreenWidth(displayMetrics.widthPixels);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Throws if injection has not set the injector before fragments ask for it.
        DispatchingAndroidInjector<Fragment> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }
}
