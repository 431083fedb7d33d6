package net.alrafen.www.telesur.view.splash;

import a.a.c_2;

import androidx.g.a.d_2;

/**
 * Field setters for SplashActivity; both must run before onCreate, which reads
 * firebaseRemoteConfig right away.
 */
public final class SplashInjector {

    public static void injectDispatcher(SplashActivity instance,
                                        c_2<d_2> dispatchingAndroidInjector) {

        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectRemoteConfig(SplashActivity instance,
                                          com.google.firebase.d.a_2 firebaseRemoteConfig) {

        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }
}
