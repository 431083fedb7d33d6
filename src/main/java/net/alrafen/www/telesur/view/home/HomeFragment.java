/*
 * Fragment that shows notes from a NewsViewModel in a swipe-to-refresh list. onCreateView builds
 * the list with a NewsAdapter and subscribes the adapter, refresh state and toasts to the view
 * model's notes, loading and error LiveData. It then requests the empty feed, and each swipe
 * requests it again. homeViewModel must be assigned before onCreateView runs with a non-null
 * context, and before any swipe, or an UninitializedPropertyAccessException is thrown. Tapping a
 * note adds a NoteDetailFragment over frame_main, and on API 23+ scrolling sets the activity
 * toolbar's selected state.
 */
package net.alrafen.www.telesur.view.home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telesur.en.x.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.alrafen.www.telesur.binding.RefreshListBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.util.UtilsKt;
import net.alrafen.www.telesur.view.base.NewsViewModel;
import net.alrafen.www.telesur.view.base.ScreenState;
import net.alrafen.www.telesur.view.notes.NoteAction;
import net.alrafen.www.telesur.view.notes.NoteDetailFragment;

public final class HomeFragment extends Fragment implements Presentable {
   public static final HomeFragment.Companion Companion = new HomeFragment.Companion(null);
   public NewsViewModel homeViewModel;
   private HashMap viewCache;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false; the root is returned from onCreateView and attached by the fragment
      // manager.
      final RefreshListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, group, false);
      RecyclerView list = binding.list;
      Intrinsics.checkExpressionValueIsNotNull(list, "binding.list");

      // Supplies the fragment's context lazily to the layout manager setup
      final class ContextProvider extends Lambda implements Function0 {
         ContextProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            return provideContext();
         }

         public final Context provideContext() {
            return HomeFragment.this.getContext();
         }
      }
      // The context is fetched only when the layout manager asks for it, so it reflects getContext()
      // at that moment.
      UtilsKt.setLinearLayoutManager(list, new ContextProvider());

      // Opens the detail screen of the clicked note
      final class NoteClickHandler extends Lambda implements Function1 {
         NoteClickHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            invoke((Note)value);
            return Unit.INSTANCE;
         }

         public final void invoke(Note note) {
            Intrinsics.checkParameterIsNotNull(note, "note");
            FragmentActivity activity = HomeFragment.this.getActivity();
            // Any other host type yields null, and the click does nothing.
            AppCompatActivity appCompatActivity = (AppCompatActivity)(!(activity instanceof AppCompatActivity) ? null : activity);
            if (appCompatActivity != null) {
               // Arguments follow setCustomAnimations order: enter, exit, pop enter, pop exit.
               FragmentTransaction transaction = appCompatActivity.getSupportFragmentManager().beginTransaction()
                       .setCustomAnimations(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_fade_out,
                       R.anim.abc_fade_in, R.anim.abc_shrink_fade_out_from_bottom);
               NoteDetailFragment.Companion companion = NoteDetailFragment.Companion;
               String start = HomeFragment.this.getString(R.string.start);
               Intrinsics.checkExpressionValueIsNotNull(start, "getString(R.string.start)");
               ScreenState state = ScreenState.Idle.INSTANCE;
               // add rather than replace keeps the list under the detail screen.
               // addToBackStack(null) lets Back remove it. The note goes with the start string and
               // Idle flags: title hidden, video and share shown.
               transaction.add(R.id.frame_main,
                       companion.newInstance(new NoteAction.TitledNoteItem(note, start, state))).addToBackStack(null).commit();
            }
         }
      }
      final NewsAdapter adapter = new NewsAdapter(new NoteClickHandler());
      // View.setOnScrollChangeListener exists from API 23 only, so older devices never update the
      // toolbar's selected state.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         binding.list.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               boolean canScrollUp;
               Toolbar toolbar;
               // canScrollVertically(-1) is true when content lies above, so the toolbar is
               // selected exactly while the list is away from the top.
               if (binding.list.canScrollVertically(-1)) {
                  canScrollUp = true;
               } else {
                  canScrollUp = false;
               }

               FragmentActivity activity = HomeFragment.this.getActivity();
               if (activity != null) {
                  // The toolbar is looked up on every scroll event. A detached fragment or a
                  // missing toolbar makes the callback do nothing.
                  toolbar = activity.findViewById(R.id.toolbar);
               } else {
                  toolbar = null;
               }

               if (toolbar != null) {
                  toolbar.setSelected(canScrollUp);
               }

            }
         });
      }

      // With no context, no observers are added and nothing is loaded, but the view is still
      // returned with its adapter.
      Context context = this.getContext();
      if (context != null) {
         NewsViewModel viewModel = this.homeViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         MutableLiveData<String> errorMessage = viewModel.getErrorMessage();
         LifecycleOwner owner = this;
         // The fragment itself is the lifecycle owner, so these observers are removed when the
         // fragment is destroyed, not when its view is.
         errorMessage.observe(owner, new ToastObserver(context));
         viewModel = this.homeViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         // Each emitted list goes to submitList; the adapter updates after its diff completes.
         viewModel.getNotes().observe(owner, new Observer<List<? extends Note>>() {
            @Override
            public final void onChanged(List<? extends Note> notes) {
               NewsAdapter target = adapter;
               Intrinsics.checkExpressionValueIsNotNull(notes, "it");
               target.submitList(notes);
            }
         });
         viewModel = this.homeViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         // The loading value goes into the binding's refreshing variable.
         viewModel.getLoading().observe(owner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loading) {
               RefreshListBinding target = binding;
               Intrinsics.checkExpressionValueIsNotNull(target, "binding");
               target.setRefreshing(loading);
            }
         });
         viewModel = this.homeViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         }

         viewModel.loadNews(RssFeed.EmptyFeed.INSTANCE);
      }

      binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
            Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "binding.swipeRefresh");
            // The swipe spinner is turned off at once. The loading observer then sets the
            // binding's refreshing value.
            swipeRefresh.setRefreshing(false);
            // getHomeViewModel() throws if the view model was never assigned.
            HomeFragment.this.getHomeViewModel().loadNews(RssFeed.EmptyFeed.INSTANCE);
         }
      });
      RecyclerView recycler = binding.list;
      Intrinsics.checkExpressionValueIsNotNull(recycler, "binding.list");
      recycler.setAdapter(adapter);
      Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      return binding.getRoot();
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Throws UninitializedPropertyAccessException instead of returning null when homeViewModel is
    * unset.
    */
   public final NewsViewModel getHomeViewModel() {
      NewsViewModel viewModel = this.homeViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
      }

      return viewModel;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onResume() {
      // Runs on every resume and turns the action bar title back on when the host is an
      // AppCompatActivity that has a support action bar.
      super.onResume();
      FragmentActivity activity = this.getActivity();
      if (!(activity instanceof AppCompatActivity)) {
         activity = null;
      }

      AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
      if (appCompatActivity != null) {
         ActionBar actionBar = appCompatActivity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
         }
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
