/*
 * Registers with Glide a loader that turns a QiNiuImage into an input stream. For each request the
 * factory's stream loader returns Glide's HttpUrlFetcher for model.getImageUrl, with the cache key
 * overridden to getImageId. Two URLs that differ only after the "?" therefore share one cache
 * entry, while the download still uses the full URL with its token.
 */
package com.lanvivan.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * Lets Glide load a QiNiuImage: fetched from its URL over HTTP, cached under its image id.
 * Declared in the manifest's meta-data with the value "GlideModule".
 */
public class QiNiuGlideModule implements GlideModule {

    /**
     * No builder options change; Glide's defaults apply.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        glide.register(QiNiuImage.class, InputStream.class, new ModelLoaderFactory<QiNiuImage, InputStream>() {
            @Override
            public ModelLoader<QiNiuImage, InputStream> build(Context context, GenericLoaderFactory factories) {
                return new StreamModelLoader<QiNiuImage>() {
                    @Override
                    public DataFetcher<InputStream> getResourceFetcher(final QiNiuImage model, int width, int height) {
                        return new HttpUrlFetcher(new GlideUrl(model.getImageUrl()) {
                            @Override
                            public String getCacheKey() {
                                // For example, a.jpg?t=1 and a.jpg?t=2 both key as a.jpg, so the
                                // second load can be served from cache.
                                return model.getImageId();
                            }
                        });
                    }
                };
            }

            // Nothing to release; the factory keeps no state.
            @Override
            public void teardown() {
            }
        });
    }
}
