/*
 * Writes the given TagStore straight into the SettingsFragment's settings field, with no setter.
 */
package net.alrafen.www.telesur.view.settings;

import net.alrafen.www.telesur.model.mapper.TagStore;

public final class SettingsFragmentInjector {

    public static void setTagStore(SettingsFragment instance, TagStore tagStore) {
        instance.settings = tagStore;
    }

}
