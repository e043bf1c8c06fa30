// Stand-in für den Bukkit-Server
package org.bukkit.event;

public interface Listener {
}
