/*
 * Assigns the view model that HomeFragment requires before onCreateView and refresh.
 */
package net.alrafen.www.telesur.view.home;

import net.alrafen.www.telesur.view.base.NewsViewModel;

public final class HomeFragmentInjector {
   public static final void setHomeViewModel(HomeFragment fragment, NewsViewModel homeViewModel) {
      fragment.homeViewModel = homeViewModel;
   }
}
