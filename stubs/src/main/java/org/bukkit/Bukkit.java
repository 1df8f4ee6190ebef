// Stand-in for the game server's API: the server, started on the console.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Loads the plug-in that plugin.yml names, then reads console lines "attacker victim damage". */
    public static void main(String[] args) throws Exception {
        // Bukkit's real class has no main; the server itself loads every plug-in jar, not one
        // named in this classpath resource.
        String main = JavaPlugin.resource("plugin.yml").getString("main");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        Map<String, Player> players = new HashMap<String, Player>();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            Player attacker = players.computeIfAbsent(in.next(), Player::new);
            Player victim = players.computeIfAbsent(in.next(), Player::new);
            double damage = in.nextDouble();
            pluginManager.callEvent(new EntityDamageByEntityEvent(attacker, victim, damage));
            victim.health -= damage;
            if (victim.health <= 0) {
                pluginManager.callEvent(new PlayerDeathEvent(victim));
                victim.health = 20;
            }
        }
    }
}
