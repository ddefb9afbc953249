/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived acts only on data messages whose
 * "event" value is "task-pack-ready". With a non-empty "uuid", it inserts or updates the matching
 * download task on the IO dispatcher. In either case it posts a notification that opens
 * MainActivity with navigate_to_gallery set. onNewToken saves a non-empty token in
 * ACCOUNT_PREFERENCES and then passes it to Adapty and Singular.
 */
package com.privolor.template.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent

import androidx.core.content.edit

import com.adapty.Adapty
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.singular.sdk.Singular
import com.privolor.template.BaseApplication
import com.privolor.template.data.db.DownloadTasksDao
import com.privolor.template.data.entities.local.DownloadTask
import com.privolor.template.data.entities.local.DownloadTaskStatus
import com.privolor.template.push.PushHelper
import com.privolor.template.push.WaveNotificationChannel
import com.privolor.template.ui.features.main.MainActivity
import com.privolor.wavesome.ai.image.generator.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class WaveMessagingService : FirebaseMessagingService() {
    /**
     * Hilt fills this field when the service is created, before any callback runs.
     */
    @Inject lateinit var downloadTasksDao: DownloadTasksDao

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Timber.a("Push message received")

        val data = remoteMessage.data

        // A message with an empty data map, such as a notification-only message, is ignored.
        if (data.isNotEmpty()) {

            // parsing custom eventName to read message categories
            val eventName = data["event"]

            if (eventName.isNullOrEmpty()) {
                return
            }

            // Any other event name is ignored.
            if (eventName == "task-pack-ready") {

                val uuid = data["uuid"]

                Timber.a("Task pack ready event received")

                if (!uuid.isNullOrEmpty()) {
                    // A new scope per message, not bound to the service lifecycle. launch returns
                    // at once, so the notification below is posted before the database work
                    // finishes.
                    CoroutineScope(Dispatchers.IO).launch {

                        val task = downloadTasksDao.getByUuid(uuid)

                        if (task == null) {
                            // A uuid not seen before becomes a GENERATED task with the label
                            // "Generated Pack", 240 and the current time in milliseconds.
                            downloadTasksDao.insert(DownloadTask(uuid, DownloadTaskStatus.GENERATED, "Generated Pack", 240, System.currentTimeMillis()))
                        } else {
                            // A task already downloaded or downloading keeps its status, and a
                            // task in any other status is set back to GENERATED.
                            if (task.status != DownloadTaskStatus.DOWNLOADED && task.status != DownloadTaskStatus.DOWNLOADING) {
                                downloadTasksDao.updateStatus(uuid, DownloadTaskStatus.GENERATED)
                            }
                        }
                    }
                }

                // Handle the event
                val intent = Intent(this, MainActivity::class.java).apply {
                    // A service has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed.
                    // FLAG_ACTIVITY_CLEAR_TASK clears the existing task so MainActivity starts
                    // fresh.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("navigate_to_gallery", true) // Add extra to indicate navigation
                }

                // Request code 0 with FLAG_UPDATE_CURRENT makes every such notification share one
                // PendingIntent whose extras are replaced. FLAG_IMMUTABLE is required on API 31
                // and above.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Posted even when uuid is missing, so no task is recorded for that message.
                val notification = PushHelper.buildNotification(this,
                    getString(R.string.ai_generated_result_notification_title),
                    getString(R.string.ai_generated_result_notification_body),
                    WaveNotificationChannel.GENERAL,
                    pendingIntent = pendingIntent
                )
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(PushHelper.randomNotificationId(), notification)
            }
        }
    }

    override fun onNewToken(pushToken: String) {

        Timber.a("New push token received")

        // An empty token is neither stored nor forwarded.
        if (pushToken.isEmpty()) {
            return
        }

        val settings = BaseApplication.getAppContext()
            .getSharedPreferences("ACCOUNT_PREFERENCES", MODE_PRIVATE)

        // The androidx edit extension applies the change asynchronously by default.
        settings.edit { putString("push_token", pushToken) }

        // The token is passed as the identifier, and the empty callback discards the result.
        Adapty.identify(pushToken) { }
        Singular.setFCMDeviceToken(pushToken)
    }
}
