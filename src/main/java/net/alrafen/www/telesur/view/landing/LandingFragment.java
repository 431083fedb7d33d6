package net.alrafen.www.telesur.view.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.g.a.d_2;
import androidx.g.a.e_2;

import c.e.b.g;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.alrafen.www.telesur.binding.FragmentLandingViewBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.view.home.InitialNewsFragment;
import net.alrafen.www.telesur.view.news.NewsFragment;
import net.alrafen.www.telesur.view.opinion.OpinionFragment;
import net.alrafen.www.telesur.view.settings.SettingsFragment;
import net.alrafen.www.telesur.view.videos.VideosFragment;

/**
 * Host screen: the bottom navigation puts one child screen at a time into frame_landing, and
 * nothing else changes that container here.
 */
public final class LandingFragment extends d_2 implements Presentable {
    private Toolbar toolbar;
    private WeakReference<FrameLayout> frameRef;
    private HashMap viewCache;

    public static final LandingCompanion Companion = new LandingCompanion(null);

    /**
     * Each known item builds a new screen instance and replaces what is in frame_landing, so a
     * screen's state is not kept when the user switches away. Unknown ids return false and nothing
     * is replaced.
     */
    private final boolean selectItem(MenuItem item) {
        d_2 fragment;
        e_2 activity = this.n();
        // The toolbar is handed over only when the host is a c_2. Any other host skips this step
        // and still gets the child screen.
        androidx.appcompat.app.c_2 appCompatActivity = (activity instanceof androidx.appcompat.app.c_2) ? (androidx.appcompat.app.c_2) activity : null;
        if(appCompatActivity != null) {
            appCompatActivity.a((androidx.appcompat.widget.Toolbar) this.toolbar);
        }

        switch(item.getItemId()) {
            case app.telesur.en.x.R.id.nav_video:
                fragment = (d_2)VideosFragment.Companion.newInstance();
                // All five cases run the same transaction chain. If it changes, change all of them
                // together.
                this.q().a().b(app.telesur.en.x.R.id.frame_landing, fragment).a(((String)null)).c();
                return true;
            case app.telesur.en.x.R.id.nav_news:
                fragment = (d_2)NewsFragment.Companion.newInstance();
                this.q().a().b(app.telesur.en.x.R.id.frame_landing, fragment).a(((String)null)).c();
                return true;
            case app.telesur.en.x.R.id.nav_opinion:
                fragment = (d_2)OpinionFragment.Companion.newInstance();
                this.q().a().b(app.telesur.en.x.R.id.frame_landing, fragment).a(((String)null)).c();
                return true;
            case app.telesur.en.x.R.id.nav_start:
                fragment = (d_2)InitialNewsFragment.Companion.newInstance();
                this.q().a().b(app.telesur.en.x.R.id.frame_landing, fragment).a(((String)null)).c();
                return true;
            case app.telesur.en.x.R.id.nav_configuration:
                fragment = (d_2)SettingsFragment.Companion.newInstance();
                this.q().a().b(app.telesur.en.x.R.id.frame_landing, fragment).a(((String)null)).c();
                return true;
            default:
                return false;
        }

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.b(inflater, "inflater");
        FragmentLandingViewBinding binding = (FragmentLandingViewBinding)f_2.a(inflater, app.telesur.en.x.R.layout.fragment_landing_view, container, false);
        // Held weakly, so this field alone does not keep the frame alive once the view is dropped.
        frameRef = new WeakReference<>(binding.frame);

        e_2 activity = this.n();
        androidx.appcompat.app.c_2 appCompatActivity = (activity instanceof androidx.appcompat.app.c_2) ? (androidx.appcompat.app.c_2) activity : null;
        // Without a c_2 host, no listener is attached and no item is selected, so frame_landing
        // stays empty.
        if(appCompatActivity != null) {
            binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.b_2(){

                @Override
                public final boolean a(MenuItem item) {
                    g.b(item, "item");
                    return dispatchNavItem(LandingFragment.this, item);
                }
            });
            BottomNavigationView bottomNavigation = binding.bottomNav;
            g.a(bottomNavigation, "binding.bottomNavigation");
            // Setting the selected item goes through the listener attached above, so the start
            // screen loads each time the view is created. The listener must be attached before
            // this call.
            bottomNavigation.setSelectedItemId(app.telesur.en.x.R.id.nav_start);
        }

        binding.a(this.f());
        g.a(binding, "binding");
        return binding.e();
    }

    /**
     * Static bridge that lets the anonymous listener reach the private selectItem.
     */
    public static final boolean dispatchNavItem(LandingFragment fragment, MenuItem menuItem) {
        return fragment.selectItem(menuItem);
    }

    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void e() {
        super.e();
        // Runs after super.e(), so cached views are dropped when this callback fires.
        this.clearViewCache();
    }

    @Override
    public void x() {
        super.x();
    }

    public static final class LandingCompanion {
        private LandingCompanion() {
        }

        public final LandingFragment newInstance() {
            return new LandingFragment();
        }

        /**
         * Takes a marker argument only so the Companion field can be built with null. The marker
         * is ignored.
         */
        public LandingCompanion(c.e.b.e_2 marker) {
            this();
        }
    }
}
