package com.privolor.wavesomeai.ui.screens.gallery

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import preferences.AccountPreferences

/**
 * Launches the in-app review once the request succeeds; the review time is stored when the flow
 * completes, so a failed request tries again next time (as Home's review flow).
 */
class ReviewCompleteListener(private val manager: ReviewManager, private val activity: Activity) :
    OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                AccountPreferences.lastReviewTime = System.currentTimeMillis() / 1000 / 60
            }
        }
    }
}
