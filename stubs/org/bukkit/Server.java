/* Stands in for a Bukkit server, which no registry here serves: one flat world named "world", one
 * player named Steve, and the plug-in that plugin.yml on the classpath names. */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server{

	private final File folder;
	private final World world = new World("world");
	private final Player player = new Player("Steve");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Map<String, Object>> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Server(File folder){
		this.folder = folder;
		Bukkit.server = this;
		// Stands on the ground, looking straight down.
		player.teleport(new Location(world, 0.5, 64, 0.5, 0, 90));
		world.getEntities().add(player);
	}

	public PluginManager getPluginManager(){ return pluginManager; }

	public BukkitScheduler getScheduler(){ return scheduler; }

	public Player getPlayer(){ return player; }

	public World getWorld(String name){
		return world.getName().equals(name) ? world : null;
	}

	public OfflinePlayer getOfflinePlayer(String name){
		return player.getName().equalsIgnoreCase(name) ? player : () -> name;
	}

	/** Creates the plug-in that plugin.yml names, gives it its data folder and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws ReflectiveOperationException{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands.putAll((Map<String, Map<String, Object>>)description.get("commands"));
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line "label args..." for the sender; a false answer sends the usage. */
	public void dispatch(CommandSender sender, String line){
		String[] words = line.trim().split("\\s+");
		String label = words[0];
		Map<String, Object> command = commands.get(label.toLowerCase());
		if(command == null){
			sender.sendMessage("Unknown command: " + label);
			return;
		}
		String usage = String.valueOf(command.get("usage")).replace("<command>", label);
		if(!plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length))){
			sender.sendMessage(usage);
		}
	}

	public void tick(){ scheduler.tick(); }

	public void shutdown(){ plugin.onDisable(); }
}
