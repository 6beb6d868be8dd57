/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity{

	private Location location;

	public Location getLocation(){ return location; }

	public World getWorld(){ return location.getWorld(); }

	public void teleport(Location location){ this.location = location; }

	public EntityType getType(){
		for(EntityType type : EntityType.values()){
			if(type.getEntityClass() == getClass()){
				return type;
			}
		}
		return null;
	}

	/** The world's other entities within x, y and z of this one on each axis. */
	public List<Entity> getNearbyEntities(double x, double y, double z){
		List<Entity> nearby = new ArrayList<>();
		for(Entity other : getWorld().getEntities()){
			Location at = other.location;
			if(other != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z){
				nearby.add(other);
			}
		}
		return nearby;
	}

	public void remove(){ getWorld().getEntities().remove(this); }

	public String toString(){ return getType() + " at " + location; }
}
