/*
 * Turns a Retrofit into the three Telesur HTTP service interfaces and builds the GraphQL
 * ApolloClient over an OkHttpClient supplied by the caller. The generated factories in this
 * package call these methods, and each call makes a new object, so any sharing depends on how
 * those factories are scoped. DateAdapter converts the schema's DATETIME scalar in both
 * directions, with both directions calling DateFormats.getDateFormat().
 */
package net.alrafen.www.telesur.di;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;
import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.CustomTypeValue;

import java.io.File;
import java.text.ParseException;
import java.util.Date;

import net.alrafen.www.telesur.model.result.TelesurVideoService;
import net.alrafen.www.telesur.model.result.TelesurJsonRssService;
import net.alrafen.www.telesur.model.result.TelesurRssService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import type.CustomType;

public final class ApiModule {

    /**
     * Retrofit builds a proxy that implements the interface, so the base URL and converters come
     * from however the passed Retrofit was configured.
     */
    public final TelesurRssService provideTelesurRssService(Retrofit retrofit) {
        return retrofit.create(TelesurRssService.class);
    }

    public final TelesurJsonRssService provideTelesurJsonRssService(Retrofit retrofit) {
        return retrofit.create(TelesurJsonRssService.class);
    }

    public final TelesurVideoService provideTelesurVideoService(Retrofit retrofit) {
        return retrofit.create(TelesurVideoService.class);
    }

    /**
     * The normal path caches HTTP responses on disk in the app cache directory, capped at 1048576
     * bytes (1024 × 1024, one MiB), and maps DATETIME to Date. The NullPointerException branch
     * ignores urlGrapqhl, so its requests go to the fixed URL below.
     */
    public ApolloClient provideApolloClient(OkHttpClient okHttpClient, String urlGrapqhl, Application app) {
        try {
            Context applicationContext = app.getApplicationContext();
            File cacheDir = applicationContext.getCacheDir();
            return ApolloClient.builder().serverUrl(urlGrapqhl)
                    .httpCache(new ApolloHttpCache(new DiskLruHttpCacheStore(cacheDir, 1048576)))
                    .addCustomTypeAdapter(CustomType.DATETIME, new DateAdapter()).okHttpClient(okHttpClient).build();
        } catch (NullPointerException unused) {
            // No usable context: fall back to a client without cache or custom adapters
            return ApolloClient.builder().serverUrl("https://graphql.example/")
                    .okHttpClient(okHttpClient).build();
        }
    }

    /**
     * Each scalar is sent as a GraphQL string in the format's pattern and read back by parsing the
     * value's string form.
     */
    public static final class DateAdapter implements CustomTypeAdapter<Date> {
        DateAdapter() {
        }

        @Override
        public CustomTypeValue<?> encode(Date date) {
            return new CustomTypeValue.GraphQLString(DateFormats.getDateFormat().format(date));
        }

        @Override
        public Date decode(CustomTypeValue value) {
            try {
                // A value that does not match the format surfaces as an unchecked RuntimeException
                // wrapping the ParseException, so the failure propagates out of response parsing.
                return DateFormats.getDateFormat().parse(value.value.toString());
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
