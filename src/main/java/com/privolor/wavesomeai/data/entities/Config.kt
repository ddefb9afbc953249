/*
 * Gson-mapped remote configuration. Every field is nullable, so a missing key stays null. The
 * companion builds a hardcoded fallback list of aspect ratios, each mapping multiplier labels to
 * pixel sizes.
 */
package com.privolor.wavesomeai.data.entities

import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.data.entities.image.Scale
import com.google.gson.annotations.SerializedName

data class Config(
    @field:SerializedName(value = "@timestamp") var timestamp: String? = null,
    @field:SerializedName(value = "@version") var version: String? = null,
    @field:SerializedName(value = "ai.labels") var aiLabels: List<String>? = null,
    @field:SerializedName(value = "ai.first_open_labeles") var aiFirstLabels: List<String>? = null,
    @field:SerializedName(value = "ai.aspect_ratios") var aspectRatios: List<AspectRatio>? = null,
    @field:SerializedName(value = "profanity_words_list") var profanityWordsList: List<String>? = null,
) {

    companion object {
        /**
         * Builds a new list on every call, in the same order as `ratios`.
         */
        fun getBackupAspectRatios(): ArrayList<AspectRatio> {
            val backupRatios = arrayListOf<AspectRatio>()
            // Each ratio's position must match its row in scalesArray. For example, index 1 "9:16"
            // uses the 512x896, 1024x1792 and 2048x3548 row.
            val ratios = arrayOf("1:1", "9:16", "16:9", "3:4", "4:3", "2:3", "3:2")

            val scalesArray = arrayOf(
                arrayOf(
                    Scale(512, 512, 1),
                    Scale(1024, 1024, 2),
                    Scale(2048, 2048, 4)), arrayOf(
                    Scale(512, 896, 1),
                    Scale(1024, 1792, 2),
                    Scale(2048, 3548, 4),
                ), arrayOf(
                    Scale(896, 512, 1),
                    Scale(1792, 1024, 2),
                    Scale(3548, 2048, 4),
                ), arrayOf(
                    Scale(512, 704, 1),
                    Scale(1024, 1408, 2),
                    Scale(2048, 2816, 4),
                ), arrayOf(
                    Scale(704, 512, 1),
                    Scale(1408, 1024, 2),
                    Scale(2816, 2048, 4),
                ), arrayOf(
                    Scale(512, 768, 1),
                    Scale(1024, 1536, 2),
                    Scale(2048, 3072, 4),
                ), arrayOf(
                    Scale(768, 512, 1),
                    Scale(1536, 1024, 2),
                    Scale(3072, 2048, 4),
                )
            )


            // If scalesArray had fewer rows than ratios, this indexing would throw
            // ArrayIndexOutOfBoundsException.
            for ((i, ratio) in ratios.withIndex()) {
                val tuples = arrayListOf<Pair<String, Scale>>()
                for (scale in scalesArray[i]) {
                    // The label comes from the multiplier, so Scale(1024, 1792, 2) is stored under
                    // "2x".
                    tuples.add(Pair("${scale.multiplier}x", scale))
                }
                // toMap keeps insertion order, and a repeated label would keep only its last
                // Scale.
                val aspectRatio = AspectRatio(ratio, tuples.toMap())
                backupRatios.add(aspectRatio)
            }

            return backupRatios
        }
    }
}
