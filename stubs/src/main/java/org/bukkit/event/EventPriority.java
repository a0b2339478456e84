// Stand-in for the Bukkit API: the order of event handlers; this server calls them in any order.
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}
