/*
 * Assigns SplashActivity's injected fields one at a time: the fragment injector and the remote
 * config instance.
 */
package net.alrafen.www.telesur.view.splash;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters for SplashActivity; both must run before onCreate, which reads
 * firebaseRemoteConfig right away.
 */
public final class SplashActivityInjector {

    public static void setFragmentProvider(SplashActivity instance,
                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {

        // Only stores the reference. Nothing is checked, and a null would be kept as it is.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void setRemoteConfig(SplashActivity instance,
                                          com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {

        // Each call overwrites the field, so the last call wins.
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
