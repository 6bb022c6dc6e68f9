/*
 * Application subclass that provides the app-wide Coil image loader. Coil calls newImageLoader,
 * and the loader it returns passes every request through UnsplashResizeInterceptor.
 */
package com.ss.compose.utils;

import android.app.Application;

import app.image.UnsplashResizeInterceptor;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.ImageLoaderFactory;

public final class XApplication extends Application implements ImageLoaderFactory {

  @Override
  public ImageLoader newImageLoader() {
    return new ImageLoader.Builder(this)
        .components(new ComponentRegistry.Builder()
            .add(UnsplashResizeInterceptor.INSTANCE)
            .build())
        .build();
  }
}
