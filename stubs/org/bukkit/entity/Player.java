/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer{

	private final String name;
	private final List<String> messages = new ArrayList<>();

	public Player(String name){ this.name = name; }

	public String getName(){ return name; }

	public List<String> getMessages(){ return messages; }

	/** Walks from the eyes where the player faces to the first solid block, or the block at maxDistance. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance){
		Location eyes = getLocation();
		double yaw = Math.toRadians(eyes.getYaw()), pitch = Math.toRadians(eyes.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Location block = null;
		for(double step = 0; step <= maxDistance; step += 0.1){
			block = new Location(getWorld(), Math.floor(eyes.getX() + dx * step), Math.floor(eyes.getY() + 1.62 + dy * step),
					Math.floor(eyes.getZ() + dz * step));
			if(getWorld().isSolid((int)block.getY())){
				break;
			}
		}
		return new Block(block);
	}

	public String toString(){ return super.toString() + " " + name; }
}
