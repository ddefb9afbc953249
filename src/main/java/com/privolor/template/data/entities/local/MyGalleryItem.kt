/*
 * Models each gallery row kind as a subtype of one sealed class, so an exhaustive when needs no
 * else branch.
 */
package com.privolor.template.data.entities.local

import com.privolor.template.data.entities.remote.AiStyle
import com.privolor.template.data.entities.remote.GeneratedStyleData

/**
 * A single row in the user's "My Generations" gallery.
 */
sealed class MyGalleryItem {
    data class Title(val text: String) : MyGalleryItem()
    /**
     * isUnseen is mutable, yet it still takes part in equals and hashCode.
     */
    data class GeneratedStyle(val data: GeneratedStyleData, var isUnseen: Boolean) : MyGalleryItem()
    data class InProgressStyle(
        val data: GeneratedStyleData,
        val estimatedDurationSecs: Int,
        val taskCreatedAt: Long
    ) : MyGalleryItem()

    data class InQueueStyle(val data: GeneratedStyleData) : MyGalleryItem()
    data class GenerationError(val data: GeneratedStyleData) : MyGalleryItem()
    /**
     * Holds an AiStyle rather than generated data.
     */
    data class SuggestedStyle(val style: AiStyle) : MyGalleryItem()
}
