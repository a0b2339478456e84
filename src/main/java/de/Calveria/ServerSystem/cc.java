/*
 * Clears chat for every online player when the sender has ServerSystem.cc. Each player first gets
 * 120 blank lines, then the configured clear message, with %p% replaced by that player's own name.
 */
package de.Calveria.ServerSystem;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor{
	
	public static Main plugin = Main.instance;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Command /cc
		if(sender.hasPermission("ServerSystem.cc")) {
			for(Player p : Bukkit.getOnlinePlayers()) {
			for(int x = 0;x<120;x++) {
				p.sendMessage(" ");
				// On the last pass, x is 119, so the message follows all 120 blank lines.
				if(x == 119) {
					String cc = plugin.getConfig().getString("Config.ChatClear./cc.Zeile1");
						
						cc = cc.replace("%p%", p.getName());
					p.sendMessage(cc);
				}
			}
		}
			
		}
		return true;
	}

}
