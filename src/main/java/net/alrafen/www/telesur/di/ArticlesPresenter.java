package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.base.BaseFragment;

public abstract class ArticlesPresenter {

	    /**
	     * Unlike VideosView, this contract is typed on BaseFragment rather than a specific
	     * fragment.
	     */
	    public interface ArticlesView extends dagger.android.AndroidInjector<BaseFragment> {
			abstract class ArticlesViewBase extends dagger.android.AndroidInjector.Builder<BaseFragment> { }
	    }

}
