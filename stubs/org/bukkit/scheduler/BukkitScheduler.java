/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{

	private final List<Runnable> tasks = new ArrayList<>();
	/** For each task: the tick it runs on. */
	private final List<Long> times = new ArrayList<>();
	private long tick;

	/** The task runs once, after delay ticks counted from the next tick. */
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		tasks.add(task);
		times.add(tick + 1 + delay);
		return tasks.size();
	}

	/** The tasks that have yet to run. */
	public List<Runnable> getPendingTasks(){ return tasks; }

	public void tick(){
		tick++;
		for(int i = 0; i < tasks.size(); i++){
			if(times.get(i) <= tick){
				times.remove(i);
				tasks.remove(i--).run();
			}
		}
	}
}
