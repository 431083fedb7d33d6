/*
 * Static setters that put injected objects into MainActivity fields: the fragment injector, the
 * note repository into telesurService and the video repository into telesurVideo. Each writes its
 * field directly, with no checks.
 */
package net.alrafen.www.telesur.view;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import net.alrafen.www.telesur.model.mapper.NoteRepository;
import net.alrafen.www.telesur.model.mapper.VideoRepository;

public final class MainActivityInjector {

	public static void setFragmentProvider(MainActivity activity,
			DispatchingAndroidInjector<Fragment> object) {
		activity.dispatchingAndroidInjector = object;
	}

	public static void setNoteRepository(
			MainActivity activity, NoteRepository object) {
		activity.telesurService = object;
	}

	public static void setVideoRepository(MainActivity activity,
			VideoRepository object) {
		activity.telesurVideo = object;
	}
}
