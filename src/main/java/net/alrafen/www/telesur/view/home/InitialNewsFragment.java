package net.alrafen.www.telesur.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.telesur.en.x.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.alrafen.www.telesur.binding.FrameOverlayBinding;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.view.base.BaseFragment;
import net.alrafen.www.telesur.view.base.HomeFragment;

/**
 * Start screen. It sets its own toolbar as the activity's action bar, titled with R.string.start,
 * and hosts a HomeFragment for the empty feed.
 */
public final class InitialNewsFragment extends BaseFragment {
   public static final InitialNewsFragment.Companion Companion = new InitialNewsFragment.Companion(null);
   public FrameOverlayBinding binding;
   private HashMap viewCache;
   // Tag under which the nested news list fragment is added
   private final String tag = "tagBaseInitialFragment";

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_initial_news, group, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate<\u2026l_news, container, false)");
      this.binding = (FrameOverlayBinding)inflated;
      FragmentActivity activity = this.getActivity();
      if (!(activity instanceof AppCompatActivity)) {
         activity = null;
      }

      AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
      // A host that is not an AppCompatActivity keeps its own action bar. The nested list is added
      // either way.
      if (appCompatActivity != null) {
         FrameOverlayBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View viewToolbar = currentBinding.viewToolbar;
         Intrinsics.checkExpressionValueIsNotNull(viewToolbar, "binding.viewToolbar");
         appCompatActivity.setSupportActionBar(viewToolbar.findViewById(R.id.toolbar));
         ActionBar actionBar = appCompatActivity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setTitle(this.getResources().getString(R.string.start));
         }
      }

      // Mask 2 (binary 10) selects the default for the second parameter, so the null singleLayout
      // passed here is not used. The nested fragment is registered under tag. This runs on every
      // onCreateView, placing a fresh HomeFragment in frameInitialNews each time.
      this.getChildFragmentManager().beginTransaction().replace(R.id.frameInitialNews, HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.EmptyFeed.INSTANCE, null, 2, null), this.tag).commit();
      FrameOverlayBinding result = this.binding;
      if (result == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return result.getRoot();
   }

   /**
    * BaseFragment.onDestroyView() calls this override, so this map is cleared twice per
    * onDestroyView(). The base class's
    * own map is never filled here, because getCachedView is overridden too.
    */
   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, bundle);
   }

   /**
    * Same rules as in BaseFragment. Returns null when getView() is null, and a failed lookup is stored
    * as null and retried on the next call.
    */
   @Override
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.getView();
         if (view == null) {
            return null;
         }

         view = view.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final InitialNewsFragment newInstance() {
         return new InitialNewsFragment();
      }
   }
}
