/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit;

public final class Bukkit{

	static Server server;

	public static Server getServer(){ return server; }

	public static World getWorld(String name){ return server.getWorld(name); }

	public static OfflinePlayer getOfflinePlayer(String name){ return server.getOfflinePlayer(name); }
}
