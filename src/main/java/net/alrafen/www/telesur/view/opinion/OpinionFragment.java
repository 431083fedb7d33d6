package net.alrafen.www.telesur.view.opinion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.g.a.d_2;
import androidx.g.a.e_2;
import androidx.g.a.i;
import androidx.g.a.m;
import androidx.viewpager.widget.ViewPager;

import c.a.h;
import c.e.b.g;
import c.i.l;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import net.alrafen.www.telesur.NewsConstants;
import net.alrafen.www.telesur.binding.TabPagerBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.view.base.BaseFragment;
import net.alrafen.www.telesur.view.base.HomeFragment;
import net.alrafen.www.telesur.view.base.ScreenState;

/**
 * Opinion screen with three feed pages. It reuses the news layout, so the binding has the same
 * type as in NewsFragment.
 */
public final class OpinionFragment extends BaseFragment implements Presentable {
    private HashMap viewCache;
    private final List<HomeFragment> pages;

    public static final OpinionCompanion Companion = new OpinionCompanion(null);

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.b(inflater, "inflater");
        TabPagerBinding binding = (TabPagerBinding)f_2.a(inflater, app.telesur.en.x.R.layout.fragment_news, container, false);
        TabLayout tabLayout = binding.tabLayout;
        g.a(tabLayout, "binding.tabLayout");
        // 1 is TabLayout's fixed tab mode
        tabLayout.setTabMode(1);
        // Tabs are linked before the adapter is set, the same order NewsFragment uses.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager viewPager = binding.viewPager;
        g.a(viewPager, "binding.viewPager");
        i fragmentManager = this.q();
        g.a(fragmentManager, "childFragmentManager");
        viewPager.setAdapter((androidx.viewpager.widget.a_2)(new OpinionPagerAdapter(fragmentManager)));
        e_2 activity = this.n();
        androidx.appcompat.app.c_2 appCompatActivity = (activity instanceof androidx.appcompat.app.c_2) ? (androidx.appcompat.app.c_2) activity : null;
        // Only a c_2 host gets the toolbar and title. The pager works without it.
        if(appCompatActivity != null) {
            View toolbarView = binding.viewToolbar;
            g.a(toolbarView, "binding.viewToolbar");
            Toolbar toolbar = (Toolbar)toolbarView.findViewById(net.alrafen.www.telesur.R.id.toolbar);
            appCompatActivity.a((Toolbar)toolbar);
            String title = this.o().getString(app.telesur.en.x.R.string.opinion);
            g.a(title, "resources.getString(R.string.opinion)");
            appCompatActivity.setTitle((CharSequence)l.c(title));
        }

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
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.w();
            // Before the view exists this returns null and caches nothing. A null found later is
            // cached and searched again on the next call.
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return (View)view;
    }

    @Override
    public void e() {
        super.e();
        // Clearing after super.e() drops views from the previous layout.
        this.clearViewCache();
    }

    public OpinionFragment() {
        // Every page uses ScreenState.Full and true. Order Opinion, Analysis, Interviews must
        // match NewsConstants.articleTypes, which supplies the tab titles by position.
        this.pages = (List)h.a(new HomeFragment[]{HomeFragment.Companion.newInstance((RssFeed)RssFeed.OpinionFeed.INSTANCE, (ScreenState)ScreenState.Full.INSTANCE, (Boolean)Boolean.valueOf(true)), HomeFragment.Companion.newInstance((RssFeed)RssFeed.AnalysisFeed.INSTANCE, (ScreenState)ScreenState.Full.INSTANCE, (Boolean)Boolean.valueOf(true)), HomeFragment.Companion.newInstance((RssFeed)RssFeed.InterviewsFeed.INSTANCE, (ScreenState)ScreenState.Full.INSTANCE, (Boolean)Boolean.valueOf(true))});
    }

    public static final class OpinionCompanion {
        private OpinionCompanion() {
        }

        public final OpinionFragment newInstance() {
            return new OpinionFragment();
        }

        public OpinionCompanion(c.e.b.e_2 marker) {
            this();
        }
    }

    public final class OpinionPagerAdapter extends m {
        public OpinionPagerAdapter(i fragmentManager) {
            super(fragmentManager);
            g.b(fragmentManager, "fragmentManager");
        }

        @Override
        public d_2 a(int position) {
            return (d_2)OpinionFragment.this.getPages().get(position);
        }

        @Override
        public int b() {
            // No context check here, so all three pages are always shown.
            return OpinionFragment.this.getPages().size();
        }

        @Override
        public CharSequence c(int position) {
            // articleTypes needs at least three entries, or this throws
            // ArrayIndexOutOfBoundsException.
            return (CharSequence)NewsConstants.articleTypes[position];
        }
    }
}
