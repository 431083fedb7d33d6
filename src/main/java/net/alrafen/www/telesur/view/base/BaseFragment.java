/*
 * Base fragment that adds the bar_streaming_telesur options menu and, when the live item is
 * picked, opens VideoPlayerActivity with an HLS URL read from Firebase Remote Config.
 * firebaseRemoteConfig must be assigned before that item is selected. A lazily created map caches
 * findViewById results for the current view hierarchy, and onDestroyView empties it.
 */
package net.alrafen.www.telesur.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.telesur.en.x.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.view.videos.VideoPlayerActivity;

public class BaseFragment extends Fragment implements Presentable {
   public FirebaseRemoteConfig firebaseRemoteConfig;
   /**
    * Keyed by the boxed view id. Created on the first getCachedView call, so it stays null until
    * then.
    */
   private HashMap viewCache;

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without this flag, onCreateOptionsMenu is never called for this fragment and the live item
      // never appears.
      this.setHasOptionsMenu(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // A null inflater leaves the menu as it is, but super is still called.
      if (inflater != null) {
         inflater.inflate(R.menu.bar_streaming_telesur, menu);
      }

      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only the live item starts playback, and only while getActivity() is non-null, because it supplies
      // the Intent's Context. Every item is still passed on to super.
      if (item != null && item.getItemId() == R.id.nav_live && this.getActivity() != null) {
         Intent intent = new Intent(this.getActivity(), VideoPlayerActivity.class);
         FirebaseRemoteConfig config = this.firebaseRemoteConfig;
         // An unassigned field throws UninitializedPropertyAccessException here, so no player is
         // started.
         if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
         }

         // Extras are looked up by their exact key string, so these names must match whatever
         // reads them.
         intent.putExtra("urlVideo", config.getString("live_hls_url"));
         intent.putExtra("videoFormaat", "HLS");
         intent.putExtra("videoTitle", this.getResources().getString(R.string.live));
         this.startActivity(intent);
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Returns null without caching when getView() is null. A lookup that finds nothing stores null, so
    * the next call searches again.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after the view is destroyed drops references to the old views. The next
      // getCachedView then searches the new hierarchy.
      this.clearViewCache();
   }
}
