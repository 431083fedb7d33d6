package net.alrafen.www.telesur;

import a.a.c_2;
import a.a.b_2;
import a.a.e_2;

import android.app.Activity;

import c.e.b.g;

import com.onesignal.OneSignal;

import net.alrafen.www.telesur.di.AppInjection;

/**
 * Application entry point; it also hands out the activity injector through a().
 */
public final class AppTeleSUR extends androidx.k.b_2 implements e_2 {
    public c_2<Activity> dispatchingAndroidInjector;

    @Override // a.a.e_2
    public b_2<Activity> a() {
        c_2<Activity> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            g.b("dispatchingAndroidInjector");
        }
        return injector;
    }

    @Override // androidx.k.b_2
    public void onCreate() {
        super.onCreate();
        // Injection runs right after super.onCreate so the injector field is set before any
        // activity asks a() for it.
        AppInjection.Companion.inject(this);
        // In-focus pushes show as normal notifications; disabling notifications also unsubscribes
        // this device.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
