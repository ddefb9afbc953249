/*
 * Subscribers that move one parallel rail onto a scheduler. BaseRunOnSubscriber holds the upstream
 * subscription in q, a done flag r, a cancelled flag t and a pending error s. Its AtomicInteger
 * count lets only the caller that raises it from zero enter the drain. The two concrete
 * subscribers share that logic, and each stores just one upstream subscription.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {
    }

    public static abstract class BaseRunOnSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription, Runnable {
        public volatile boolean t;
        public volatile boolean r;
        public int u;
        public Subscription q;
        public Throwable s;

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // The body runs only on the first cancel; setting t before cancelling upstream makes
            // later calls return early.
            if (this.t) {
                return;
            }
            this.t = true;
            this.q.cancel();
            throw null;
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            if (this.r) {
                return;
            }
            this.r = true;
            // Completion is only flagged here; the guard lets just the caller that moves the count
            // from zero go on to drain.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(T t) {
            // Items arriving after completion or an error are ignored.
            if (!this.r) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            // A second terminal error is not sent downstream but passed to the global handler.
            if (this.r) {
                RxJavaPlugins.onError(th);
                return;
            }
            // The error is stored before the volatile done flag is written, so any thread that
            // reads r as true also sees s.
            this.s = th;
            this.r = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j) {
            // Requests must be positive; only then is demand recorded and a drain attempted.
            if (SubscriptionHelper.validate(j)) {
                BackpressureHelper.a(null, j);
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }
    }

    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // Only the first subscription is kept in q; the helper refuses any later one.
            if (SubscriptionHelper.validate(this.q, subscription)) {
                this.q = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }

    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {
        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // Same rule as the plain subscriber: a second subscription is refused while q is set.
            if (SubscriptionHelper.validate(this.q, subscription)) {
                this.q = subscription;
                throw null;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            throw null;
        }
    }
}
