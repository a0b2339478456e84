/*
 * Acts as the plugin's entry point. On enable it registers itself for join and quit events, writes
 * default message texts into the config, publishes itself in a static field and binds separate
 * executors to five commands. Any command not bound to an executor comes to its own onCommand,
 * which handles /sreload, /ec, /tp and /info for players only. Chat texts for join, quit, teleport
 * and info are read from the config each time they are used, so edits show up after /sreload.
 */
package de.Calveria.ServerSystem;

import Command.Tag;
import Command.ci;
import Command.nacht;
import Command.serversystem;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * The cc and TutorialCommand executors copy this field into static fields when their classes
	 * load, so it must be set before they are constructed.
	 */
	public static Main instance;
	public void onDisable() {
		System.out.println("[ServerSystem] Plugin wurde Erfolgreich heruntergefaren");
	}
	
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		
		// Defaults are written and saved before any handler reads the config, so every config path
		// the handlers read has a value.
		loadConfig();
		// This assignment comes before the executors are constructed. The static plugin fields in
		// cc and TutorialCommand are set when those classes load, during their first construction,
		// so they see this instance.
		instance = this;
		System.out.println("[ServerSytem]Erfolgreich ServerSystem gestartet...");
		this.getCommand("cc").setExecutor(new cc());
		this.getCommand("nacht").setExecutor(new nacht());
        this.getCommand("tag").setExecutor(new Tag());
         this.getCommand("ci").setExecutor(new ci());
         this.getCommand("serversystem").setExecutor(new serversystem());
         this.getCommand("event").setExecutor(new TutorialCommand());
         
		
		
	}
	
	/**
	 * Serves only commands without their own executor. Returning false for console senders makes
	 * Bukkit print the command's usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player))
			return false;
		Player p = (Player)sender;
		
		//Befehl /sreload
		if(cmd.getName().equalsIgnoreCase("sreload") && args.length == 0){
			if(p.hasPermission("ServerSystem.sreload")) {
				// Rereads the config file from disk. Later reads of the join, tp and info texts
				// pick up the edited values.
				reloadConfig();
				p.sendMessage(ChatColor.AQUA + "Die Config wurde Reloadet");
				return true;
			}
		}
		
		//Befehl /ec oder /ec <player>
		else if (cmd.getName().equalsIgnoreCase("ec")){
			
			if(p.hasPermission("ServerSystem.ec")) {
				if(args.length > 0) {
					Player invUser = this.getServer().getPlayer(args[0]);
					if(invUser == null) {
						p.sendMessage("Spieler nicht gefunden!");
						return true;
					}
					// Opens the target's own ender chest inventory, so items the viewer moves
					// change that player's ender chest.
					p.openInventory(invUser.getEnderChest());
					return true;
				}
				p.openInventory(p.getEnderChest());
				return true;
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("tp")) {
			
			if(p.hasPermission("ServerSystem.tp")) {
			// The message is read before the argument check, so it is fetched even when the
			// command is rejected.
			String tp = getConfig().getString("Config.TP./tp.Zeile1");
			if(args.length != 1) {
				p.sendMessage("Zu viele Argumente!");
				// Returning false here also makes Bukkit print the usage line after the chat
				// message.
				return false;
				}else if(args.length == 1) {
					Player ziel = this.getServer().getPlayer(args[0]);
					if(ziel == null) {
						p.sendMessage("Spieler nicht gefunden!");
						return true;
					}
					
					Location loc = ziel.getLocation();
					
					p.teleport(loc);
					p.sendMessage(ChatColor.AQUA + "   " + tp );
					return true;
				}
			}else {
				p.sendMessage("Du hast keine Permissions");
			}
			}
		
		if(cmd.getName().equalsIgnoreCase("info")) {
			if(p.hasPermission("ServerSystem.infos")) {
				// Five fixed info lines plus a server name are read on every call. Each line is
				// indented by three spaces under a header that embeds the name.
				String num1 = this.getConfig().getString("Config.Info./info.Zeile1");
				String num2 = this.getConfig().getString("Config.Info./info.Zeile2");
				String num3 = this.getConfig().getString("Config.Info./info.Zeile3");
				String num4 = this.getConfig().getString("Config.Info./info.Zeile4");
				String num5 = this.getConfig().getString("Config.Info./info.Zeile5");
				String servername = this.getConfig().getString("Config.Info./info.Servername");
				
				p.sendMessage(ChatColor.GOLD + "||================[" + servername + " Info]=====================||");
				p.sendMessage(ChatColor.WHITE + "   " + num1);
				p.sendMessage(ChatColor.WHITE + "   " + num2);
				p.sendMessage(ChatColor.WHITE + "   " + num3);
				p.sendMessage(ChatColor.WHITE + "   " + num4);
				p.sendMessage(ChatColor.WHITE + "   " + num5);
				p.sendMessage(ChatColor.GOLD + "||==================================================||");
				return true;
			}else {
				p.sendMessage(ChatColor.RED + "Du hast keine Permissions");
			}
			
		}
		// Reached by denied /sreload, /ec or /tp, by a wrong argument count for /sreload, and by
		// unknown names. Returning true suppresses the usage text.
		return true;
	}
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();	
		String join = this.getConfig().getString("Config.Join/Quit./join.Zeile1");
		// For example, the default text "§e[§a+§e] §4%p%" becomes "§e[§a+§e] §4Alex" for a player
		// named Alex. The § codes render as colors.
		join = join.replace("%p%", p.getName());
        
        e.setJoinMessage(join);
	}
	
	@EventHandler
    public void onQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        
        
		String quit = this.getConfig().getString("Config.Join/Quit./quit.Zeile1");
		
		quit = quit.replace("%p%", p.getName());
        
		// Replaces the server's standard quit line for every player who leaves.
		e.setQuitMessage(quit);
    }
	
	/**
	 * addDefault registers each text under a dotted path such as Config.Info./info.Zeile1.
	 * copyDefaults(true) then copies any missing keys into the live config, and saveConfig writes
	 * them to disk. Values already in the file are kept, which lets admins edit the texts.
	 */
	private void loadConfig() {	
		//Ab hier default Messages
				String cc =("Config.ChatClear./cc.Zeile1");
				getConfig().addDefault(cc, "Der Chat wurde gelehrt §4%p%");
				
				String quit = ("Config.Join/Quit./quit.Zeile1");
				getConfig().addDefault(quit, "§e[§4-§e] §4%p%");
				
				String join = ("Config.Join/Quit./join.Zeile1");
				getConfig().addDefault(join, "§e[§a+§e] §4%p%");
				
				String tp = ("Config.TP./tp.Zeile1");
				getConfig().addDefault(tp, "Schreibe hier deine Tp nachricht");
				
				String num1= ("Config.Info./info.Zeile1");
				getConfig().addDefault(num1, "Schreibe hier etwas hin max 10 Buchstaben");
				
				String num2= ("Config.Info./info.Zeile2");
				getConfig().addDefault(num2, "und hier");
				
				String num3= ("Config.Info./info.Zeile3");
				getConfig().addDefault(num3, "und hier");
				
				String num4= ("Config.Info./info.Zeile4");
				getConfig().addDefault(num4, "und hier");
				
				String num5= ("Config.Info./info.Zeile5");
				getConfig().addDefault(num5, "und hier");
				
				String servername= ("Config.Info./info.Servername");
				getConfig().addDefault(servername, "Schreibe hier deinen Servernamen hin");
				
		
		
		getConfig().options().copyDefaults(true);
	    saveConfig();
	}

}
