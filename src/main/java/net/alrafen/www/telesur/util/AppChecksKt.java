package net.alrafen.www.telesur.util;

import android.app.Activity;
import android.content.Context;

import c.i.l;

import com.google.android.gms.common.ConnectionResult;

public final class AppChecksKt {
    public static final boolean isTelesurPackage(Context receiver) {
        Context applicationContext = receiver.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // Compares the application package name, not the activity's.
        return l.a(packageName, "app.telesur.en.x", false, 2, null);
    }

    public static final boolean checkPlayServices(androidx.appcompat.app.c_2 receiver) {
        com.google.android.gms.common.e_2 googleApiAvailability = com.google.android.gms.common.e_2.a();
        // The receiver is cast to both Context and Activity, so it must be an Activity.
        int resultCode = googleApiAvailability.a((Context)receiver);
        if(resultCode != ConnectionResult.SUCCESS) {
            // Any result other than SUCCESS shows the returned object with request code 1000 and
            // reports false.
            googleApiAvailability.a((Activity)receiver, resultCode, 1000).show();
            return (false);
        }

        return (true);
    }
}
