package net.alrafen.www.telesur.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.text.StringsKt;

public final class AppChecksKt {
    public static final boolean isTelesurPackage(Context receiver) {
        Context applicationContext = receiver.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // Compares the application package name, not the activity's.
        return StringsKt.startsWith(packageName, "app.telesur.en.x", false);
    }

    /**
     * The same package check as isTelesurPackage.
     */
    public static final boolean isAlternatePackage(Context receiver) {
        return isTelesurPackage(receiver);
    }

    public static final boolean checkPlayServices(AppCompatActivity receiver) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // The receiver is cast to both Context and Activity, so it must be an Activity.
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable((Context)receiver);
        if(resultCode != ConnectionResult.SUCCESS) {
            // Any result other than SUCCESS shows the returned object with request code 1000 and
            // reports false.
            googleApiAvailability.getErrorDialog((Activity)receiver, resultCode, 1000).show();
            return (false);
        }

        return (true);
    }
}
