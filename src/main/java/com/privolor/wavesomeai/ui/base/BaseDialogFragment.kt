/*
 * Generic base for data-bound dialogs that wires a view model's events to the dialog's
 * surroundings. UI events go to a BaseActivity host and navigation events go to the NavController,
 * while dismiss, close and finish events close the dialog or its activity. onCreate builds the
 * model, registers its observers and then calls start. onCreateView inflates the layout into a
 * transparent, title-less window, and onViewCreated binds the model before running setupViews,
 * initData and initListeners. The result cache is emptied whenever the view is destroyed.
 */
package com.privolor.wavesomeai.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import callbacks.BaseViewModel
import com.privolor.wavesomeai.BR
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    lateinit var viewModel: VM
    lateinit var binding: B
    private val resultCache = mutableMapOf<Any, Any?>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A dialog without a Hilt base of its own takes its view models from the Hilt activity's
     * factory; the Hilt bases override this with the fragment's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // ViewModelProvider(this) uses the defaultViewModelProviderFactory override above, so the
        // model is scoped to this dialog but built by the activity's Hilt factory.
        viewModel = ViewModelProvider(this).get(viewModelClass)

        viewModel.uiEvent.observe(this, Observer { event ->
            val activity = activity as? BaseActivity<*, *>
            // Events are dropped when the host is not a BaseActivity.
            activity?.handleUiEvent(event)
        })

        viewModel.navigation.observe(this, Observer { direction ->
            findNavController().navigate(direction)
        })

        viewModel.navigateUp.observe(this, Observer { navigateUp ->
            findNavController().navigateUp() })

        viewModel.dismissDialog.observe(this, Observer { dismissDialog ->
            try{
                // dismiss can throw if the fragment is no longer attached to a fragment manager;
                // the exception is only printed.
                dismiss()
            }catch (e: Exception){
                e.printStackTrace()
            }
        })

        // The close buttons of the dialog layouts post closeEvent.
        viewModel.closeEvent.observe(this, Observer { dismiss() })

        viewModel.finishActivity.observe(this, Observer { finishActivity ->
                activity?.finish()
        })

        viewModel.start()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        // requestFeature must run before the dialog receives its content view, which happens after
        // onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing in onStart, once the dialog window is shown, makes it span the screen width and
        // wrap its content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        setupViews()
        binding.setVariable(BR.vm, viewModel)

        initData()
        initListeners()
    }

    open fun initData(){}

    open fun initListeners(){}

    abstract fun setupViews()

    abstract fun getLayoutId(): Int

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    protected open fun clearCache() {
        resultCache.clear()
    }


}
