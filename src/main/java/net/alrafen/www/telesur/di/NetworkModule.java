package net.alrafen.www.telesur.di;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies the HTTP client, the Retrofit instances and the GraphQL URL. The server URLs come from
 * remote config, so they can change without a new release.
 */
public final class NetworkModule {

    /**
     * Retrofit for the RSS feeds, on a fixed base URL.
     */
    public final Retrofit provideDefaultRetrofit() {
        return new Retrofit.Builder().baseUrl("https://feeds.example/").build();
    }

    public final Retrofit provideRetrofit(FirebaseRemoteConfig config) {
        return new Retrofit.Builder().baseUrl(config.getString("json_rss_url")).build();
    }

    public final Retrofit provideRetrofitFromConfig(FirebaseRemoteConfig config) {
        return new Retrofit.Builder().baseUrl(config.getString("video_api_url")).build();
    }

    /**
     * One client for every call, with a 10 MiB HTTP cache in the app cache directory.
     */
    public final OkHttpClient provideOkHttpClient(Application app) {
        File cacheDir = new File(app.getCacheDir(), "http");
        return new OkHttpClient.Builder().cache(new Cache(cacheDir, 10 * 1024 * 1024)).build();
    }

    /**
     * The GraphQL server's URL.
     */
    public final String provideBaseUrl(FirebaseRemoteConfig config) {
        return config.getString("graphql_url");
    }
}
