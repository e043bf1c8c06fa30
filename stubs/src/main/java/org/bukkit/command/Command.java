// Stand-in für den Bukkit-Server
package org.bukkit.command;

public class Command {
}
