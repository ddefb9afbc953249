package state

import androidx.lifecycle.MutableLiveData

/**
 * Toolbar state of the main layout (MainBinding2 binds each field to one view): a view model
 * builds it with setToolbar and BaseFragment copies it to the activity's view model.
 */
class LoadingState {
    /** Toolbar root. */
    @JvmField val backgroundVisible = MutableLiveData(false)
    /** Home icon. */
    @JvmField val background = MutableLiveData(false)
    /** App title. */
    @JvmField val selected = MutableLiveData(false)
    /** Back icon. */
    @JvmField val leftIconVisible = MutableLiveData(false)
    /** Screen title text and its visibility. */
    @JvmField val text = MutableLiveData<String>()
    @JvmField val progressVisible = MutableLiveData(false)
    /** Right icon. */
    @JvmField val checked = MutableLiveData(false)
    /** Action container (premium and credits). */
    @JvmField val buttonEnabled = MutableLiveData(false)
}
