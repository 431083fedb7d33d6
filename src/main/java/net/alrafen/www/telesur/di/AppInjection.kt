/*
 * Builds the dependency graph once from the application. It then hooks the activity and fragment
 * lifecycles so that injection runs on each new screen without the screen asking for it.
 */
package net.alrafen.www.telesur.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.HasSupportFragmentInjector
import net.alrafen.www.telesur.AppTeleSUR

/**
 * Joins the application to its component: the application itself at once, each activity that
 * has an injector during its onCreate, and each Presentable fragment before its view is made.
 */
class AppInjection {
    companion object {
        fun inject(app: AppTeleSUR) {
            // The component injects the application before the callbacks are registered, so
            // dispatchingAndroidInjector is set before any activity callback reads it.
            DaggerAppComponent.builder().application(app).build().inject(app)
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    app.dispatchingAndroidInjector.maybeInject(activity)
                    (activity as? FragmentActivity)?.supportFragmentManager
                            ?.registerFragmentLifecycleCallbacks(FragmentInjection, true)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    private object FragmentInjection : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            val activity = f.activity
            // Fragments that are not Presentable, or whose host has no fragment injector, are left
            // alone. This callback runs after the fragment's onAttach and before its onCreate.
            if (f is Presentable && activity is HasSupportFragmentInjector) {
                activity.supportFragmentInjector().inject(f)
            }
        }
    }
}
