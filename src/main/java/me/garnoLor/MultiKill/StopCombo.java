/*
 * Ends a player's kill streak when that player dies by cancelling their countdowns and removing
 * their tier, so their next kill starts again at KILL.
 */
package me.garnoLor.MultiKill;

import java.util.Iterator;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class StopCombo implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();

        // A player with no tier entry is skipped, and any countdowns under their name are left
        // running.
        if(PlayerDeath.kills.containsKey(p.getName())) {
            Iterator<Countdown> itr = PlayerDeath.cDown.iterator();
            while (itr.hasNext()) {
                Countdown c2 = itr.next();
                if (c2.getName().equals(p.getName())) {
                    c2.cancel();
                    itr.remove();
                }
            }
            PlayerDeath.cDown.remove(p.getName());
            PlayerDeath.kills.remove(p.getName());
        }
    }
}
