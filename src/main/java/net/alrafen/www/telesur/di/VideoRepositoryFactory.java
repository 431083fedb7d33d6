/*
 * Dagger factory that builds the VideoRepository through AppModule.provideVideoRepository from two
 * providers: the Retrofit-backed video service and the ApolloClient. Each get() resolves both
 * providers anew before the module call, so unscoped providers yield a fresh service and client
 * for every repository. A null repository is rejected by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package net.alrafen.www.telesur.di;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.alrafen.www.telesur.model.result.TelesurVideoService;
import net.alrafen.www.telesur.model.mapper.VideoRepository;

public final class VideoRepositoryFactory implements Factory<VideoRepository> {
  private final AppModule module;

  private final Provider<TelesurVideoService> videoApiProvider;

  private final Provider<ApolloClient> apolloProvider;

  public VideoRepositoryFactory(AppModule module, Provider<TelesurVideoService> videoApiProvider,
      Provider<ApolloClient> apolloProvider) {
    this.module = module;
    this.videoApiProvider = videoApiProvider;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public VideoRepository get() {
    return provideInstance(module, videoApiProvider, apolloProvider);
  }

  public static VideoRepository provideInstance(AppModule module, Provider<TelesurVideoService> videoApiProvider,
      Provider<ApolloClient> apolloProvider) {
    // Arguments are evaluated left to right, so the video service is created before the Apollo
    // client. An exception from the first provider keeps the second from running.
    return provideVideoRepository(module, videoApiProvider.get(), apolloProvider.get());
  }

  public static VideoRepositoryFactory create(AppModule module,
      Provider<TelesurVideoService> videoApiProvider, Provider<ApolloClient> apolloProvider) {
    return new VideoRepositoryFactory(module, videoApiProvider, apolloProvider);
  }

  public static VideoRepository provideVideoRepository(AppModule instance,
      TelesurVideoService telesurVideo, ApolloClient apolloClient) {
    return Preconditions.checkNotNull(instance.provideVideoRepository(telesurVideo, apolloClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
