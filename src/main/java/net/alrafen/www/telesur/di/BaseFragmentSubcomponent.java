package net.alrafen.www.telesur.di;

import net.alrafen.www.telesur.view.base.BaseFragment;

public abstract class BaseFragmentSubcomponent {

	    /**
	     * Unlike the other fragment subcomponents, this one is typed on BaseFragment rather than a
	     * specific fragment.
	     */
	    public interface BaseFragmentSubcomponentBuilder extends dagger.android.AndroidInjector<BaseFragment> {
			abstract class BaseFragmentSubcomponentBaseBuilder extends dagger.android.AndroidInjector.Builder<BaseFragment> { }
	    }

}
