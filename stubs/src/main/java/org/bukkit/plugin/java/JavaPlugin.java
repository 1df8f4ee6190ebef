// Stand-in for the game server's API: a plug-in, its folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private FileConfiguration config;

    /**
     * Abstract here, whereas Bukkit's JavaPlugin gives onEnable an empty body.
     */
    public abstract void onEnable();

    public static YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + name)));
    }

    public File getDataFolder() {
        return new File("plugins", resource("plugin.yml").getString("name"));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(getDataFolder(), "config.yml");
            config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
            config.setDefaults(resource("config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
