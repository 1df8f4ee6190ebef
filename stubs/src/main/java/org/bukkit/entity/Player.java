// Stand-in for the game server's API: a player, who keeps what they were sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player extends Entity {

    public final List<String> messages = new ArrayList<String>();

    public Player(String name) {
        super(name);
    }

    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
        messages.add(message);
    }
}
