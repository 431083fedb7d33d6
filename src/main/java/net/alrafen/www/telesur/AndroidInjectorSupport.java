package net.alrafen.www.telesur;

import a.a.c_2;

import android.app.Activity;

public final class AndroidInjectorSupport {
    /**
     * Writes the field directly; a() returns whatever was stored last.
     */
    public static void setDispatchingAndroidInjector(AppTeleSUR appTeleSUR, c_2<Activity> injector) {
        appTeleSUR.dispatchingAndroidInjector = injector;
    }
}
