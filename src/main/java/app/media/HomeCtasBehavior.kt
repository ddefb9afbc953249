/*
 * Gson maps the home_carousel_cta and home_horizontal_list_cta JSON keys onto these two strings.
 */
package app.media

import com.google.gson.annotations.SerializedName

data class HomeCtasBehavior(@SerializedName("home_carousel_cta") val carouselCta: String,
                            @SerializedName("home_horizontal_list_cta") val horizontalListCta: String)
