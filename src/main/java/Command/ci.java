/*
 * Clears the inventory of a player who sends /ci with ServerSystem.ci and confirms it; players
 * without it get the no-permission text, and any other sender gets SystemData.Console.
 */
package Command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import Data.SystemData;

/**
 * Executor for /ci: clears the sender's own inventory.
 */
public class ci implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Command /ci
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("ServerSystem.ci")) {
				p.getInventory().clear();
				p.sendMessage(SystemData.logo + ChatColor.GRAY + " Dein Inventar wurde geleert.");
			} else {
				p.sendMessage(SystemData.noPerm);
			}
		} else {
			sender.sendMessage(SystemData.Console);
		}
		// Returning true stops Bukkit from also sending the command's usage text.
		return true;
	}

}
