/*
 * Checks, through DataBindingUtil, how the app's binding mapper handles layout tags. A root
 * inflated from a tagged layout gets that layout's generated binding, a layout without a tag
 * yields null, and an unknown tag is rejected. Each test inflates with no parent, so the root
 * keeps its layout tag.
 */
package app.ui.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.privolor.wavesome.ai.image.generator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataBindingUtil asks the app's mapper: a layout tag it knows gets that layout's binding, others get none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test fun layoutTagGivesItsBinding() {
        val root = inflater.inflate(R.layout.fragment_onboarding, null, false)
        // Binding is matched on this exact key, so the root's tag must read it before bind is
        // called.
        assertEquals("layout/fragment_onboarding_0", root.tag)
        val binding = DataBindingUtil.bind<ViewDataBinding>(root)!!
        assertEquals("OnboardingBinding", binding.javaClass.simpleName)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(root))
        // After binding, the root's plain tag is cleared, while getBinding still returns the same
        // instance.
        assertNull(root.tag)
        // BR id 1 maps to the variable name "vm".
        assertEquals("vm", DataBindingUtil.convertBrIdToString(1))
    }

    @Test fun unmappedLayoutGivesNoBinding() {
        // R.layout.progress carries no binding tag, so inflating it through DataBindingUtil
        // returns null rather than throwing.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.progress, null, false))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownTagIsNoBindingLayout() {
        val root = inflater.inflate(R.layout.fragment_onboarding, null, false)
        // This tag has the binding form but names no known layout, so bind throws
        // IllegalArgumentException, as the test expects.
        root.tag = "layout/unknown_0"
        DataBindingUtil.bind<ViewDataBinding>(root)
    }
}
