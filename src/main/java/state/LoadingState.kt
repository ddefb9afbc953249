package state

import androidx.lifecycle.MutableLiveData

/**
 * Toolbar state of the main layout (MainBinding2 binds each field to one view): a view model
 * builds it with setToolbar and BaseFragment copies it to the activity's view model.
 */
class LoadingState {
    /** Toolbar root. */
    val backgroundVisible = MutableLiveData(false)
    /** Home icon. */
    val background = MutableLiveData(false)
    /** App title. */
    val selected = MutableLiveData(false)
    /** Back icon. */
    val leftIconVisible = MutableLiveData(false)
    /** Screen title text and its visibility. */
    val text = MutableLiveData<String>()
    val progressVisible = MutableLiveData(false)
    /** Right icon. */
    val checked = MutableLiveData(false)
    /** Title block (app title and screen title). */
    val buttonEnabled = MutableLiveData(false)
}
