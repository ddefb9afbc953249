/*
 * Abstract scheduler whose subclasses supply Workers. For scheduleDirect or c, it wraps the
 * Runnable in an a_2, schedules it on a newly created worker and returns the wrapper as the
 * handle. When the task finishes, the wrapper's c() acts on that worker. A system property chooses
 * the clock that Worker.now uses.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public static boolean a;

    public ke.b_2 scheduleDirect(Runnable run) {
        return this.c(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Worker createWorker();

    public ke.b_2 c(Runnable run, long delay, TimeUnit unit) {
        Worker w = this.createWorker();
        a_2 sr = new a_2(run, w);
        w.schedule(sr, delay, unit);
        return sr;
    }

    static {
        // This is read once, at class load. True makes now() use System.nanoTime, and false makes
        // it use System.currentTimeMillis.
        a = Boolean.getBoolean("rx2.scheduler.use-nanotime");
        long driftToleranceMinutes = Long.getLong("rx2.scheduler.drift-tolerance", 15L);
        long driftToleranceNanos = TimeUnit.MINUTES.toNanos(driftToleranceMinutes);
    }

    public abstract static class Worker implements ke.b_2 {
        public Worker() {
        }

        public abstract ke.b_2 schedule(Runnable run, long delay, TimeUnit unit);

        public void d(Runnable run) {
            this.schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public static long now(TimeUnit unit) {
            long now = Scheduler.a ? System.nanoTime() : System.currentTimeMillis();
            // The clock reading is converted from its own unit: with millis at 5,000 and unit
            // SECONDS, this returns 5.
            return unit.convert(now, Scheduler.a ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS);
        }
    }

    public static final class a_2 implements ke.b_2, Runnable {
        public final Worker b;
        public final Runnable a;
        public Thread runner;

        public a_2(Runnable a, Worker b) {
            this.a = a;
            this.b = b;
        }

        public void run() {
            this.runner = Thread.currentThread();
            try {
                this.a.run();
            } finally {
                // c() runs in finally, so it runs even when the task throws. runner is cleared
                // only afterwards so that c() can still see it is on the task's own thread.
                c();
                this.runner = null;
            }

        }

        // Disposing from the running thread shuts the worker's executor down directly
        public void c() {
            if (this.runner == Thread.currentThread() && this.b instanceof ve.c_2) {
                ve.c_2 w = (ve.c_2)this.b;
                // Flag b limits the shutdown to one call, even if c() runs again.
                if (!w.b) {
                    w.b = true;
                    w.a.shutdown();
                }
            } else {
                this.b.c();
            }
        }
    }
}
