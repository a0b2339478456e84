// Stand-in for the Bukkit API: an inventory as a list of item names.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final String title;
	private final List<String> items = new ArrayList<>();

	public Inventory(String title) {
		this.title = title;
	}

	public void addItem(String item) {
		items.add(item);
	}

	public void clear() {
		items.clear();
		System.out.println("* " + title + " cleared");
	}

	public String toString() {
		return title + " " + items;
	}
}
