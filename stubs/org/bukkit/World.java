/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

/** A flat world: every block below y = 64 is solid, the rest is air. */
public class World{

	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name){ this.name = name; }

	public String getName(){ return name; }

	public List<Entity> getEntities(){ return entities; }

	public boolean isSolid(int y){ return y < 64; }

	/** Places a new entity and, for a creature, calls a CreatureSpawnEvent before it returns. */
	public <T extends Entity> T spawn(Location location, Class<T> type){
		T entity;
		try{
			entity = type.newInstance();
		}catch(ReflectiveOperationException e){
			throw new IllegalArgumentException(e);
		}
		entity.teleport(location);
		entities.add(entity);
		if(entity instanceof LivingEntity && !(entity instanceof Player)){
			Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity)entity));
		}
		return entity;
	}
}
