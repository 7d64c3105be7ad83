// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final ItemStack hand;
	private final List<String> permissions;

	public Player(ItemStack hand, List<String> permissions){
		this.hand = hand;
		this.permissions = permissions;
	}
	public ItemStack getItemInHand(){
		return hand;
	}
	/**
	 * Only list membership counts, unlike Bukkit, which also weighs operators and defaults.
	 */
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
	public void sendMessage(String message){
		System.out.println(message);
	}
}
