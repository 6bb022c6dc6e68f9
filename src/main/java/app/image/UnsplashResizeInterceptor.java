package app.image;

import coil.intercept.a_2;
import coil.request.f_2;
import coil.request.g_2;
import coil.size.c_2;

import kotlin.coroutines.Continuation;
import kotlin.text.q_2;

import okhttp3.HttpUrl;

public final class UnsplashResizeInterceptor implements a_2 {
  public static final UnsplashResizeInterceptor INSTANCE = new UnsplashResizeInterceptor();

  @Override
  public Object a(a_2.a_3 chain, Continuation<? super g_2> continuation) {
    // Intercepts outgoing image requests and adds the 'w' and 'h' query parameters,
    // taken from the requested pixel size, to Unsplash image URLs.

    Object data = chain.a().m();
    c_2 widthDimension = chain.getSize().b();
    // Only a dimension of type c_2.a_2 yields a pixel count. Any other kind becomes -1, which
    // leaves the request unchanged.
    int width = (widthDimension instanceof c_2.a_2) ? ((c_2.a_2) widthDimension).a : -1;
    c_2 heightDimension = chain.getSize().a();
    int height = (heightDimension instanceof c_2.a_2) ? ((c_2.a_2) heightDimension).a : -1;

    // Rewrites only string data with the Unsplash photo prefix when both sizes are positive.
    // Everything else passes through as is.
    if (width > 0 && height > 0 && data instanceof String && q_2.E((String) data, "https://images.unsplash.com/photo-", false, 2, null)) {
      HttpUrl url = HttpUrl.Companion.get((String) data).newBuilder()
              .addQueryParameter("w", String.valueOf(width))
              .addQueryParameter("h", String.valueOf(height))
              .build();

      // Continues the chain with a request built from the original one and the new url.
      return chain.b(f_2.R(chain.a(), null, 1, null).d(url).a(), continuation);
    } else {
      return chain.b(chain.a(), continuation);
    }
  }

}
