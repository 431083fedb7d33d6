/*
 * Stand-in for play-services-cast-framework's CastContext (com.google.android.gms:
 * play-services-cast-framework, served, but its CastContext starts only inside Google Play
 * services, which a test host lacks). Where Play services are available it reads the CastOptions
 * of the manifest's options provider, as the real one does, and keeps one SessionManager whose
 * session starts when a device is chosen (SessionManager.startSession). The javac output of this
 * file replaces the AAR's class in target/classes.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext shared;

    private final Context context;
    private final CastOptions options;
    private final SessionManager sessionManager;

    private CastContext(Context context, CastOptions options) {
        this.context = context;
        this.options = options;
        this.sessionManager = new SessionManager(context, options);
    }

    /** The application's CastContext, made on first use from the manifest's options provider. */
    public static synchronized CastContext getSharedInstance(Context context) throws IllegalStateException {
        Context app = context.getApplicationContext();
        if (shared == null || shared.context != app) {
            try {
                String provider = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
                OptionsProvider options = (OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance();
                shared = new CastContext(app, options.getCastOptions(app));
            } catch (Exception e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return shared;
    }

    /** The shared instance where Play services are available, otherwise null (CastButtonFactory calls it). */
    public static CastContext zza(Context context) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS ? getSharedInstance(context) : null;
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The routes that the cast button offers: devices that run the options' receiver application. */
    public MediaRouteSelector getMergedSelector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()))
                .build();
    }
}
