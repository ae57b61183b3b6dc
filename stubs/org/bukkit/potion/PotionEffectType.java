// Stand-in for the Bukkit API.
package org.bukkit.potion;

public record PotionEffectType(String name) {
	/**
	 * Any name yields a type here; Bukkit returns null for unknown names.
	 */
	public static PotionEffectType getByName(String name) { return new PotionEffectType(name); }
}
