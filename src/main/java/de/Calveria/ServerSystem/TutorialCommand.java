/*
 * Runs the /event command, which has three subcommands. "set" saves the sender's position as the
 * event location in the plugin config. "toggle" flips the shared SystemData.isEvent flag. "join"
 * teleports the sender to the saved location while that flag is on. Console senders are refused, a
 * bare /event prints usage text that depends on permission, and unknown subcommands do nothing.
 */
package de.Calveria.ServerSystem;

import Data.SystemData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class TutorialCommand implements CommandExecutor {
    
    /**
     * Main.instance is copied once, when this class loads. This works only because Main.onEnable
     * sets the instance before it constructs this executor.
     */
    public static Main plugin = Main.instance;

    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if(!(cs instanceof Player)) {
            cs.sendMessage(SystemData.Console);
            return true;
        }
        Player p = (Player) cs;
        
        // Players with ServerSystem.event.OP see all three subcommands; others see only join.
        if(args.length == 0) {
            if(!p.hasPermission("ServerSystem.event.OP")) {
                p.sendMessage(SystemData.helpmsg + "§b/event join");
            } else {
                p.sendMessage(SystemData.helpmsg + "§b/event <join:set:toggle>");
            }
        } else if(args[0].equalsIgnoreCase("set")) {
            if(args.length == 1) {
                // Setting is gated by the DSS.event.op.set node, which is a different node from
                // the one that chooses the usage text.
                if(p.hasPermission("DSS.event.op.set")) {
                    // The world is stored by name and the position as six separate keys, then
                    // saved right away so it lasts across restarts.
                    plugin.getConfig().set("event.w", p.getWorld().getName());
                    plugin.getConfig().set("event.x", p.getLocation().getX());
                    plugin.getConfig().set("event.y", p.getLocation().getY());
                    plugin.getConfig().set("event.z", p.getLocation().getZ());
                    plugin.getConfig().set("event.yaw", p.getLocation().getYaw());
                    plugin.getConfig().set("event.pitch", p.getLocation().getPitch());
                    plugin.saveConfig();
                    p.sendMessage("§aEvent auf deine Location geändert.");
                } else {
                    p.sendMessage(SystemData.noPerm);
                }
            }
        } else if(args[0].equalsIgnoreCase("join")) {
            if(args.length == 1) {
                // Only event.w is checked; the coordinate keys are taken to exist because set
                // writes all six keys together.
                if(plugin.getConfig().contains("event.w")) {
                    if(SystemData.isEvent) {
                        World w = Bukkit.getWorld(plugin.getConfig().getString("event.w"));
                        // Each value is read back as text and parsed; for example, a stored 64.5
                        // reads as "64.5" and parses to 64.5.
                        double x = Double.valueOf(plugin.getConfig().getString("event.x"));
                        double y = Double.valueOf(plugin.getConfig().getString("event.y"));
                        double z = Double.valueOf(plugin.getConfig().getString("event.z"));
                        float yaw = Float.valueOf(plugin.getConfig().getString("event.yaw"));
                        float pitch = Float.valueOf(plugin.getConfig().getString("event.pitch"));
                        Location event = new Location(w, x, y, z, yaw, pitch);
                        p.teleport(event);
                    } else {
                        p.sendMessage("§cEs läuft zurzeit kein Event.");
                    }
                } else {
                    p.sendMessage("§cKein Event gesetzt.");
                }
            }
        } else if(args[0].equalsIgnoreCase("toggle")) {
            if(args.length == 1) {
                // Switching on broadcasts the join invitation to every online player. Switching
                // off tells only the sender.
                if(p.hasPermission("ServerSystem.event.op.toggle")) {
                    if(SystemData.isEvent) {
                        SystemData.isEvent = false;
                        p.sendMessage("§aEvent deaktiviert!");
                    } else {
                        SystemData.isEvent = true;
                        Bukkit.broadcastMessage("§a§lJetzt Event mach §b/event join§a ! Das ExampleCraft Team wünscht §bViel Spaß !:D");
                        p.sendMessage("§aEvent aktiviert!");
                    }
                } else {
                    p.sendMessage(SystemData.noPerm);
                }
            }
        }
        
        
        return true;
    }
}
