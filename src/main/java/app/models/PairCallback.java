/*
 * Holds two objects and implements several unrelated callback interfaces over them. Each callback
 * casts first and second to the pair of types it expects, so an instance is usable only for the
 * callback that matches how it was built. Depending on the callback, it fans an event out to two
 * listeners, records a downloaded model file, starts an in-app review flow, or performs a store
 * lookup.
 */
package app.models;

import android.app.Activity;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.play.core.review.ReviewInfo;

import events.Event;
import events.EventHub;

import filedownload.FileDownloadTask;

import java.io.File;

import runtime.Intrinsics;

import scheduling.UploadScheduler;

import sdkinternal.SdkCallbacks;

import sync.SyncGuard;

import tasks.AsyncResult;
import tasks.CompletionListener;
import tasks.ListenerRegistration;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

import transport.DeliveryContext;

public final class PairCallback implements FileDownloadTask.Callback, SdkCallbacks.Listener, SyncGuard.Section, EventHub.Listener, CompletionListener {
    public final Object first;
    public final Object second;

    public PairCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // events.EventHub.Listener
    public final void onEvent(Event event) {
        EventHub.Listener first = (EventHub.Listener) this.first;
        EventHub.Listener second = (EventHub.Listener) this.second;
        // Listeners are called in order, first then second; an exception from the first stops the
        // second from being notified.
        first.onEvent(event);
        second.onEvent(event);
    }

    @Override // filedownload.FileDownloadTask.Callback
    public final void loadModelFile(File file) {
        ModelManager.a_2 slave = (ModelManager.a_2) this.first;
        ModelRules modelRules = (ModelRules) this.second;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // Both fields are assigned before slave.h runs, so that runnable sees the new values. If h
        // is null, the data is only stored.
        slave.g = modelRules;
        slave.f = file;
        Runnable runnable = slave.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // tasks.CompletionListener
    public final void onComplete(AsyncResult task) {
        com.google.android.play.core.review.c_2 manager = (com.google.android.play.core.review.c_2) this.first;
        Activity activity = (Activity) this.second;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(task, "riTask");
        // A failed request does nothing: no review flow is launched and no error is reported.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "riTask.result");
            AsyncResult launchTask = manager.a(activity, (ReviewInfo) result);
            Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
            androidx.appcompat.widget.y_2 listener = new androidx.appcompat.widget.y_2();
            TaskExecutor executor = TaskExecutors.DEFAULT;
            // The listener is queued on the returned task before flushListeners is called, so the
            // flush includes it.
            launchTask.listenerQueue.add(new ListenerRegistration<>(executor, listener));
            launchTask.flushListeners();
        }
    }

    @Override // sync.SyncGuard.Section
    public final Object execute() {
        UploadScheduler scheduler = (UploadScheduler) this.first;
        DeliveryContext context = (DeliveryContext) this.second;
        // Runs inside the guarded section and returns whatever the store holds for this context.
        return scheduler.store.lookup(context);
    }
}
