/*
 * Per-subscriber state for a scan-with-seed operator. ScanSeedSubscriber keeps the upstream
 * subscription in r and a terminal flag in q. Its own AtomicInteger count serves as a
 * work-in-progress guard, so a() and cancel go on only for the caller that moves the count from
 * zero. onError and onComplete set q before draining, so later items are dropped and later errors
 * go to the global RxJavaPlugins handler.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    @Override // io.reactivex.Flowable
    public final void subscribeActual(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other error is delivered to the subscriber through an
            // empty subscription.
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
        }
    }

    protected FlowableScanSeed() {
        super(null);
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public volatile boolean q;
        public Subscription r;

        public final void a() {
            // Only the caller that raises the count from zero proceeds; concurrent callers just
            // add to the count.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            // Upstream is cancelled before the drain guard, so no further items arrive during
            // cleanup.
            this.r.cancel();
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // Only the first subscription is stored; the helper refuses a second one while r is
            // already set.
            if (SubscriptionHelper.validate(this.r, subscription)) {
                this.r = subscription;
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(T t) {
            if (this.q) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                this.r.cancel();
                onError(e);
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable th) {
            if (this.q) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.q = true;
            a();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            if (this.q) {
                return;
            }
            this.q = true;
            a();
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long j) {
            // Non-positive request amounts fail validation and add no demand.
            if (SubscriptionHelper.validate(j)) {
                BackpressureHelper.a(null, j);
                throw null;
            }
        }
    }
}
