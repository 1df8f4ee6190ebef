/*
 * Plugin entry point: loads the combo time and five streak messages from the config, writes the
 * config back, then registers the kill-counting listener and the listener that ends a streak on
 * death.
 */
package me.garnoLor.MultiKill;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Passed to each Countdown started for a kill; the config key time replaces the value set at
     * the top of onEnable.
     */
    public int time;
    public String kill2;
    public String kill3;
    public String kill4;
    public String kill5;
    public String kill6;


    @Override
    public void onEnable() {
        time = 5;
        kill2 = "&1DOUBLE KILL";
        kill3 = "&2TRIPLE KILL";
        kill4 = "&3QUADRA KILL";
        kill5 = "&4PENTA KILL";
        kill6 = "&5ULTRA KILL";

        if (!getDataFolder().exists())
            getDataFolder().mkdirs();

        // Values read from the config below replace the assignments above.
        getConfig().options().copyDefaults(true);
        time = getConfig().getInt("time");
        kill2 = getConfig().getString("kill2");
        kill3 = getConfig().getString("kill3");
        kill4 = getConfig().getString("kill4");
        kill5 = getConfig().getString("kill5");
        kill6 = getConfig().getString("kill6");
        saveConfig();

        Bukkit.getPluginManager().registerEvents(new PlayerDeath(this), this);
        Bukkit.getPluginManager().registerEvents(new StopCombo(), this);
    }
}
