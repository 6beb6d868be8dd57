/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{

	private Server server;
	private File configFile;
	private FileConfiguration config;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(Server server, File dataFolder){
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer(){ return server; }

	/** plugins/<name>/config.yml where it exists, over the plug-in's own config.yml. */
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile);
		}
		return config;
	}

	public void saveConfig(){ getConfig().save(configFile); }

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
