package me.garnoLor.MultiKill;

import org.bukkit.scheduler.BukkitRunnable;

/**
 * Ends a killer's combo once {@code time} seconds have passed since the kill that started it.
 */
public class Countdown extends BukkitRunnable {

    private String name;
    private int time;

    public Countdown(String name, int time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    // Runs once a second, the first time at the kill itself.
    @Override
    public void run() {
        if (time-- <= 0) {
            cancel();
            PlayerDeath.kills.remove(name);
        }
    }
}
