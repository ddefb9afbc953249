/*
 * Base fragment for a tab that lists blocks from its view model. Each time the blocks LiveData
 * emits, the recycler view gets a new layout manager and adapter. Any scroll position saved under
 * the subclass's stateKey in the activity-scoped MainViewModel is then restored. Subclasses supply
 * the row layout, click listener and key. saveListState reads the binding, so it must run while
 * the view exists.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.privolor.wavesome.ai.image.generator.R
import app.ui.binding.RecyclerLayoutBinding as FragmentTabBinding
import com.privolor.wavesomeai.ui.base.BaseFragment
import com.privolor.wavesomeai.ui.main.MainViewModel
import app.media.RecyclerSwipeListener as TabScrollListener
import app.adapter.SampleListener as BlockClickListener

abstract class TabFragment<VM : BlocksViewModel> : BaseFragment<FragmentTabBinding, VM>() {
    var mainViewModel: MainViewModel? = null

    override fun getLayoutId(): Int = R.layout.fragment_tab

    fun getBindingVariable(): Int = 0

    override fun setupObservers() {
        super.setupObservers()
        viewModel.blocks.observe(viewLifecycleOwner, FunctionObserver {
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter =
                TabAdapter(requireActivity(), it, getItemLayout(), this !is NoAdsTabFragment, getListener())
            val scrollListener = TabScrollListener()
            binding.recyclerView.addOnItemTouchListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)

            // This runs after the new adapter and layout manager are set, so the saved position
            // applies to this list.
            mainViewModel?.scrollStates?.get(stateKey)?.let {
                binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }


            binding.loading.root.visibility = View.GONE
        })
    }

    @LayoutRes
    abstract fun getItemLayout(): Int
    override fun initListeners() {
    }

    abstract fun getListener(): BlockClickListener
    abstract val stateKey: Int

    fun saveListState() {
        mainViewModel?.scrollStates?.put(
            stateKey,
            binding.recyclerView.layoutManager?.onSaveInstanceState()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(requireActivity()) scopes MainViewModel to the activity's store.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding may not exist yet, or may be gone, when state is saved, so it is checked
        // before use.
        if (isBindingInitialized()) {
            binding.recyclerView.layoutManager?.let {
                outState.putParcelable("ListState", binding.recyclerView.layoutManager?.onSaveInstanceState())
            }
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
