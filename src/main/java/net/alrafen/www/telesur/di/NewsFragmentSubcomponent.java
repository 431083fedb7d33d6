/*
 * Declares the Dagger injector for NewsFragment and its nested abstract builder, which is seeded
 * with the fragment before building.
 */
package net.alrafen.www.telesur.di;

import dagger.android.AndroidInjector;

import net.alrafen.www.telesur.view.news.NewsFragment;

public abstract class NewsFragmentSubcomponent {

    public interface NewsFragmentSubcomponentBuilder extends AndroidInjector<NewsFragment> {
        abstract class NewsFragmentSubcomponentBaseBuilder extends AndroidInjector.Builder<NewsFragment> {
        }
    }
}
