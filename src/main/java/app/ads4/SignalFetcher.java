/*
 * Produces this source's signal future: when both ads flags are on it builds a future on the task
 * runner, optionally adds a configured timeout run on the scheduler, and passes Exception handling
 * to a SignalErrorHandler holding this fetcher.
 */
package app.ads4;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c0_2;

import settings.AdsSettings;
import util.Results;

public final class SignalFetcher implements SignalSource {
    public final SignalCollector collector;
    public final ScheduledExecutorService scheduler;
    public final TaskRunner taskExecutor;

    public SignalFetcher(SignalCollector collector, ScheduledExecutorService scheduler, TaskRunnerImpl taskExecutor) {
        this.collector = collector;
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
    }

    @Override // app.ads4.SignalSource
    public final int version() {
        return 43;
    }

    @Override // app.ads4.SignalSource
    public final AdsFuture getSignals() {
        // If either flag is off, neither the task runner nor the scheduler is used and the result
        // is built from a SignalResult with null data and -1.
        if (!((Boolean) AdsSettings.instance.flags.get(AdsFlags.SIGNAL_FLAG)).booleanValue() || !((Boolean) AdsSettings.instance.flags.get(AdsFlags.SIGNAL_FLAG_TWO)).booleanValue()) {
            return c0_2.n(new SignalResult(null, -1));
        }
        TaskRunner task = this.taskExecutor;
        AdsFuture future = c0_2.q(b0_2.a(Results.of(null)), SignalMapper.IDENTITY, task);
        // The timeout stage is added only when SignalConfig.ENABLED is true, with
        // SignalConfig.TIMEOUT read as milliseconds; otherwise the future is passed on without it.
        if (((Boolean) SignalConfig.ENABLED.get()).booleanValue()) {
            long timeoutMs = ((Long) SignalConfig.TIMEOUT.get()).longValue();
            ScheduledExecutorService scheduler = this.scheduler;
            future = c0_2.r(future, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
        }
        // The error handler and the final stage share the same task runner as the first stage.
        SignalErrorHandler signalErrorHandler = new SignalErrorHandler(this);
        TaskRunner task2 = this.taskExecutor;
        return c0_2.l(future, Exception.class, signalErrorHandler, task2);
    }
}
