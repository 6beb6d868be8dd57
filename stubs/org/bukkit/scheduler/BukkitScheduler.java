/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler{

	private final List<Runnable> tasks = new ArrayList<>();
	/** For each task: the tick it runs next, and its period. */
	private final List<long[]> times = new ArrayList<>();
	private long tick;

	/** The task runs after delay ticks, counted from the next tick, then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		tasks.add(task);
		times.add(new long[]{tick + 1 + delay, period});
		return tasks.size();
	}

	public void tick(){
		tick++;
		for(int i = 0; i < tasks.size(); i++){
			long[] time = times.get(i);
			if(time[0] <= tick){
				time[0] += time[1];
				tasks.get(i).run();
			}
		}
	}
}
