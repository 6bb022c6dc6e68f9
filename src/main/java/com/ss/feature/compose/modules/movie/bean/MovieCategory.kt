/*
 * Holds one titled group of movie entries as an immutable data class.
 */
package com.ss.feature.compose.modules.movie.bean

data class MovieCategory (
    val title: String,
    val items: List<MovieEntity>,
)
