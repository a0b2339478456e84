package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import Data.SystemData;

/**
 * Executor for /tag: sets the time of the sender's own world. /nacht is the same with other values.
 */
public class Tag implements CommandExecutor{
	
	private final String permission;
	private final long time;
	private final String message;
	
	public Tag() {
		this("ServerSystem.tag", 1000, SystemData.tag);
	}
	
	protected Tag(String permission, long time, String message) {
		this.permission = permission;
		this.time = time;
		this.message = message;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Command /tag und /nacht
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission(permission)) {
				p.getWorld().setTime(time);
				p.sendMessage(SystemData.logo + message);
			} else {
				p.sendMessage(SystemData.noPerm);
			}
		} else {
			sender.sendMessage(SystemData.Console);
		}
		return true;
	}

}
