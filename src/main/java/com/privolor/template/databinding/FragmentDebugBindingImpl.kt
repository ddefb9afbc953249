/*
 * Binds a debug screen layout to a DebugViewModel. The constructor takes the root, an image view
 * and five text views from the array built by mapBindings, clears their tags, and creates six
 * click listeners numbered 1 to 6 that all call back into onClick. executeBindings attaches those
 * listeners to the six views whenever the 0x2 dirty bit is set. Each onClick branch reads the
 * current view model, does nothing while it is null, and otherwise starts an RxJava request
 * through its coinsRepository, delivers the results on the Android main thread and passes the
 * Disposable to the view model's disposables. Every read or write of dirtyFlags happens while
 * synchronized on this.
 */
package com.privolor.template.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent

import com.privolor.template.data.entities.remote.requestbody.CoinTransactionBody
import com.privolor.template.data.repositories.CoinsRepository
import com.privolor.template.ui.base.BaseViewModel
import com.privolor.template.ui.features.debug.DebugViewModel
import com.privolor.template.ui.features.debug.DebugViewModelAction
import com.privolor.template.ui.features.debug.IndexedConsumer
import com.privolor.template.ui.features.store.subscription.TaskResultListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import consumers.CoinsSaveConsumer

class FragmentDebugBindingImpl : FragmentDebugBinding, com.privolor.template.generated.callback.OnClickListener.Listener {

    /**
     * Each listener holds the number given to it in the constructor (first is 1 through sixth is
     * 6) and passes that number to onClick as sourceId; executeBindings decides which view gets
     * which listener.
     */
    val secondClickListener: com.privolor.template.generated.callback.OnClickListener
    val firstClickListener: com.privolor.template.generated.callback.OnClickListener
    val thirdClickListener: com.privolor.template.generated.callback.OnClickListener
    val fifthClickListener: com.privolor.template.generated.callback.OnClickListener
    val sixthClickListener: com.privolor.template.generated.callback.OnClickListener
    val fourthClickListener: com.privolor.template.generated.callback.OnClickListener

    /**
     * Filled from bindings slots 2 to 6 in the order declared here.
     */
    val transactionsButton: TextView
    val requestCoinsButton: TextView
    val sendTransactionButton: TextView
    val fetchButton: TextView
    val refreshButton: TextView

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full rebind; -1 sets every bit, so the
     * binding counts as pending until the constructor's invalidateAll replaces the value with 0x2.
     */
    var dirtyFlags: Long = -1L

    /**
     * mapBindings fills an array of 8 slots: this class reads slots 0 to 6, and sViewsWithIds puts
     * the title view in slot 7.
     */
    constructor(component: DataBindingComponent, view: View) : this(component, view, mapBindings(component, view, 8, null, sViewsWithIds)) {
    }

    /**
     * Slot 1 goes to the superclass constructor as the AppCompatImageView, and switchButton is
     * then cleared along with the other views.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
    : super(bindingComponent, root, bindings[1] as AppCompatImageView) {

        switchButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        transactionsButton = bindings[2] as TextView
        this.transactionsButton.setTag(null)
        requestCoinsButton = bindings[3] as TextView
        this.requestCoinsButton.setTag(null)
        sendTransactionButton = bindings[4] as TextView
        this.sendTransactionButton.setTag(null)
        fetchButton = bindings[5] as TextView
        this.fetchButton.setTag(null)
        refreshButton = bindings[6] as TextView
        this.refreshButton.setTag(null)
        setRootTag(root)
        // The numbers match executeBindings: 1 switchButton, 2 transactionsButton, 3
        // requestCoinsButton, 4 sendTransactionButton, 5 fetchButton, 6 refreshButton.
        firstClickListener = com.privolor.template.generated.callback.OnClickListener(this, 1)
        fifthClickListener = com.privolor.template.generated.callback.OnClickListener(this, 5)
        sixthClickListener = com.privolor.template.generated.callback.OnClickListener(this, 6)
        thirdClickListener = com.privolor.template.generated.callback.OnClickListener(this, 3)
        fourthClickListener = com.privolor.template.generated.callback.OnClickListener(this, 4)
        secondClickListener = com.privolor.template.generated.callback.OnClickListener(this, 2)
        // Sets bit 0x2 so the first executeBindings attaches all six listeners.
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than or, so any pending 0x1 bit is replaced; the result
                // is still nonzero, so hasPendingBindings reports true.
                dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Any nonzero value counts as pending: -1 during construction, 0x2 after invalidateAll, 0 once
     * executeBindings has cleared it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 1 is accepted. Any other id returns false and changes nothing. A
     * BaseViewModel that is not a DebugViewModel makes the cast throw ClassCastException, while
     * null is stored as is.
     */
    override fun setViewModelVariable(variableId: Int, viewModelVariable: BaseViewModel?): Boolean  {
        var variableSet = true
        if (1 == variableId) {
            this.mViewModel = viewModelVariable as DebugViewModel?
            synchronized(this) {
                // The or keeps a pending 0x2 bit, so a rebind request is not lost.
                dirtyFlags = dirtyFlags or 0x1L
            }
            e()
            requestRebind()
        }
        else  {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The layout observes no fields, so no field change ever marks the binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, field: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so a bit set by another thread during this
     * pass stays for the next one.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        // Only bit 0x2 touches the views. A new view model alone needs no view work, because
        // onClick reads mViewModel at click time.
        if ((dirtyFlagsLocal and 0x2L) != 0L) {
            this.switchButton.setOnClickListener(firstClickListener)
            this.transactionsButton.setOnClickListener(secondClickListener)
            this.requestCoinsButton.setOnClickListener(thirdClickListener)
            this.sendTransactionButton.setOnClickListener(fourthClickListener)
            this.fetchButton.setOnClickListener(fifthClickListener)
            this.refreshButton.setOnClickListener(sixthClickListener)
        }
    }
    // callback impls
    override fun onClick(sourceId: Int) {
        // Source ids outside 1 to 6 fall through to the empty else and are ignored.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel: BaseViewModel? = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    viewModel.switchEvent.k(true)
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    // The request is subscribed on Schedulers.c, and its success and error
                    // callbacks run on the main thread.
                    val observable = viewModel.coinsRepository.getTransactions()
                        .subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(
                        IndexedConsumer(7, DebugViewModelAction(viewModel, 7)),
                        IndexedConsumer(8, DebugViewModelAction(viewModel, 8))
                    )
                    // The subscription goes to a collection owned by the view model, not to this
                    // binding.
                    viewModel.disposables.b(disposable)
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    val coinsRepository = viewModel.coinsRepository
                    // Passes 10, the repository's default source and two empty strings.
                    val observable = coinsRepository.requestCoins(10, CoinsRepository.defaultSource(), "", "")
                        .subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(
                        IndexedConsumer(5, DebugViewModelAction(viewModel, 0)),
                        IndexedConsumer(6, DebugViewModelAction(viewModel, 6))
                    )
                    viewModel.disposables.b(disposable)
                }
            }
            4 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    val coinsRepository = viewModel.coinsRepository
                    val source = CoinsRepository.defaultSource()
                    // Same values as branch 3, but built into a CoinTransactionBody and sent
                    // straight through the api.
                    val body = CoinTransactionBody(10, source, "", "")
                    // doOnNext sits before observeOn, so the TaskResultListener wrapping
                    // CoinsSaveConsumer runs on each emission before the switch to the main
                    // thread.
                    val observable = coinsRepository.api.sendCoinTransaction(body)
                        .doOnNext(TaskResultListener(7, CoinsSaveConsumer(coinsRepository)))
                        .subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(
                        IndexedConsumer(3, DebugViewModelAction(viewModel, 4)),
                        IndexedConsumer(4, DebugViewModelAction(viewModel, 5))
                    )
                    viewModel.disposables.b(disposable)
                }
            }
            5 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    // Branches 5 and 6 make the same getCoins call and differ only in the
                    // consumers that receive its results.
                    val observable = viewModel.coinsRepository.api.getCoins()
                        .subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(
                        IndexedConsumer(1, DebugViewModelAction(viewModel, 2)),
                        IndexedConsumer(2, DebugViewModelAction(viewModel, 3))
                    )
                    viewModel.disposables.b(disposable)
                }
            }
            6 -> {
                // localize variables for thread safety
                val viewModel = this.mViewModel
                // viewModel != null
                if (viewModel != null) {
                    val observable = viewModel.coinsRepository.api.getCoins()
                        .subscribeOn(Schedulers.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = observable.subscribe(
                        IndexedConsumer(9, DebugViewModelAction(viewModel, 9)),
                        IndexedConsumer(0, DebugViewModelAction(viewModel, 1))
                    )
                    viewModel.disposables.b(disposable)
                }
            }
            else -> {
            }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(com.privolor.wavesome.ai.image.generator.R.id.title, 7)
        }
    }
}
