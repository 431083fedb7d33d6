/*
 * Stand-in for dagger-android-support's HasSupportFragmentInjector (2.16): every served
 * dagger-android-support is built on the support library's Fragment, so this one names AndroidX's.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides an AndroidInjector for the fragments that its activity hosts. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
