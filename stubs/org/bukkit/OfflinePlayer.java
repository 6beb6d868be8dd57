/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit;

import org.bukkit.entity.AnimalTamer;

public interface OfflinePlayer extends AnimalTamer{
}
