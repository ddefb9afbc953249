package callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.privolor.wavesomeai.ui.events.SingleLiveEvent
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import events.UiEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import state.LoadingState

/**
 * Base of the app's view models: the events the base screens observe (navigation, navigate up,
 * dismiss, finish, UI events), the toolbar and progress state the main layout binds, and the
 * subscriptions cleared with the view model.
 */
abstract class BaseViewModel : ViewModel() {

    val uiEvent = SingleLiveEvent<UiEvent>()

    /** Navigation requests; the base screens navigate to each one. */
    val navigationEvent = SingleLiveEvent<NavDirections>()

    /** The same object as navigationEvent. */
    val navigation: SingleLiveEvent<NavDirections>
        get() = navigationEvent

    val navigateUp = SingleLiveEvent<Boolean>()
    val dismissDialog = SingleLiveEvent<Boolean>()
    val finishActivity = SingleLiveEvent<Boolean>()

    val closeEvent = SingleLiveEvent<Boolean>()
    val dismissEvent = SingleLiveEvent<Boolean>()
    /** The same object as navigateUp: the base screens go back on it. */
    val navigateBackEvent: SingleLiveEvent<Boolean>
        get() = navigateUp
    val toggleEvent = SingleLiveEvent<Boolean>()
    val primaryEvent = SingleLiveEvent<Boolean>()
    val secondaryEvent = SingleLiveEvent<Boolean>()

    /** Opens the premium screen; BaseFragment hands it to the activity's view model. */
    open val premiumEvent: MutableLiveData<Boolean?> = SingleLiveEvent()

    /** Toolbar of the main layout; BaseFragment copies it to the activity's view model. */
    val loadingState = MutableLiveData<LoadingState>()
    val showProgress = MutableLiveData(false)

    /** Bottom navigation and its divider. */
    val backgroundVisible = MutableLiveData(true)
    val fabClickable = MutableLiveData(true)
    val fabClicked = SingleLiveEvent<Boolean>()

    /** Empty or error block: its action, icon and subtitle clicks, and what is shown. */
    val actionClicked = SingleLiveEvent<Boolean>()
    val iconClicked = SingleLiveEvent<Boolean>()
    val subtitleClicked = SingleLiveEvent<Boolean>()
    val actionsVisible = MutableLiveData(false)
    val contentVisible = MutableLiveData(true)
    val actionText = MutableLiveData<String>()

    @JvmField val disposables = CompositeDisposable()

    /** The same object as disposables. */
    val compositeDisposable: CompositeDisposable
        get() = disposables

    /** Runs the screen's set-up hooks once the screen observes this view model. */
    fun start() {
        onInit()
        initialize()
        initScreen()
        setupScreen()
        setupToolbar()
        resetState()
        loadSketchTemplates()
    }

    open fun onInit() {}
    open fun initialize() {}
    open fun initScreen() {}
    open fun setupScreen() {}
    open fun setupToolbar() {}
    open fun resetState() {}
    open fun loadSketchTemplates() {}

    open fun onRetry() {}

    /** Shows the content block again and retries. */
    fun refresh(showContent: Boolean) {
        contentVisible.value = showContent
        onRetry()
    }

    fun setLoading(loading: Boolean) {
        showProgress.value = loading
    }

    fun setToolbar(type: ToolbarType, title: String? = null, showRightIcon: Boolean = false) {
        val state = LoadingState()
        state.backgroundVisible.value = type != ToolbarType.HIDDEN
        state.background.value = type == ToolbarType.STANDARD
        state.selected.value = type == ToolbarType.STANDARD
        state.leftIconVisible.value = type != ToolbarType.HIDDEN
        state.text.value = title
        state.progressVisible.value = title != null
        state.checked.value = showRightIcon
        state.buttonEnabled.value = type != ToolbarType.HIDDEN
        loadingState.value = state
    }

    fun configureToolbar(type: ToolbarType) = setToolbar(type)

    fun setupToolbar(type: ToolbarType, title: String? = null, showRightIcon: Boolean = false) =
        setToolbar(type, title, showRightIcon)

    fun setupToolbar(type: ToolbarType, isVisible: Boolean) = setActionBarType(type, isVisible)

    fun setActionBarType(type: ToolbarType, isVisible: Boolean) {
        setToolbar(type)
        setBottomNavigationVisible(isVisible)
    }

    /** Shows or hides the toolbar's action, the premium icon. */
    fun initActions(enabled: Boolean) {
        loadingState.value?.checked?.value = enabled
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        backgroundVisible.value = visible
    }

    fun setNavigationVisible(visible: Boolean) = setBottomNavigationVisible(visible)

    fun showToolbar(type: ToolbarType, title: String? = null, showRightIcon: Boolean = false) =
        setToolbar(type, title, showRightIcon)

    /** The app shows no banner ads; screens that hide ads are full screens without the bottom bar. */
    fun setShowAds(show: Boolean) = setBottomNavigationVisible(show)

    fun Disposable.autoDispose() {
        disposables.add(this)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
