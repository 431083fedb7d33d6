/*
 * Package and device checks. One tests whether the application's package name begins with a fixed
 * prefix. The other checks whether Google Play services are available and shows the platform's
 * error dialog when they are not.
 */
package net.alrafen.www.telesur.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.text.StringsKt;

public final class AppChecksKt {
    public static final boolean isTelesurPackage(Context receiver) {
        Context applicationContext = receiver.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // Case-sensitive prefix match, as the false ignore-case argument sets; the name is read
        // from the application context.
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
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(receiver);
        // Any result other than success shows the dialog and reports false, including states the
        // user could resolve; 1000 is the request code the dialog reports back with.
        if(resultCode != ConnectionResult.SUCCESS) {
            googleApiAvailability.getErrorDialog(receiver, resultCode, 1000).show();
            return (false);
        }

        return (true);
    }
}
