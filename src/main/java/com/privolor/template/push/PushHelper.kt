/*
 * Builds Notifications and registers their channels. On API 26 and above, buildNotification
 * creates the channel the first time its id is missing from NotificationManager and then builds
 * with that channel id. Below API 26 it uses the builder without a channel, and
 * createNotificationChannel does nothing there. randomNotificationId supplies ids for notify.
 */
package com.privolor.template.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import com.privolor.wavesome.ai.image.generator.R

import kotlin.random.Random
import kotlin.random.nextInt

object PushHelper {

    fun buildNotification(
        context: Context,
        title: String?,
        text: String?,
        channel: WaveNotificationChannel,
        isOngoing: Boolean = false,
        pendingIntent: PendingIntent? = null
    ): Notification {

        val androidVersion = Build.VERSION.SDK_INT
        val channelId = channel.id

        if (androidVersion >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // Create a new notification channel if it's not already created
            if (notificationManager.getNotificationChannel(channelId) == null) {
                createNotificationChannel(context, channel)
            }
        }

        // The single-argument constructor is the only option below API 26, where channels do not
        // exist.
        val builder = if (androidVersion >= Build.VERSION_CODES.O) Notification.Builder(context, channelId) else Notification.Builder(context)

        builder.setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(isOngoing)

        // A tap opens the intent, and auto-cancel removes the notification. Without an intent, a
        // tap does nothing.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true)
        }

        return builder.build()
    }

    fun createNotificationChannel(context: Context, channel: WaveNotificationChannel) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelName = channel.displayName
            val importance = channel.importance

            val notificationChannel = NotificationChannel(channel.id, channelName, importance)

            if (channel.hasVibration) {
                com.google.android.gms.common.a_2.s(notificationChannel)
                // The Android pattern alternates off and on times in milliseconds: wait 0, vibrate
                // 250, pause 250, vibrate 250.
                notificationChannel.vibrationPattern = longArrayOf(0, 250, 250, 250)
            }

            notificationChannel.description = channel.description

            val notificationManager = context.getSystemService(NotificationManager::class.java)

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun randomNotificationId(): Int {
        // The range is inclusive, giving 1401 possible ids. Two notifications that draw the same
        // id replace each other.
        return Random.nextInt(100..1500)
    }
}
