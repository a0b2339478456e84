// Stand-in for the Bukkit API: an online player; the server prints where one is teleported and
// what inventory one opens.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Inventory inventory = new Inventory(getName() + "'s inventory");
	private final Inventory enderChest = new Inventory(getName() + "'s ender chest");
	private Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Unlike Bukkit's teleport, which returns whether it succeeded, this one returns nothing and
	 * always moves the player.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println("* " + getName() + " is now at " + location);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		System.out.println("* " + getName() + " opens " + inventory);
	}
}
