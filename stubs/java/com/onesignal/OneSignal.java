/*
 * Stand-in for OneSignal's Android SDK 3.x (com.onesignal:OneSignal): the served 3.16.1 is built on
 * the old support library, which is not served, and its background threads fail without it. This
 * keeps the members the app calls: the init builder, and the tags, which it keeps in the app's
 * shared preferences instead of sending them to a push service.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

public final class OneSignal {

    /** How a notification that arrives while the app is in front is shown. */
    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    private static SharedPreferences tags;
    private static OSInFocusDisplayOption inFocusDisplayOption = OSInFocusDisplayOption.InAppAlert;
    private static boolean unsubscribeWhenNotificationsAreDisabled;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void sendTag(String key, String value) {
        if (tags != null) {
            tags.edit().putString(key, value).apply();
        }
    }

    public static void deleteTag(String key) {
        if (tags != null) {
            tags.edit().remove(key).apply();
        }
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            tags = context.getApplicationContext().getSharedPreferences("onesignal_tags", Context.MODE_PRIVATE);
        }
    }
}
