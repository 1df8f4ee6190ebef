/*
 * Exercises the kill-streak plug-in on the stubbed server: setup writes a config.yml with time 2
 * and a custom kill2 line and enables the plug-in once, then each test fires events and checks the
 * messages its attacker collected. Names differ per test because streak state is static.
 */
package me.garnoLor.MultiKill;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class MultiKillTest {

    static final File CONFIG = new File("plugins/MultiKill/config.yml");

    @BeforeClass
    public static void start() throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), "time: 2\nkill2: '&aMINE'\n".getBytes());
        new Main().onEnable();
    }

    static void hit(Entity damager, Entity victim, double damage) {
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, victim, damage));
    }

    @Test
    public void startKeepsUserValuesAndSavesDefaults() {
        YamlConfiguration saved = YamlConfiguration.loadConfiguration(CONFIG);
        assertEquals(asList(2, "&aMINE", "&5ULTRA KILL"), asList(saved.get("time"), saved.get("kill2"), saved.get("kill6")));
    }

    @Test
    public void eachKillSendsTheNextMessage() {
        Player a = new Player("streak");
        // Seven kills, six messages: none for the first, the user's kill2 for the second, kill6
        // repeated for the seventh.
        for (int i = 0; i < 7; i++)
            hit(a, new Player("s" + i), 20);
        assertEquals(asList("§aMINE", "§2TRIPLE KILL", "§3QUADRA KILL", "§4PENTA KILL", "§5ULTRA KILL", "§5ULTRA KILL"), a.messages);
    }

    @Test
    public void streakEndsTimeSecondsAfterTheLatestKill() throws Exception {
        Player a = new Player("timeout"), v = new Player("t");
        // Time 2 ends a streak about 2 s after a kill: kills 1.5 s apart give MINE and TRIPLE
        // KILL, and the one after 3 s starts afresh, silent.
        for (int wait : new int[] {1500, 1500, 3000, 0}) {
            hit(a, v, 20);
            Thread.sleep(wait);
        }
        assertEquals(asList("§aMINE", "§2TRIPLE KILL"), a.messages);
    }

    @Test
    public void deathEndsTheStreak() {
        Player a = new Player("dies"), v = new Player("d");
        hit(a, v, 20);
        Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(a));
        hit(a, v, 20);
        assertEquals(asList(), a.messages);
    }

    @Test
    public void survivedHitsAndMobsCountNoKill() {
        Player a = new Player("branch"), v = new Player("b");
        Entity mob = new Entity("zombie");
        // hit never lowers health, so 19 damage kills no one; mob victims and attackers count for
        // nothing.
        hit(a, v, 19);
        hit(a, mob, 20);
        hit(mob, a, 20);
        hit(a, v, 20);
        hit(a, v, 20);
        assertEquals(asList("§aMINE"), a.messages);
    }
}
