/*
 * Runs one TimerTask repeatedly on its own Timer thread, every period milliseconds, between start
 * and stop.
 */
package app.timer;

import java.util.Timer;
import java.util.TimerTask;

public class PeriodicTimer {

    public TimerTask task;
    public Timer timer;
    public long period;

    public PeriodicTimer(long period, TimerTask task) {
        this.task = task;
        this.period = period;
        if (timer == null)
            this.timer = new Timer();
    }

    /**
     * Runs the task at once with no delay; after stop cancels the Timer, calling start again
     * throws IllegalStateException.
     */
    public void start() {
        if (timer != null)
            this.timer.schedule(task, 0, period);
    }

    public void stop() {
        if (timer != null) {
            this.timer.cancel();
            if (this.task != null)
                this.task.cancel();
        }
    }

}
