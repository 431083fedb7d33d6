/*
 * Sets HomeFragment's homeViewModel field directly to the supplied NewsViewModel.
 */
package net.alrafen.www.telesur.view.base;

public final class BaseHomeFragmentInjector {

	public static void setHomeViewModel(
			HomeFragment fragment, NewsViewModel object) {
		fragment.homeViewModel = object;
	}
}
