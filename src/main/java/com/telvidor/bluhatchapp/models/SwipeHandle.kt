/*
 * Immutable title, image id and color; image id defaults to 0.
 */
package com.telvidor.bluhatchapp.models

data class SwipeHandle(
    val title: String,
    val imageId: Int = 0,
    val color: Int
)
