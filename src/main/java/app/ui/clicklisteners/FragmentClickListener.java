/*
 * Serves two click actions chosen by type. Type 0 closes a clear-canvas dialog without notifying
 * any listener. Any other value flips the retouch checkbox in the detail carousel fragment's
 * binding.
 */
package app.ui.clicklisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.DetailCarouselBinding;

import com.privolor.wavesomeai.ui.base.BaseFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmClearCanvasDialog;
import com.privolor.wavesomeai.ui.screens.detail.DetailCarouselFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
  public final Fragment fragment;
  public final int type;

  public FragmentClickListener(int type, Fragment fragment) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    if( type==0 ){
      final var clearDialog = (ConfirmClearCanvasDialog) fragment;
      Intrinsics.checkNotNullParameter(clearDialog, "this$0");
      // The dialog closes only when shown as a dialog, and no callback follows.
      if (clearDialog.getShowsDialog()){
        clearDialog.dismissAllowingStateLoss();
      }
      return;
    }
    // Here the fragment must be a DetailCarouselFragment whose binding is a DetailCarouselBinding,
    // otherwise a cast fails; the checkbox is set to the inverse of its current state.
    final BaseFragment detailFragment = (DetailCarouselFragment) fragment;
    Intrinsics.checkNotNullParameter(detailFragment, "this$0");
    (((DetailCarouselBinding) detailFragment.getBinding()).retouchCheckbox)
        .setChecked((!((DetailCarouselBinding) detailFragment.getBinding()).retouchCheckbox.isChecked()));
  }
}
