/*
 * Serializable option pairing a label with prompts; proPrompt may be null.
 */
package com.privolor.template.data.entities.local

import java.io.Serializable

data class ProfileOption(
    val label: String,
    val prompt: String,
    val proPrompt: String? = null
) : Serializable
