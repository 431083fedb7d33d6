/*
 * Holds values shared across the process from the splash screen: the screen width in pixels (0
 * until set) and the package name (empty until set).
 */
package net.alrafen.www.telesur.view.splash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashState {
    private static int screenWidth = 0;
    private static String packageName = "";

    public static final int getScreenWidth() {
        return screenWidth;
    }

    public static final void setScreenWidth(int width) {
        screenWidth = width;
    }

    public static final void setPackageName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        packageName = name;
    }
}
