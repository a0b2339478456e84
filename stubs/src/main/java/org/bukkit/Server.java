// Stand-in for a Minecraft server with the Bukkit API: loads the plugin named by plugin.yml and reads
// console lines from standard input, so that a person can play players and type their commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, World> worlds = Map.of("world", new World("world"), "world_nether", new World("world_nether"));
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender("CONSOLE");
	private final File folder;
	private JavaPlugin plugin;

	public Server(File folder) {
		this.folder = folder;
		console.setOp(true);
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			server.console(line);
		server.plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public void start() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + yml.get("name")), (Map<String, Map<String, String>>) yml.get("commands"));
		plugin.onEnable();
	}

	/** Carries out one console line; what goes wrong in it is printed, and the console goes on. */
	public void console(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join":
				Player joined = new Player(words[1], new Location(worlds.get("world"), 0, 64, 0, 0, 0));
				players.put(words[1], joined);
				PlayerJoinEvent join = new PlayerJoinEvent(joined, words[1] + " joined the game");
				pluginManager.callEvent(join);
				// A join message set to null prints as "null" here, whereas Bukkit then shows no
				// join message at all.
				System.out.println(join.getJoinMessage());
				break;
			case "quit":
				PlayerQuitEvent quit = new PlayerQuitEvent(player(words[1]), words[1] + " left the game");
				pluginManager.callEvent(quit);
				players.remove(words[1]);
				// Likewise a null quit message prints "null" here, where Bukkit shows none.
				System.out.println(quit.getQuitMessage());
				break;
			case "op":
				player(words[1]).setOp(true);
				break;
			case "give":
				player(words[1]).getInventory().addItem(words[2]);
				break;
			case "move":
				player(words[1]).teleport(new Location(worlds.get(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
				break;
			default:
				CommandSender sender = words[0].startsWith("/") ? console : player(words[0]);
				String[] command = sender == console ? words : Arrays.copyOfRange(words, 1, words.length);
				PluginCommand cmd = plugin.getCommand(command[0].substring(1));
				if (cmd == null || !command[0].startsWith("/"))
					sender.sendMessage("Unknown command.");
				else
					cmd.execute(sender, command[0].substring(1), Arrays.copyOfRange(command, 1, command.length));
			}
		} catch (Exception e) {
			(e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
		}
	}

	private Player player(String name) {
		Player player = getPlayer(name);
		if (player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Lookup is by exact name, ignoring case; Bukkit's getPlayer also accepts a unique start of a
	 * name.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public void broadcastMessage(String message) {
		// Only online players receive a broadcast here, with no permission check; Bukkit also
		// shows it on the console.
		for (Player player : players.values())
			player.sendMessage(message);
	}
}
