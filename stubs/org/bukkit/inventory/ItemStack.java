// Stand-in for the Bukkit API; an item serves as its own meta.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;

public record ItemStack(Material getType, List<String> getLore) {
	public ItemStack getItemMeta() { return this; }
	public boolean hasLore() { return getLore != null; }
}
