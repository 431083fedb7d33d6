package net.alrafen.www.telesur.view.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.g.a.d_2;
import androidx.g.a.e_2;
import androidx.g.a.i;
import androidx.g.a.m;
import androidx.viewpager.widget.ViewPager;

import c.a.h;
import c.e.b.g;
import c.i.l;

import java.util.HashMap;
import java.util.List;

import net.alrafen.www.telesur.NewsConstants;
import net.alrafen.www.telesur.binding.TabPagerBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.util.AppChecksKt;
import net.alrafen.www.telesur.view.base.BaseFragment;
import net.alrafen.www.telesur.view.base.HomeFragment;
import net.alrafen.www.telesur.view.base.ScreenState;

/**
 * Tabbed news screen with one pager page per feed. Pages are built once per instance and reused by
 * the adapter.
 */
public final class NewsFragment extends BaseFragment implements Presentable {
    private HashMap viewCache;
    private final List<HomeFragment> pages;

    public static final NewsCompanion Companion = new NewsCompanion(null);

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.b(inflater, "inflater");
        ViewDataBinding viewDataBinding = f_2.a(inflater, app.telesur.en.x.R.layout.fragment_news, container, false);
        g.a(viewDataBinding, "DataBindingUtil.inflate(…t_news, container, false)");
        TabPagerBinding binding = (TabPagerBinding)viewDataBinding;
        e_2 activity = this.n();
        androidx.appcompat.app.c_2 appCompatActivity = (activity instanceof androidx.appcompat.app.c_2) ? (androidx.appcompat.app.c_2) activity : null;
        // Toolbar and title are set only when the host is a c_2. With any other host, the tabs and
        // pager below are still set up.
        if(appCompatActivity != null) {
            View toolbarView = binding.viewToolbar;
            g.a(toolbarView, "binding.viewToolbar");
            Toolbar toolbar = (Toolbar)toolbarView.findViewById(net.alrafen.www.telesur.R.id.toolbar);
            appCompatActivity.a((Toolbar)toolbar);
            String title = this.o().getString(app.telesur.en.x.R.string.news);
            g.a(title, "resources.getString(R.string.news)");
            appCompatActivity.setTitle((CharSequence)l.c(title));
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager viewPager = binding.viewPager;
        g.a(viewPager, "binding.viewPager");
        i fragmentManager = this.q();
        g.a(fragmentManager, "childFragmentManager");
        viewPager.setAdapter((androidx.viewpager.widget.a_2)(new NewsPagerAdapter(fragmentManager)));
        return binding.e();
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final List<HomeFragment> getPages() {
        return this.pages;
    }

    @Override
    public View getCachedView(int id) {
        // The map is created on first lookup, so clearViewCache can run before any lookup.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.w();
            // Returns null while there is no root view, without caching anything.
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result is stored too. The get above then returns null again, so the next call
            // searches the view again.
            this.viewCache.put(id, view);
        }

        return (View)view;
    }

    @Override
    public void e() {
        super.e();
        // Clears after super.e(), so no view from a discarded layout is returned later.
        this.clearViewCache();
    }

    /**
     * Page order is Latin America, World, Sport, Culture, Technology. It must line up with
     * NewsConstants.sections, because tab titles are read by the same position.
     */
    public NewsFragment() {
        // Kotlin default-argument calls; 2 is the mask of the defaulted parameters
        this.pages = (List)h.a(new HomeFragment[]{HomeFragment.HomeCompanion.newInstanceWithDefaults(HomeFragment.Companion, (RssFeed)RssFeed.LatinAmericaFeed.INSTANCE, (ScreenState)null, 2, null), HomeFragment.HomeCompanion.newInstanceWithDefaults(HomeFragment.Companion, (RssFeed)RssFeed.WorldFeed.INSTANCE, (ScreenState)null, 2, null), HomeFragment.HomeCompanion.newInstanceWithDefaults(HomeFragment.Companion, (RssFeed)RssFeed.SportFeed.INSTANCE, (ScreenState)null, 2, null), HomeFragment.HomeCompanion.newInstanceWithDefaults(HomeFragment.Companion, (RssFeed)RssFeed.CultureFeed.INSTANCE, (ScreenState)null, 2, null), HomeFragment.HomeCompanion.newInstanceWithDefaults(HomeFragment.Companion, (RssFeed)RssFeed.TechnologyFeed.INSTANCE, (ScreenState)null, 2, null)});
    }

    public static final class NewsCompanion {
        private NewsCompanion() {
        }

        public final NewsFragment newInstance() {
            return new NewsFragment();
        }

        public NewsCompanion(c.e.b.e_2 marker) {
            this();
        }
    }

    public final class NewsPagerAdapter extends m {
        public NewsPagerAdapter(i fragmentManager) {
            super(fragmentManager);
            g.b(fragmentManager, "fragmentManager");
        }

        @Override
        public d_2 a(int position) {
            // position must be below b(). Anything past the list throws IndexOutOfBoundsException.
            return (d_2)NewsFragment.this.getPages().get(position);
        }

        @Override
        public int b() {
            // With no context, the check is skipped and every page is counted.
            Context context = NewsFragment.this.l();
            // The last section is left out when the context check applies
            return context != null && AppChecksKt.isAlternatePackage(context)?NewsFragment.this.getPages().size() - 1:NewsFragment.this.getPages().size();
        }

        @Override
        public CharSequence c(int position) {
            // sections needs at least as many entries as b() returns, or this throws
            // ArrayIndexOutOfBoundsException.
            return (CharSequence)NewsConstants.sections[position];
        }
    }
}
