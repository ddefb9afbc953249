/*
 * Toolbar modes for configureToolbar; the About, Settings and My Data view models use HIDDEN.
 */
package com.privolor.wavesomeai.ui.screens.menu.navigation

enum class ToolbarType {
    HIDDEN, STANDARD, STANDARD_WITH_TITLE, BACK
}
