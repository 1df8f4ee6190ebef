// Stand-in for the game server's API: a task on the server's clock, 20 ticks (50 ms each) a second.
package org.bukkit.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private static final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r);
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> task;

    // Synchronized, so a task that cancels itself on its first run finds its schedule.
    public synchronized void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
        task = clock.scheduleAtFixedRate(this, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        task.cancel(false);
    }
}
