/*
 * Assigns the remote config that BaseFragment reads when its live menu item is selected.
 */
package net.alrafen.www.telesur.view.base;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigInjector {
   public static final void setRemoteConfig(BaseFragment fragment, FirebaseRemoteConfig remoteConfig) {
      fragment.firebaseRemoteConfig = remoteConfig;
   }
}
