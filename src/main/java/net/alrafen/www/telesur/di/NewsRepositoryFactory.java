/*
 * Dagger factory that builds the NoteRepository through AppModule.provideNewsRepository from three
 * providers: the RSS service, the JSON RSS service and the ApolloClient. Each get() resolves all
 * three providers anew before the module call. If those providers are unscoped, building a
 * repository also creates both Retrofit services and the client. A null repository is turned into
 * a NullPointerException by Preconditions.checkNotNull.
 */
package net.alrafen.www.telesur.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.alrafen.www.telesur.model.result.TelesurJsonRssService;
import net.alrafen.www.telesur.model.result.TelesurRssService;
import net.alrafen.www.telesur.model.mapper.NoteRepository;

public final class NewsRepositoryFactory implements Factory<NoteRepository> {
  private final AppModule module;

  private final Provider<TelesurRssService> newsApiProvider;

  private final Provider<TelesurJsonRssService> jsonApiProvider;

  private final Provider<ApolloClient> apolloProvider;

  public NewsRepositoryFactory(AppModule module, Provider<TelesurRssService> newsApiProvider,
      Provider<TelesurJsonRssService> jsonApiProvider, Provider<ApolloClient> apolloProvider) {
    this.module = module;
    this.newsApiProvider = newsApiProvider;
    this.jsonApiProvider = jsonApiProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public NoteRepository get() {
    return provideInstance(module, newsApiProvider, jsonApiProvider, apolloProvider);
  }

  public static NoteRepository provideInstance(AppModule module, Provider<TelesurRssService> newsApiProvider,
      Provider<TelesurJsonRssService> jsonApiProvider, Provider<ApolloClient> apolloProvider) {
    // Arguments are evaluated left to right: the RSS service, then the JSON service, then the
    // Apollo client. An exception from an earlier provider therefore stops the later ones from
    // running.
    return provideNewsRepository(module, newsApiProvider.get(), jsonApiProvider.get(), apolloProvider.get());
  }

  public static NewsRepositoryFactory create(AppModule module,
      Provider<TelesurRssService> newsApiProvider, Provider<TelesurJsonRssService> jsonApiProvider,
      Provider<ApolloClient> apolloProvider) {
    return new NewsRepositoryFactory(module, newsApiProvider, jsonApiProvider, apolloProvider);
  }

  public static NoteRepository provideNewsRepository(AppModule instance, TelesurRssService telesurRss,
      TelesurJsonRssService telesurJsonRSS, ApolloClient apolloClient) {
    return Preconditions.checkNotNull(instance.provideNewsRepository(telesurRss, telesurJsonRSS, apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
