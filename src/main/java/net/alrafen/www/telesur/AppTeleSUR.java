package net.alrafen.www.telesur;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.OneSignal;

import net.alrafen.www.telesur.di.AppInjection;

/**
 * Application entry point; it also hands out the activity injector through activityInjector().
 */
public final class AppTeleSUR extends androidx.multidex.MultiDexApplication implements HasActivityInjector {
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override // dagger.android.HasActivityInjector
    public AndroidInjector<Activity> activityInjector() {
        DispatchingAndroidInjector<Activity> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    @Override // androidx.multidex.MultiDexApplication
    public void onCreate() {
        super.onCreate();
        // Injection runs right after super.onCreate so the injector field is set before any
        // activity asks activityInjector() for it.
        AppInjection.Companion.inject(this);
        // In-focus pushes show as normal notifications; disabling notifications also unsubscribes
        // this device.
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
