package events

import android.content.Intent

/**
 * One-shot UI events a view model posts to BaseViewModel.uiEvent; BaseActivity.handleUiEvent
 * shows the toast or starts the activity.
 */
sealed class UiEvent {
    class ShowToast(val messageResId: Int) : UiEvent()
    class OpenActivity(val intent: Intent) : UiEvent()
}
