/* Stands in for a Bukkit server's console, which no registry here serves: starts a server on the
 * current folder, loads the plug-in and reads lines until input ends, one server tick after each.
 *   /<command> ...                      a command typed by the player Steve
 *   spawn <type>                        a creature spawns at the player, as the world spawns one
 *   equip <helmet> <chest> <legs> <boots> <item>   dresses the player
 *   list                                every entity of the world with its state
 *   anything else                       a command from the console */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Console implements CommandSender{

	private final List<String> messages = new ArrayList<>();

	public String getName(){ return "CONSOLE"; }

	public List<String> getMessages(){ return messages; }

	public static void main(String[] args) throws Exception{
		Server server = new Server(new File("."));
		server.loadPlugin();
		Player player = server.getPlayer();
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; server.tick()){
			String[] words = line.trim().split("\\s+");
			try{
				if(line.startsWith("/")){
					server.dispatch(player, line.substring(1));
				}else if(words[0].equals("spawn")){
					player.getWorld().spawn(player.getLocation(), EntityType.valueOf(words[1].toUpperCase()).getEntityClass());
				}else if(words[0].equals("equip")){
					player.getEquipment().setArmorContents(new ItemStack[]{item(words[4]), item(words[3]), item(words[2]), item(words[1])});
					player.getEquipment().setItemInHand(item(words[5]));
				}else if(words[0].equals("list")){
					for(Entity entity : player.getWorld().getEntities()){
						System.out.println(entity);
					}
				}else if(!words[0].isEmpty()){
					server.dispatch(console, line);
				}
			}catch(RuntimeException e){
				System.out.println("Could not run '" + line + "': " + e);
			}
		}
		server.shutdown();
	}

	private static ItemStack item(String name){ return new ItemStack(Material.getMaterial(name.toUpperCase()), 1); }
}
