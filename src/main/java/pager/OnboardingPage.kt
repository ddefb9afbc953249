package pager

/** One onboarding page: its title text and picture. */
data class OnboardingPage(val titleStringId: Int, val imageId: Int)
