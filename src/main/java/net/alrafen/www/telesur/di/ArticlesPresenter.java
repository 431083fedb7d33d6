package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.base.BaseFragment;

public abstract class ArticlesPresenter {

	    /**
	     * Unlike VideosView, this contract is typed on BaseFragment rather than a specific
	     * fragment.
	     */
	    public interface ArticlesView extends a.a.b_2<BaseFragment> {
			abstract class ArticlesViewBase extends a.a.b_2.a_2<BaseFragment> { }
	    }

}
