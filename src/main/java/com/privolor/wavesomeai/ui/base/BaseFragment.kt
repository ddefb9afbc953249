/*
 * Generic base for data-bound screens hosted by a BaseActivity with a navigation graph. onCreate
 * builds the view model from the subclass's second type argument, sends its UI events to the host
 * activity and its navigation and close events to the NavController, then calls start.
 * onViewCreated binds the model and runs setupViews, initListeners, setupObservers and
 * onScreenShown in that order. setupObservers copies loading, progress, background and premium
 * state into the activity's model so that a single host displays them. onDestroyView disposes the
 * subscription guard and clears the result cache.
 */
package com.privolor.wavesomeai.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import callbacks.BaseViewModel
import io.reactivex.disposables.CompositeDisposable as CallGuard
import com.privolor.wavesomeai.BR
import com.privolor.wavesomeai.ui.main.MainViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B
        protected set

    lateinit var viewModel: VM


    private val resultCache = mutableMapOf<Any, Any?>()

    // A disposed guard is replaced by a fresh one on access
    private var callGuard = CallGuard()
        get() {
            if (field.isDisposed) {
                field = CallGuard()
            }
            return field
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A screen without a Hilt base of its own takes its view models from the Hilt activity's
     * factory; the Hilt bases override this with the fragment's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must extend BaseFragment directly with concrete type arguments, or the
        // ParameterizedType or Class cast throws ClassCastException.
        val superType = javaClass.getGenericSuperclass() as ParameterizedType
        val vmClass = superType.actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)

        viewModel.uiEvent.observe(this, Observer { event ->
            val activity = activity as? BaseActivity<*, *>
            activity?.handleUiEvent(event)
        })

        viewModel.navigation.observe(this, Observer { direction ->
            findNavController().navigate(direction)
        })

        viewModel.navigateUp.observe(this, Observer { navigateUp ->
            findNavController().navigateUp() })

        // The close buttons of the screen layouts post closeEvent.
        viewModel.closeEvent.observe(this, Observer { findNavController().navigateUp() })

        viewModel.start()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)

        return binding.root
    }

    @CallSuper
    override fun onDestroyView() {
        // Reading callGuard through its getter yields an undisposed guard, so dispose runs on
        // every view destruction. The next read after that gets a new guard.
        if (!callGuard.isDisposed) {
            callGuard.dispose()
        }
        super.onDestroyView()
        clearCache()
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        setupViews()
        binding.setVariable(BR.vm, viewModel)
        initListeners()
        setupObservers()
        onScreenShown()
    }

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    open fun initListeners(){}

    /** Called once the view is set up (the other versions' screens log their screen view here). */
    open fun onScreenShown() {}

    open fun setupObservers() {
        // These observers use viewLifecycleOwner, so they stop with the view and are added again
        // when it is recreated. Overrides should call super to keep this forwarding.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { newState ->
            val mainViewModel = (activity as? BaseActivity<*, *>)?.viewModel
            mainViewModel?.loadingState?.value = newState
        })

        viewModel.showProgress.observe(viewLifecycleOwner, Observer { show ->
            val mainViewModel = (activity as? BaseActivity<*, *>)?.viewModel
            mainViewModel?.showProgress?.value = show
        })

        viewModel.backgroundVisible.observe(viewLifecycleOwner, Observer { visible ->
            val mainViewModel = (activity as? BaseActivity<*, *>)?.viewModel
            mainViewModel?.backgroundVisible?.value = visible
        })

        // The host activity's model must be a MainViewModel; a missing or non-BaseActivity host
        // gives null, and the value is dropped.
        viewModel.premiumEvent.observe(viewLifecycleOwner, Observer { premium ->
            val mainViewModel = (activity as? BaseActivity<*, *>)?.viewModel as MainViewModel?
            mainViewModel?.premiumEvent?.value = premium
        })
    }

    /**
     * Lets callers check before reading binding, which throws UninitializedPropertyAccessException
     * until onCreateView has run.
     */
    fun isBindingInitialized() = this::binding.isInitialized

    protected open fun clearCache() {
        resultCache.clear()
    }
}
