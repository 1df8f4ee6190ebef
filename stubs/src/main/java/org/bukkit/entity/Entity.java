// Stand-in for the game server's API: any mob.
package org.bukkit.entity;

public class Entity {

    private final String name;
    public double health = 20;

    public Entity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getHealth() {
        return health;
    }
}
