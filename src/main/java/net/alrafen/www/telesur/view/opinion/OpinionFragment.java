/*
 * Shows opinion content as three fixed tabs on the same tab-and-pager layout that the news screen
 * uses. onCreateView inflates it, fixes the tab mode, links the tabs to the ViewPager and installs
 * OpinionPagerAdapter on the child fragment manager. Only after that does it set the toolbar and
 * title, and only for an AppCompatActivity host. The adapter serves the three HomeFragment pages
 * built in the constructor, always shows all of them, and takes titles from
 * NewsConstants.articleTypes. getCachedView stores view lookups per id until onDestroyView clears
 * them.
 */
package net.alrafen.www.telesur.view.opinion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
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

public final class OpinionFragment extends BaseFragment implements Presentable {
    private HashMap viewCache;
    private final List<HomeFragment> pages;

    public static final OpinionCompanion Companion = new OpinionCompanion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The news layout is reused here, so this screen gets the same TabPagerBinding fields:
        // tabLayout, viewPager and viewToolbar.
        TabPagerBinding binding = DataBindingUtil.inflate(inflater, app.telesur.en.x.R.layout.fragment_news, container, false);
        TabLayout tabLayout = binding.tabLayout;
        Intrinsics.checkExpressionValueIsNotNull(tabLayout, "binding.tabLayout");
        // In fixed mode the three tabs share the strip's width instead of scrolling sideways.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager viewPager = binding.viewPager;
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.viewPager");
        FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
        // Setting the adapter after setupWithViewPager makes the tab strip build one tab per page
        // from getPageTitle.
        viewPager.setAdapter(new OpinionPagerAdapter(fragmentManager));
        FragmentActivity activity = this.getActivity();
        AppCompatActivity appCompatActivity = (activity instanceof AppCompatActivity) ? (AppCompatActivity) activity : null;
        // Only an AppCompatActivity host gets the toolbar and title. The pager works without it.
        if(appCompatActivity != null) {
            View toolbarView = binding.viewToolbar;
            Intrinsics.checkExpressionValueIsNotNull(toolbarView, "binding.viewToolbar");
            Toolbar toolbar = toolbarView.findViewById(app.telesur.en.x.R.id.toolbar);
            appCompatActivity.setSupportActionBar(toolbar);
            String title = this.getResources().getString(app.telesur.en.x.R.string.opinion);
            Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.string.opinion)");
            appCompatActivity.setTitle(StringsKt.capitalize(title));
        }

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
     * Same lookup as the news screen: a hit comes from the map, a miss searches the current root
     * and stores the result, and with no view it returns null.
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
        // Clearing after super.onDestroyView() drops views from the previous layout.
        this.clearViewCache();
    }

    public OpinionFragment() {
        // Three pages in tab order: Opinion 0, Analysis 1, Interviews 2. Each is created once and
        // reused for as long as this fragment exists.
        this.pages = CollectionsKt.listOf(new HomeFragment[]{HomeFragment.Companion.newInstance(RssFeed.OpinionFeed.INSTANCE, ScreenState.Full.INSTANCE, Boolean.valueOf(true)), HomeFragment.Companion.newInstance(RssFeed.AnalysisFeed.INSTANCE, ScreenState.Full.INSTANCE, Boolean.valueOf(true)), HomeFragment.Companion.newInstance(RssFeed.InterviewsFeed.INSTANCE, ScreenState.Full.INSTANCE, Boolean.valueOf(true))});
    }

    public static final class OpinionCompanion {
        private OpinionCompanion() {
        }

        public final OpinionFragment newInstance() {
            return new OpinionFragment();
        }

        public OpinionCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class OpinionPagerAdapter extends FragmentPagerAdapter {
        public OpinionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions are 0 to 2; any larger position throws IndexOutOfBoundsException.
            return OpinionFragment.this.getPages().get(position);
        }

        @Override
        public int getCount() {
            // Unlike the news screen, there is no context check here, so the count is always 3.
            return OpinionFragment.this.getPages().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // articleTypes needs at least three entries, or position 2 throws
            // ArrayIndexOutOfBoundsException.
            return NewsConstants.articleTypes[position];
        }
    }
}
