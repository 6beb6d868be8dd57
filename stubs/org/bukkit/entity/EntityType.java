/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public enum EntityType{
	ZOMBIE(Zombie.class), SKELETON(Skeleton.class), PIG_ZOMBIE(PigZombie.class), SHEEP(Sheep.class), PIG(Pig.class),
	OCELOT(Ocelot.class), WOLF(Wolf.class), SNOWBALL(Snowball.class), PLAYER(Player.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass){ this.entityClass = entityClass; }

	public Class<? extends Entity> getEntityClass(){ return entityClass; }
}
