/*
 * Tracks kill streaks by player name. A hit whose final damage would bring the victim to zero
 * health counts as a kill. It advances the killer's tier in kills and starts a fresh Countdown in
 * cDown. Both collections are static so StopCombo can clear a player's entry when that player
 * dies.
 */
package me.garnoLor.MultiKill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class PlayerDeath implements Listener {

    /**
     * Current tier per killer name; a missing name means the next kill starts a streak at KILL.
     */
    public static HashMap<String, KillType> kills = new HashMap<String, KillType>();
    /**
     * Countdowns started for kills, matched to a player by getName.
     */
    public static ArrayList<Countdown> cDown = new ArrayList<Countdown>();
    Main plugin;

    public PlayerDeath(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onKill(EntityDamageByEntityEvent e) {
        if(e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
            Player victim = (Player) e.getEntity();
            Player killer = (Player) e.getDamager();
            // Damage is checked before it is applied, e.g. 4.0 health and 5.0 final damage gives
            // -1.0, which counts as a kill.
            if(victim.getHealth() - e.getFinalDamage() <= 0D) {
                Countdown c = new Countdown(killer.getName(), plugin.time);

                Iterator<Countdown> itr = cDown.iterator();

                if(kills.containsKey(killer.getName())) {
                    KillType type = kills.get(killer.getName());
                    // Cancels and drops the killer's earlier countdowns so the one started below
                    // replaces them.
                    while (itr.hasNext()) {
                        Countdown c2 = itr.next();
                        if (c2.getName().equals(killer.getName())) {
                            c2.cancel();
                            itr.remove();
                        }
                    }
                    // Each case sends the next tier's message and stores that tier: the second
                    // kill sends kill2 and stores DOUBLE, and ULTRA stays ULTRA and repeats kill6.
                    switch(type) {
                        case KILL:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill2));
                            kills.put(killer.getName(), KillType.DOUBLE);
                            break;
                        case DOUBLE:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill3));
                            kills.put(killer.getName(), KillType.TRIPLE);
                            break;
                        case TRIPLE:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill4));
                            kills.put(killer.getName(), KillType.QUADRA);
                            break;
                        case QUADRA:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill5));
                            kills.put(killer.getName(), KillType.PENTA);
                            break;
                        case PENTA:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill6));
                            kills.put(killer.getName(), KillType.ULTRA);
                            break;
                        case ULTRA:
                            killer.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.kill6));
                            break;
                    }

                    // Starts the countdown with no delay and a 20-tick period.
                    c.runTaskTimerAsynchronously(plugin, 0L, 20L);
                    cDown.add(c);
                } else {
                    // A first kill stores KILL and sends no message.
                    kills.put(killer.getName(), KillType.KILL);
                    c.runTaskTimerAsynchronously(plugin, 0L, 20L);
                    cDown.add(c);
                }
            }
        }
    }
}
