/*
 * Holds a list of options plus a mutable selected index.
 */
package com.privolor.template.data.entities.local

data class ProfileSettingsSelector(
    val key: String,
    val title: String,
    var options: List<ProfileOption>,
    var selectedIndex: Int = 0
) {
    /**
     * Throws when selectedIndex falls outside options.
     */
    val selectedOption: ProfileOption get() = options[selectedIndex]
}
