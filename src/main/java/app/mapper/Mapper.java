package app.mapper;

import coil.request.j_2;

/**
 * Converts a T into a V; implementations may ignore options.
 */
public interface Mapper<T, V> {
    V map(T data, j_2 options);
}
