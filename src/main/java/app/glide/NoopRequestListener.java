package app.glide;

import com.bumptech.glide.load.DataSource;

public class NoopRequestListener<R> implements Transition2<R> {
  public static final NoopRequestListener<?> instance =
      new NoopRequestListener<>();

  public static final j5.c_2<?> emptyFactory =
      new NoopFactory<>();

  public static <R> j5.c_2<R> getEmptyFactory() {
    return (j5.c_2<R>) emptyFactory;
  }

  @Override
  public boolean onLoadFailed(final Object model,
                              final Transition2.LoadError loadError) {
    return false;
  }

  public static class NoopFactory<R> implements j5.c_2<R> {
    @Override
    public Transition2<R> a(final DataSource dataSource,
                            final boolean isFirstResource) {
      return (Transition2<R>) instance;
    }
  }
}
