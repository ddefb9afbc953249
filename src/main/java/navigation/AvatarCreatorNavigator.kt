package navigation

/**
 * Callbacks between the avatar creator's screens: the add-image sheet closing (after the crop), the
 * avatar image being replaced, and the way into the creator. Each screen overrides what it handles.
 */
interface AvatarCreatorNavigator {
    fun onAddImageClosed() {}

    fun reloadAvatarImage() {}

    fun navigateToAvatarCreator() {}

    fun onAddImageClicked() {}
}
