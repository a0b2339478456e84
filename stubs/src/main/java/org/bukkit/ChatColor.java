// Stand-in for the Bukkit API: chat colours as § codes.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), DARK_RED('4'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
