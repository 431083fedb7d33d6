/*
 * Shows the notes of one feed section in a swipe-to-refresh list and opens a detail screen when a
 * note is tapped. The Companion factories build the arguments bundle with the section, a screen
 * state and an optional single-column flag, and three lazy delegates read these back on first use.
 * onCreateView picks a linear or grid layout and derives the title from the section type. It then
 * wires the adapter to the view model's notes, loading and error streams and asks the view model
 * to load the section. Pull-to-refresh scrolls to the top and loads the same section again.
 */
package net.alrafen.www.telesur.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telesur.en.x.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.alrafen.www.telesur.binding.RefreshListBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.model.telesur.Note;
import net.alrafen.www.telesur.util.UtilsKt;
import net.alrafen.www.telesur.view.notes.NoteAction;
import net.alrafen.www.telesur.view.notes.NoteDetailFragment;

/**
 * Un fragmento para mostrar el contenido de un servicio
 *
 */
public final class HomeFragment extends Fragment implements Presentable {

	public static final Companion Companion = new Companion(null);

	/**
	 * Nombre de la clase
	 */
	private final String className = HomeFragment.class.getName();
	/**
	 * Each delegate reads the arguments once, on first access, so setArguments must already have
	 * run; both factories do this before returning the fragment.
	 */
	private final Lazy section$delegate;
	private final Lazy config$delegate;
	private final Lazy singleLayout$delegate;
	/**
	 * Set in onCreateView from the section type; for a section matching none of the listed types
	 * it stays null, and the click handler then uses the capitalized start string.
	 */
	private String title;
	public NewsViewModel homeViewModel;
	private HashMap viewCache;

	public HomeFragment() {
		// A missing bundle or a value that is not an RssFeed gives null, which then becomes
		// EmptyFeed.
		section$delegate = LazyKt.lazy(() -> {
			Bundle arguments = getArguments();
			Serializable serializable = arguments != null ? arguments.getSerializable("news_Category") : null;
			RssFeed section = serializable instanceof RssFeed ? (RssFeed) serializable : null;
			// Sin sección en los argumentos se usa la de inicio
			return section == null ? RssFeed.EmptyFeed.INSTANCE : section;
		});
		config$delegate = LazyKt.lazy(() -> {
			Bundle arguments = getArguments();
			// Reads the screen state under the same key the factories write; with no arguments the
			// result is null.
			ScreenState parcelable = arguments != null ? (ScreenState) arguments.getParcelable("") : null;
			return parcelable instanceof ScreenState ? parcelable : null;
		});
		singleLayout$delegate = LazyKt.lazy(() -> {
			Bundle arguments = getArguments();
			// Null with no arguments and false when the flag is absent; both lead to the grid
			// layout below.
			return arguments != null ? Boolean.valueOf(arguments.getBoolean("singleLayoutManager", false)) : null;
		});
	}

	private RssFeed getSection() {
		return (RssFeed) section$delegate.getValue();
	}

	private ScreenState getConfig() {
		return (ScreenState) config$delegate.getValue();
	}

	private Boolean getSingleLayout() {
		return (Boolean) singleLayout$delegate.getValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final RefreshListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
		// Only an explicit true gives one column; null or false gives a grid whose span sizes come
		// from HomeSpanSizeLookup.
		if (Intrinsics.areEqual(getSingleLayout(), Boolean.valueOf(true))) {
			UtilsKt.setLinearLayoutManager(binding.list, () -> getContext());
		} else {
			UtilsKt.setGridLayoutManager$default(binding.list, () -> getContext(), null, 2, null)
					.setSpanSizeLookup(new HomeSpanSizeLookup());
		}
		// The five news sections share the capitalized news title, the three opinion sections
		// share the opinion title, and EmptyFeed uses the start string as it is.
		if (getSection() instanceof RssFeed.LatinAmericaFeed || getSection() instanceof RssFeed.WorldFeed
				|| getSection() instanceof RssFeed.SportFeed
				|| getSection() instanceof RssFeed.CultureFeed
				|| getSection() instanceof RssFeed.TechnologyFeed) {
			String news = getString(R.string.news);
			title = StringsKt.capitalize(news);
		} else if (getSection() instanceof RssFeed.OpinionFeed
				|| getSection() instanceof RssFeed.AnalysisFeed
				|| getSection() instanceof RssFeed.InterviewsFeed) {
			String opinion = getString(R.string.opinion);
			title = StringsKt.capitalize(opinion);
		} else if (getSection() instanceof RssFeed.EmptyFeed) {
			title = getString(R.string.start);
		}
		// May be null; the adapter passes it to every row binding unchanged.
		ScreenState config = getConfig();
		Function1<Note, Unit> onItemClick = note -> {
			FragmentActivity activity = getActivity();
			// When the host is not an AppCompatActivity, a tap does nothing and the lambda still
			// returns Unit.
			AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
			if (appCompatActivity != null) {
				// The four animations apply, in order, to the entering detail, the exiting list,
				// and the same two when the back stack is popped.
				FragmentTransaction transaction = appCompatActivity.getSupportFragmentManager().beginTransaction()
						.setCustomAnimations(R.anim.abc_grow_fade_in_from_bottom,
								R.anim.abc_fade_out, R.anim.abc_fade_in,
								R.anim.abc_shrink_fade_out_from_bottom);
				NoteDetailFragment.Companion companion = NoteDetailFragment.Companion;
				String noteTitle = title;
				if (noteTitle == null) {
					String start = getString(R.string.start);
					noteTitle = StringsKt.capitalize(start);
				}
				ScreenState noteConfig = getConfig();
				// A missing config falls back to Idle, so TitledNoteItem never gets null.
				ScreenState state = noteConfig == null ? ScreenState.Idle.INSTANCE : noteConfig;
				// add keeps this fragment under the detail instead of replacing it, and
				// addToBackStack lets Back remove the detail and show the list again.
				transaction.add(R.id.frame_main,
						companion.newInstance(new NoteAction.TitledNoteItem(note, noteTitle, state))).addToBackStack(null).commit();
			}
			return Unit.INSTANCE;
		};
		final NewsAdapter adapter = new NewsAdapter(onItemClick, config);
		Context context = getContext();
		// Without a context no observers are attached and no load starts, though the list still
		// gets its adapter below.
		if (context != null) {
			// Observing with the view lifecycle owner removes these observers when the view is
			// destroyed, so a recreated view does not add a second set.
			homeViewModel.getErrorMessage().observe(getViewLifecycleOwner(), new ToastObserver(context));
			homeViewModel.getNotes().observe(getViewLifecycleOwner(), new Observer<List<? extends Note>>() {
				@Override
				public void onChanged(List<? extends Note> notes) {
					adapter.submitNotes(notes);
				}
			});
			homeViewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
				@Override
				public void onChanged(Boolean loading) {
					binding.setLoading(loading);
				}
			});
			// Loads the section that the lazy delegate resolved, which is EmptyFeed when none was
			// passed.
			homeViewModel.loadSection(getSection());
		}
		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Stops the swipe spinner at once; progress after that reaches the layout only
				// through the loading observer.
				binding.swipeRefresh.setRefreshing(false);
				binding.list.scrollToPosition(0);
				getHomeViewModel().loadSection(getSection());
			}
		});
		binding.list.setAdapter(adapter);
		return binding.getRoot();
	}

	/**
	 * homeViewModel is set by BaseHomeFragmentInjector. It must be set before onCreateView, which
	 * reads it directly.
	 */
	public final NewsViewModel getHomeViewModel() {
		return homeViewModel;
	}

	/**
	 * Empties viewCache when it exists; onDestroyView calls this after the view is torn down.
	 */
	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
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

		/**
		 * Bit 2 of mask marks singleLayout as omitted; for example, mask 2 passes null, so the
		 * bundle gets no flag and the fragment uses the grid.
		 */
		public static HomeFragment newInstance$default(Companion companion, RssFeed section, Boolean singleLayout, int mask, Object unused) {
			return companion.newInstance(section, (mask & 2) != 0 ? null : singleLayout);
		}

		/**
		 * Always stores ScreenState.Idle as the screen state, whatever the caller wants.
		 */
		public final HomeFragment newInstance(RssFeed section, Boolean singleLayout) {
			HomeFragment fragment = new HomeFragment();
			Bundle arguments = new Bundle();
			arguments.putSerializable("news_Category", section);
			arguments.putParcelable("", ScreenState.Idle.INSTANCE);
			// A null flag leaves the key out, so getSingleLayout reads false from the bundle.
			if (singleLayout != null) {
				arguments.putBoolean("singleLayoutManager", singleLayout.booleanValue());
			}

			fragment.setArguments(arguments);
			return fragment;
		}

		/**
		 * Same bundle as the two-argument form but with the given config; a null config makes
		 * getConfig return null and note clicks fall back to Idle.
		 */
		public final HomeFragment newInstance(RssFeed section, ScreenState config, Boolean singleLayout) {
			HomeFragment fragment = new HomeFragment();
			Bundle arguments = new Bundle();
			arguments.putSerializable("news_Category", section);
			arguments.putParcelable("", config);
			if (singleLayout != null) {
				arguments.putBoolean("singleLayoutManager", singleLayout.booleanValue());
			}

			fragment.setArguments(arguments);
			return fragment;
		}
	}
}
