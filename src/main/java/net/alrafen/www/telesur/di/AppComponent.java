/*
 * Declares the root injection graph: the builder takes the Application, and build() yields a
 * component that injects AppTeleSUR.
 */
package net.alrafen.www.telesur.di;

import android.app.Application;

import net.alrafen.www.telesur.AppTeleSUR;

public interface AppComponent {

    interface AppComponentBuilder {
        AppComponentBuilder application(Application app);

        AppComponent build();
    }

    void inject(AppTeleSUR appTeleSUR);

}
