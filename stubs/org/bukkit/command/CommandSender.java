/* Stands in for the Bukkit API, which no registry here serves. */
package org.bukkit.command;

import java.util.List;

public interface CommandSender{

	String getName();

	/** Every message received, kept for reading back. */
	List<String> getMessages();

	default void sendMessage(String message){
		System.out.println("[" + getName() + "] " + message);
		getMessages().add(message);
	}
}
