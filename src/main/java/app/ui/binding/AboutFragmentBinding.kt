/*
 * Binds an AboutViewModel to the about screen: two text views show its version and buildTag, and
 * four views get click listeners that route back to onClick by index. State changes set bits in
 * mDirtyFlags under a lock and then call requestRebind. executeBindings later takes and clears
 * those bits, updates the texts on either bit and attaches listeners only on 0x2. Clicks read the
 * current viewModel and do nothing while it is null, so setVariable must run before any click has
 * an effect.
 */
package app.ui.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.listeners.IndexClickListener
import app.util.ToastUtils
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesome.ai.image.generator.R as AppR
import com.privolor.wavesomeai.BR
import com.privolor.wavesomeai.ui.screens.menu.about.AboutViewModel

/**
 * Slots 1 to 6 of the mapped view array go to the base class in the order shown, and slot 0 is the
 * root layout.
 */
class AboutFragmentBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    mLocalFieldObject: Array<Any?>,
) : AboutBindingBase(
    component,
    root,
    mLocalFieldObject[2] as TextView,
    mLocalFieldObject[1] as AppCompatImageView,
    mLocalFieldObject[6] as TextView,
    mLocalFieldObject[5] as TextView,
    mLocalFieldObject[4] as TextView,
    mLocalFieldObject[3] as TextView,
), IndexClickListener.IndexCallback {
    // 0x1: view model changed, 0x2: click listeners still to be bound
    private var mDirtyFlags: Long = -1
    /**
     * Each listener is created with this binding as callback and the index that onClick switches
     * on: 1 closes, 2 copies the id, 3 opens terms and 4 opens privacy.
     */
    private val toggleListener: IndexClickListener = IndexClickListener(this, 1)
    private val copyIdListener: IndexClickListener = IndexClickListener(this, 2)
    private val termsListener: IndexClickListener = IndexClickListener(this, 3)
    private val privacyListener: IndexClickListener = IndexClickListener(this, 4)

    /**
     * mapBindings fills a 10-slot array from the root, and slots 7 to 9 come from VIEWS_WITH_IDS
     * and are not read in this class.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root,
        10, null, VIEWS_WITH_IDS))

    init {
        (mLocalFieldObject[0] as ConstraintLayout).tag = null
        this.titleTv.tag = null
        this.logoIv.tag = null
        this.descriptionTv.tag = null
        this.privacyTv.tag = null
        this.termsTv.tag = null
        this.versionTv.tag = null
        // Tags the root with this binding so it can be found from the root view later.
        root.setTag(AppR.id.dataBinding, this)
        synchronized(this) {
            // This replaces the initial -1, so the first executeBindings sets the texts and
            // attaches all four click listeners.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * This is true from construction until executeBindings clears the flags, and again after
     * setVariable or invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 1, the view model, is accepted, and any other id returns false and
            // changes nothing.
            1 -> {
                viewModel = variable as AboutViewModel?
                synchronized(this) {
                    // OR keeps a pending 0x2, so the listeners are still bound if the view model
                    // arrives before the first bind.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(BR.vm)
                requestRebind()
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun executeBindings() {
        var ViewModelTags: String? = null
        var ViewModelVersion: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock means flags set during binding schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val ViewModel = viewModel
        // With flags 0x1 after a view model change, the texts update and the listeners stay
        // untouched; without a view model, both texts are set to null.
        if (dirtyFlags and 0x3L != 0L) {
            if (ViewModel != null) {
                ViewModelTags = ViewModel.buildTag
                ViewModelVersion = ViewModel.version
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            TextBindingAdapters.setText(this.titleTv, ViewModelVersion)
            TextBindingAdapters.setText(this.termsTv, ViewModelTags)
        }
        if (dirtyFlags and 0x2L != 0L) {
            // Wiring as given: the logo closes, the description opens privacy, the privacy view
            // opens terms and the version view copies the id.
            this.logoIv.setOnClickListener(this.toggleListener)
            this.descriptionTv.setOnClickListener(this.privacyListener)
            this.privacyTv.setOnClickListener(this.termsListener)
            this.versionTv.setOnClickListener(this.copyIdListener)
        }
    }

    override fun onClick(index: Int) {
        when (index) {
            1 -> {
                val ViewModel = this.viewModel
                if (ViewModel != null) {
                    // Posting true to closeEvent leaves the actual closing to its observers.
                    ViewModel.closeEvent.value = true
                }
            }
            2 -> {
                val ViewModel = this.viewModel
                if (ViewModel != null) {
                    // Copies buildTag to the clipboard as plain text, then shows a toast from a
                    // string resource.
                    val clipboard = ViewModel.context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("wavesome_user_id", ViewModel.buildTag))
                    ToastUtils.showToast(ViewModel.context, AppR.string.user_id_copied_clipboard)
                }
            }
            3 -> {
                val vm = this.viewModel
                if (vm != null) {
                    val context = vm.context
                    val url = context.getString(AppR.string.terms_url)
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        context.startActivity(browserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                val vm = this.viewModel
                if (vm != null) {
                    val context = vm.context
                    val url = context.getString(AppR.string.privacy_url)
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        context.startActivity(browserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    companion object {
        private val VIEWS_WITH_IDS: SparseIntArray? = SparseIntArray().apply {
            put(R.id.title, 7)
            put(AppR.id.app_version_title, 8)
            put(AppR.id.user_id_title, 9)
        }
    }
}
