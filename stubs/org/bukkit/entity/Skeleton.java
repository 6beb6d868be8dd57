/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.entity;

public class Skeleton extends LivingEntity{

	public enum SkeletonType{ NORMAL, WITHER }

	private SkeletonType skeletonType = SkeletonType.NORMAL;

	public SkeletonType getSkeletonType(){ return skeletonType; }

	public void setSkeletonType(SkeletonType skeletonType){ this.skeletonType = skeletonType; }

	public String toString(){ return super.toString() + " " + skeletonType; }
}
