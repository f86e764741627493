/*
 * Application singleton that builds shared services once per process and supplies the process-wide
 * Coil image loader. The constructor creates one OkHttp client with a single interceptor, sets up
 * five lazy holders that differ only in the integer passed to AppLazyInitializer, and creates a
 * NetworkMonitor bound to this application. Coil calls newImageLoader through the
 * SingletonImageLoader.Factory interface, and that loader gets its HTTP client through a sixth
 * AppLazyInitializer with selector 5.
 */
package com.sydavio.aerial;

import android.app.Application;
import android.content.Context;

import coil3.SingletonImageLoader;
import java.util.ArrayList;

import coil3.ImageLoader;
import coil3.Uri;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.OkHttpClient;

import unnamed.AppLazyInitializer;
import unnamed.ClientInterceptor;
import unnamed.ComponentRegistry;
import unnamed.DecoderFactory;
import unnamed.DecoderOptions;
import unnamed.DeferredFactory;
import unnamed.ImageLoaderBuilder;
import unnamed.ImmutableLists;
import unnamed.NetworkFetcherFactory;
import unnamed.NetworkMonitor;
import unnamed.TypedFactory;

public class AerialApp extends Application implements SingletonImageLoader.Factory {
    public final OkHttpClient httpClient;
    public final Lazy stationDatabase;
    public final Lazy registryDatabase;
    public final Lazy stationRepository;
    public final Lazy registryRepository;
    public final Lazy preferencesRepository;
    public final NetworkMonitor networkMonitor;

    public AerialApp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors must be added to the builder before build(), because the built client's
        // interceptor list cannot be changed.
        builder.interceptors().add(new ClientInterceptor(2));
        httpClient = builder.build();
        // Each LazyKt.lazy holder runs its initializer at most once, on the first getValue, under
        // Kotlin's default synchronized mode.
        stationDatabase = LazyKt.lazy(new AppLazyInitializer(this, 0));
        registryDatabase = LazyKt.lazy(new AppLazyInitializer(this, 1));
        stationRepository = LazyKt.lazy(new AppLazyInitializer(this, 2));
        registryRepository = LazyKt.lazy(new AppLazyInitializer(this, 3));
        preferencesRepository = LazyKt.lazy(new AppLazyInitializer(this, 4));
        networkMonitor = new NetworkMonitor(this);
    }

    /** Builds the image loader with one decoder and a network fetcher for resource URIs. */
    @Override
    public final ImageLoader newImageLoader(Context context) {
        ImageLoaderBuilder imageLoaderBuilder = new ImageLoaderBuilder(context);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        decoders.add(new DecoderFactory(new DecoderOptions(), 0));
        // Selector 5 is separate from the five lazy fields; it is handed to the DeferredFactory
        // behind the network fetcher rather than stored on the application.
        AppLazyInitializer clientProvider = new AppLazyInitializer(this, 5);
        NetworkFetcherFactory fetcherFactory = new NetworkFetcherFactory(new DeferredFactory(18, clientProvider));
        // Only data of type Uri is routed to this fetcher.
        KClass uriType = Reflection.getOrCreateKotlinClass(Uri.class);
        fetchers.add(new TypedFactory(13, fetcherFactory, uriType));
        // Interceptors, mappers and keyers stay empty. Each list is turned into an immutable list,
        // and the resulting registry replaces the builder's components before build().
        imageLoaderBuilder.components = new ComponentRegistry(ImmutableLists.toImmutableList(interceptors), ImmutableLists.toImmutableList(mappers), ImmutableLists.toImmutableList(keyers), ImmutableLists.toImmutableList(fetchers), ImmutableLists.toImmutableList(decoders));
        return imageLoaderBuilder.build();
    }
}
