// Stand-in for the Bukkit API; a player serves as their own inventory.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity {
	final ItemStack hand;

	public Player(String name, ItemStack hand) { super(name); this.hand = hand; }
	public Player getInventory() { return this; }
	public ItemStack getItemInHand() { return hand; }
}
