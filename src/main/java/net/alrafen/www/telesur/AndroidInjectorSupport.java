package net.alrafen.www.telesur;

import dagger.android.DispatchingAndroidInjector;

import android.app.Activity;

public final class AndroidInjectorSupport {
    /**
     * Writes the field directly; activityInjector() returns whatever was stored last.
     */
    public static void setDispatchingAndroidInjector(AppTeleSUR appTeleSUR, DispatchingAndroidInjector<Activity> injector) {
        appTeleSUR.dispatchingAndroidInjector = injector;
    }
}
