/*
 * Drives a minimal BaseViewModel subclass under Robolectric. One test sets navigationEvent and
 * checks that an observer on navigation, which is the same LiveData, receives the value once. The
 * other calls start and checks that the initialize hook ran and that setToolbar filled the loading
 * state. A hand-made LifecycleOwner held at RESUMED lets LiveData deliver values without an
 * activity.
 */
package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseViewModelTest {

    private class ScreenViewModel : BaseViewModel() {
        /**
         * Counts initialize calls, so the test can show that start invokes the hook exactly once.
         */
        var started = 0
        override fun initialize() {
            started++
            setToolbar(ToolbarType.BACK, "Sketch")
        }
    }

    private val owner = object : LifecycleOwner {
        // createUnsafe skips the main-thread check, and the owner is RESUMED at once, so observers
        // are active and receive values immediately.
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test fun navigationEventReachesTheScreensNavigationObserverOnce() {
        val vm = ScreenViewModel()
        val received = mutableListOf<NavDirections>()
        vm.navigation.observe(owner) { received.add(it) }
        val action = ActionOnlyNavDirections(42)
        vm.navigationEvent.value = action
        // LiveData delivers synchronously on the test's main thread, so the list holds the action
        // right after the assignment.
        assertEquals(listOf<NavDirections>(action), received)
        assertSame(vm.navigationEvent, vm.navigation)
    }

    @Test fun startRunsTheScreenHookWhichSetsTheToolbar() {
        val vm = ScreenViewModel()
        vm.start()
        assertEquals(1, vm.started)
        val state = vm.loadingState.value!!
        // With ToolbarType.BACK, the background and left icon are visible, background is false and
        // the button stays enabled; the text comes from setToolbar's second argument.
        assertEquals(true, state.backgroundVisible.value)
        assertEquals(true, state.leftIconVisible.value)
        assertEquals(false, state.background.value)
        assertEquals("Sketch", state.text.value)
        assertEquals(true, state.buttonEnabled.value)
        // initActions carries its flag into the same state's checked value.
        vm.initActions(true)
        assertEquals(true, state.checked.value)
    }
}
