/*
 * Shows a fixed, colored list of the plugin's admin commands to a player who holds the
 * ServerSystem.infoadmin permission. Console senders and players without that permission get no
 * reply at all. The executor returns true in every case, so Bukkit never adds the command's usage
 * text.
 */
package Command;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class serversystem implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Command /serversystem
		if(sender instanceof Player) {
			Player p = (Player)sender;
			// Without the permission the method falls through silently, with no denial message.
			if(p.hasPermission("ServerSystem.infoadmin")) {
				// Each sendMessage is one chat line; the ChatColor constants switch the color
				// partway through the line.
				p.sendMessage(ChatColor.BLUE + "--------------------" + ChatColor.GOLD + "ServerSystem" + ChatColor.BLUE + "--------------------");
				p.sendMessage(ChatColor.BLUE + "Created by:" + ChatColor.DARK_RED + ChatColor.BOLD + " ExampleAuthor");
				p.sendMessage(ChatColor.BLUE + "Version" + ChatColor.DARK_BLUE + " || "+ ChatColor.DARK_RED + "1.0");
				p.sendMessage(ChatColor.BLUE + "/info" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr sind die Infos für die Admins");
				p.sendMessage(ChatColor.BLUE + "/cc" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du den Chat Leeren");
				p.sendMessage(ChatColor.BLUE + "/ci" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du das Inventori Leeren");
				p.sendMessage(ChatColor.BLUE + "/sreload" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du den Server reloaden");
				p.sendMessage(ChatColor.BLUE + "/nacht" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du Nacht auf deiner Welt machen");
				p.sendMessage(ChatColor.BLUE + "/tag" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Ihr mit kannst du Tag auf deiner Welt machen");
				p.sendMessage(ChatColor.BLUE + "/ec" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "EnderChest sehen");
				p.sendMessage(ChatColor.BLUE + "/tp [Name]" + ChatColor.DARK_BLUE + " || " + ChatColor.GRAY + "Tp dich zu einem Spieler");
				
			}
		}
		// Returning true tells Bukkit the command was handled, even when nothing was sent.
		return true;
	}

}
