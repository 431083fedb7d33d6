/*
 * Shows news as tabbed sections: a tab strip linked to a ViewPager whose NewsPagerAdapter serves
 * pages from a fixed list of five HomeFragment instances built in the constructor. onCreateView
 * inflates the layout, sets the toolbar and title when hosted by an AppCompatActivity, links the
 * tabs to the pager and installs the adapter on the child fragment manager. The page count leaves
 * out the last list entry when AppChecksKt.isAlternatePackage is true for the current context. Tab
 * titles come from NewsConstants.sections by position. getCachedView stores findViewById results
 * per id, and onDestroyView empties that store.
 */
package net.alrafen.www.telesur.view.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

import net.alrafen.www.telesur.NewsConstants;
import net.alrafen.www.telesur.binding.TabPagerBinding;
import net.alrafen.www.telesur.di.Presentable;
import net.alrafen.www.telesur.model.mapper.RssFeed;
import net.alrafen.www.telesur.util.AppChecksKt;
import net.alrafen.www.telesur.view.base.BaseFragment;
import net.alrafen.www.telesur.view.base.HomeFragment;

public final class NewsFragment extends BaseFragment implements Presentable {
    private HashMap viewCache;
    /**
     * Built once per fragment and handed out by the adapter. FragmentPagerAdapter calls getItem
     * only when no fragment is already stored under that position's tag, so after recreation a
     * restored page is used instead of the list entry.
     */
    private final List<HomeFragment> pages;

    public static final NewsCompanion Companion = new NewsCompanion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, app.telesur.en.x.R.layout.fragment_news, container, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(…t_news, container, false)");
        // The cast requires fragment_news to produce a TabPagerBinding; any other binding class
        // throws ClassCastException here.
        TabPagerBinding binding = (TabPagerBinding)viewDataBinding;
        FragmentActivity activity = this.getActivity();
        AppCompatActivity appCompatActivity = (activity instanceof AppCompatActivity) ? (AppCompatActivity) activity : null;
        // Toolbar and title are set only when the host is an AppCompatActivity. With any other host, the tabs and
        // pager below are still set up.
        if(appCompatActivity != null) {
            View toolbarView = binding.viewToolbar;
            Intrinsics.checkExpressionValueIsNotNull(toolbarView, "binding.viewToolbar");
            Toolbar toolbar = toolbarView.findViewById(app.telesur.en.x.R.id.toolbar);
            appCompatActivity.setSupportActionBar(toolbar);
            String title = this.getResources().getString(app.telesur.en.x.R.string.news);
            Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.news)");
            // capitalize upper-cases only the first character, so a title such as "abc" becomes
            // "Abc" and the rest is left unchanged.
            appCompatActivity.setTitle(StringsKt.capitalize(title));
        }

        // The tabs are linked before the adapter exists; once setAdapter is called, TabLayout
        // rebuilds its tabs from the adapter's count and page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager viewPager = binding.viewPager;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
        // Using the child manager nests the pages under this fragment, so they are removed along
        // with it.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        viewPager.setAdapter(new NewsPagerAdapter(fragmentManager));
        return binding.getRoot();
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

    /**
     * The first call for an id searches the current root and stores the result. A stored null does
     * not count as a hit, so that id is searched again on the next call. Returns null while the
     * fragment has no view.
     */
    @Override
    public View getCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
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
        // Clears after super.onDestroyView(), so no view from a discarded layout is returned later.
        this.clearViewCache();
    }

    /**
     * List order sets the tab positions: Latin America 0, World 1, Sport 2, Culture 3, Technology
     * 4.
     */
    public NewsFragment() {
        // Kotlin default-argument calls; 2 is the mask of the defaulted parameters
        this.pages = CollectionsKt.listOf(new HomeFragment[]{HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.LatinAmericaFeed.INSTANCE, null, 2, null), HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.WorldFeed.INSTANCE, null, 2, null), HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.SportFeed.INSTANCE, null, 2, null), HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.CultureFeed.INSTANCE, null, 2, null), HomeFragment.Companion.newInstance$default(HomeFragment.Companion, RssFeed.TechnologyFeed.INSTANCE, null, 2, null)});
    }

    public static final class NewsCompanion {
        private NewsCompanion() {
        }

        public final NewsFragment newInstance() {
            return new NewsFragment();
        }

        public NewsCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * An inner class, so every call reads the enclosing fragment's current page list.
     */
    public final class NewsPagerAdapter extends FragmentPagerAdapter {
        public NewsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below getCount(). Anything past the list throws IndexOutOfBoundsException.
            return NewsFragment.this.getPages().get(position);
        }

        @Override
        public int getCount() {
            // Example: with five pages and the check true, this returns 4 and the Technology tab
            // is not shown. With a null context, when the fragment is detached, it returns all 5.
            Context context = NewsFragment.this.getContext();
            // The last section is left out when the context check applies
            return context != null && AppChecksKt.isAlternatePackage(context)?NewsFragment.this.getPages().size() - 1:NewsFragment.this.getPages().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // sections needs at least as many entries as getCount() returns, or this throws
            // ArrayIndexOutOfBoundsException.
            return NewsConstants.sections[position];
        }
    }
}
