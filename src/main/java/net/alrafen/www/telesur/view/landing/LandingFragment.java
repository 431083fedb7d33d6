/*
 * Shows one child screen at a time inside frame_landing, chosen from a bottom navigation bar.
 * onCreateView inflates the layout and, only when the host is an AppCompatActivity, attaches a
 * listener that goes through dispatchNavItem to selectItem. It then selects nav_start, which runs
 * that same listener, so the start screen is loaded the same way a tap would load it. selectItem
 * swaps in a fresh screen for each recognised id through the child fragment manager. onDestroyView
 * empties the view cache.
 */
package net.alrafen.www.telesur.view.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.alrafen.www.telesur.binding.BottomNavBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.view.home.InitialNewsFragment;
import net.alrafen.www.telesur.view.news.NewsFragment;
import net.alrafen.www.telesur.view.opinion.OpinionFragment;
import net.alrafen.www.telesur.view.settings.SettingsFragment;
import net.alrafen.www.telesur.view.videos.VideosFragment;

public final class LandingFragment extends Fragment implements Presentable {
    private Toolbar toolbar;
    private WeakReference<FrameLayout> frameRef;
    private HashMap viewCache;

    /**
     * Static holder whose newInstance builds a new, argument-free LandingFragment; the static
     * newInstance below delegates to it.
     */
    public static final LandingCompanion Companion = new LandingCompanion(null);

    public static LandingFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Each known item builds a new screen instance and replaces what is in frame_landing, so a
     * screen's state is not kept when the user switches away: the replaced screen is destroyed,
     * not put on a back stack. Unknown ids return false and nothing is replaced.
     */
    private final boolean selectItem(MenuItem item) {
        Fragment fragment;
        FragmentActivity activity = this.getActivity();
        // The toolbar is handed over only when the host is an AppCompatActivity. Any other host skips this step
        // and still gets the child screen.
        AppCompatActivity appCompatActivity = (activity instanceof AppCompatActivity) ? (AppCompatActivity) activity : null;
        if(appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(this.toolbar);
        }

        // The menu id picks the child screen. Each case commits its own replace, and commit()
        // schedules the swap for later on the main thread instead of running it at once.
        switch(item.getItemId()) {
            case app.telesur.en.x.R.id.nav_video:
                fragment = VideosFragment.Companion.newInstance();
                this.getChildFragmentManager().beginTransaction().replace(app.telesur.en.x.R.id.frame_landing, fragment).commit();
                return true;
            case app.telesur.en.x.R.id.nav_news:
                fragment = NewsFragment.Companion.newInstance();
                this.getChildFragmentManager().beginTransaction().replace(app.telesur.en.x.R.id.frame_landing, fragment).commit();
                return true;
            case app.telesur.en.x.R.id.nav_opinion:
                fragment = OpinionFragment.Companion.newInstance();
                this.getChildFragmentManager().beginTransaction().replace(app.telesur.en.x.R.id.frame_landing, fragment).commit();
                return true;
            case app.telesur.en.x.R.id.nav_start:
                fragment = InitialNewsFragment.Companion.newInstance();
                this.getChildFragmentManager().beginTransaction().replace(app.telesur.en.x.R.id.frame_landing, fragment).commit();
                return true;
            case app.telesur.en.x.R.id.nav_configuration:
                fragment = SettingsFragment.Companion.newInstance();
                this.getChildFragmentManager().beginTransaction().replace(app.telesur.en.x.R.id.frame_landing, fragment).commit();
                return true;
            default:
                return false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would add the view twice.
        BottomNavBinding binding = DataBindingUtil.inflate(inflater, app.telesur.en.x.R.layout.fragment_landing_view, container, false);
        frameRef = new WeakReference<>(binding.frame);

        FragmentActivity activity = this.getActivity();
        AppCompatActivity appCompatActivity = (activity instanceof AppCompatActivity) ? (AppCompatActivity) activity : null;
        // Without an AppCompatActivity host, no listener is attached and no item is selected, so frame_landing
        // stays empty.
        if(appCompatActivity != null) {
            // The listener's return value tells the bar whether to mark the tapped item as
            // selected: true for the five known ids, false for any other id, which leaves the
            // previous selection in place.
            binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener(){

                @Override
                public final boolean onNavigationItemSelected(MenuItem item) {
                    Intrinsics.checkParameterIsNotNull(item, "item");
                    return dispatchNavItem(LandingFragment.this, item);
                }
            });
            BottomNavigationView bottomNavigation = binding.bottomNav;
            Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "binding.bottomNavigation");
            // This runs on every onCreateView, so a recreated view also goes back to nav_start and
            // loads a new start screen.
            bottomNavigation.setSelectedItemId(app.telesur.en.x.R.id.nav_start);
        }

        // Using the view's lifecycle rather than the fragment's stops binding observers when the
        // view is destroyed, even if the fragment instance survives.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        return binding.getRoot();
    }

    /**
     * Static bridge that lets the anonymous listener reach the private selectItem; it passes that
     * result through unchanged.
     */
    public static final boolean dispatchNavItem(LandingFragment fragment, MenuItem menuItem) {
        return fragment.selectItem(menuItem);
    }

    /**
     * Does nothing while viewCache is null; this class never fills it.
     */
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(), so cached views are dropped when this callback fires.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The public constructor ignores its marker argument and only chains to the private one.
     */
    public static final class LandingCompanion {
        private LandingCompanion() {
        }

        public final LandingFragment newInstance() {
            return new LandingFragment();
        }

        public LandingCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
