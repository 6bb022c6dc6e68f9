/*
 * Glide transition that does nothing, plus a factory that always hands out the one shared
 * instance. transition returns false, which tells Glide the target must set the resource itself.
 * The casts in getEmptyFactory and build compile unchecked; neither object stores a value of type
 * R, so one instance serves every R.
 */
package app.glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoopRequestListener<R> implements Transition<R> {
  public static final NoopRequestListener<?> instance =
      new NoopRequestListener<>();

  public static final TransitionFactory<?> emptyFactory =
      new NoopFactory<>();

  public static <R> TransitionFactory<R> getEmptyFactory() {
    return (TransitionFactory<R>) emptyFactory;
  }

  @Override
  public boolean transition(final Object model,
                              final Transition.ViewAdapter loadError) {
    return false;
  }

  public static class NoopFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition<R> build(final DataSource dataSource,
                            final boolean isFirstResource) {
      return (Transition<R>) instance;
    }
  }
}
