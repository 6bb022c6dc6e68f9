package app.image;

import coil.intercept.Interceptor;
import coil.request.ImageResult;
import coil.size.Dimension;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

public final class UnsplashResizeInterceptor implements Interceptor {
  public static final UnsplashResizeInterceptor INSTANCE = new UnsplashResizeInterceptor();

  @Override
  public Object intercept(Interceptor.Chain chain, Continuation<? super ImageResult> continuation) {
    // Intercepts outgoing image requests and adds the 'w' and 'h' query parameters,
    // taken from the requested pixel size, to Unsplash image URLs.

    Object data = chain.getRequest().getData();
    Dimension widthDimension = chain.getSize().getWidth();
    // Only a dimension of type Dimension.Pixels yields a pixel count. Any other kind becomes -1, which
    // leaves the request unchanged.
    int width = (widthDimension instanceof Dimension.Pixels) ? ((Dimension.Pixels) widthDimension).px : -1;
    Dimension heightDimension = chain.getSize().getHeight();
    int height = (heightDimension instanceof Dimension.Pixels) ? ((Dimension.Pixels) heightDimension).px : -1;

    // Rewrites only string data with the Unsplash photo prefix when both sizes are positive.
    // Everything else passes through as is.
    if (width > 0 && height > 0 && data instanceof String && StringsKt.startsWith((String) data, "https://images.unsplash.com/photo-", false)) {
      HttpUrl url = HttpUrl.Companion.get((String) data).newBuilder()
              .addQueryParameter("w", String.valueOf(width))
              .addQueryParameter("h", String.valueOf(height))
              .build();

      // Continues the chain with a request built from the original one and the new url.
      return chain.proceed(chain.getRequest().newBuilder().data(url).build(), continuation);
    } else {
      return chain.proceed(chain.getRequest(), continuation);
    }
  }

}
