/*
 * Provides app-level objects: a Firebase Remote Config instance with its defaults loaded from an
 * XML resource, the news and video repositories backed by the GraphQL client, and a tag store
 * persisted through SharedPrefsTagStore. Each repository or store method builds a new object on
 * every call, so a single shared instance has to come from scoping in the component. Remote Config
 * comes from FirebaseRemoteConfig.getInstance(), so repeated calls reconfigure the same default
 * instance rather than creating new ones.
 */
package net.alrafen.www.telesur.di;

import app.telesur.en.x.R;

import com.apollographql.apollo.ApolloClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.alrafen.www.telesur.model.result.TelesurVideoService;
import net.alrafen.www.telesur.model.result.TelesurJsonRssService;
import net.alrafen.www.telesur.model.result.TelesurRssService;
import net.alrafen.www.telesur.model.mapper.NoteRepository;
import net.alrafen.www.telesur.model.mapper.SharedPrefsTagStore;
import net.alrafen.www.telesur.model.mapper.TagStore;
import net.alrafen.www.telesur.model.mapper.TelesurGraphqlServiceImp;
import net.alrafen.www.telesur.model.mapper.TelesurVideoServiceImp;
import net.alrafen.www.telesur.model.mapper.VideoRepository;

public final class AppModule {

    public final FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // With developer mode off, the library's normal fetch throttling applies. setDefaults
        // gives the getters values before any fetch completes.
        remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build());
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        return remoteConfig;
    }

    public final NoteRepository provideNewsRepository(TelesurRssService telesurRss, TelesurJsonRssService telesurJsonRSS, ApolloClient apolloClient) {
        return new TelesurGraphqlServiceImp(apolloClient);
    }

    /**
     * The video repository receives both the Retrofit video service and the GraphQL client, so it
     * can draw on either source.
     */
    public final VideoRepository provideVideoRepository(TelesurVideoService telesurVideo, ApolloClient apolloClient) {
        return new TelesurVideoServiceImp(telesurVideo, apolloClient);
    }

    /**
     * The store gets a Gson with default settings, and each call creates both anew.
     */
    public final TagStore provideTagStore() {
        Gson gson = new GsonBuilder().create();
        return new SharedPrefsTagStore(gson);
    }
}
