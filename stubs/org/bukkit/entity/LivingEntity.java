// Stand-in for the Bukkit API; not op, it shows the effects it gets.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends CommandSender {
	public LivingEntity(String name) { super(name, false); }
	/**
	 * Only prints; Bukkit applies the effect and returns a boolean.
	 */
	public void addPotionEffect(PotionEffect effect) { System.out.println(name + " gets " + effect); }
}
