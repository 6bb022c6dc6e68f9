/*
 * Converts a value of type T into type V, given Coil request options.
 */
package app.mapper;

import coil.request.Options;

public interface Mapper<T, V> {
    V map(T data, Options options);
}
