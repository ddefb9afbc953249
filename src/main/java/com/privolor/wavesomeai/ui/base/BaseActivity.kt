/*
 * Generic base for data-bound activities. onCreate inflates the layout from getLayoutId, builds
 * the view model from the subclass's second type argument, and turns the model's UI events into
 * toasts or activity launches. Subclasses supply the layout and initViews. initData and
 * setupObservers are optional hooks that run after the model is bound to the layout's vm variable.
 */
package com.privolor.wavesomeai.ui.base

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import callbacks.BaseViewModel
import com.privolor.wavesomeai.BR
import events.UiEvent
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM

    fun handleUiEvent(uiEvent: UiEvent) {
        if (uiEvent is UiEvent.ShowToast) {
            Toast.makeText(
                this, getString(uiEvent.messageResId),
                Toast.LENGTH_LONG
            )
                .show()
        } else if (uiEvent is UiEvent.OpenActivity) {
            startActivity(uiEvent.intent)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutId = getLayoutId()
        binding = DataBindingUtil.setContentView(this, layoutId)

        // The concrete activity must extend BaseActivity directly with concrete type arguments, or
        // this cast or the Class cast below throws ClassCastException.
        val superType = javaClass.genericSuperclass as ParameterizedType
        val vmClass = superType.actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this).get(vmClass)
        viewModel.uiEvent.observe(
            this, Observer { uiEvent ->
                handleUiEvent(uiEvent)
            }
        )

        binding.lifecycleOwner = this
        initViews()

        binding.setVariable(BR.vm, viewModel)
        initData()
        setupObservers()

    }

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    open fun initData(){}

    open fun setupObservers(){}
}
