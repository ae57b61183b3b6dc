// Stand-in for the Minecraft server; main loads the plugin and runs typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import me.selsaren.WeaponEffects.Main;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;

public class Bukkit {
	static final PluginManager pluginManager = new PluginManager();

	/**
	 * A new object on each call, unlike Bukkit's single running Server; the static plugin manager
	 * keeps registrations shared.
	 */
	public static Bukkit getServer() { return new Bukkit(); }
	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Main plugin = new Main();
		plugin.dataFolder = new File("plugins/WeaponEffects");
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			boolean typed = line.startsWith("/");
			String[] words = line.substring(typed ? 1 : 0).split(" ");
			if (line.startsWith("hit "))
				pluginManager.callEvent(new EntityDamageByEntityEvent(new Player("Steve", new ItemStack(Material.DIAMOND_SWORD, List.of(line.substring(4).split(",")))), new LivingEntity("Zombie")));
			else plugin.onCommand(new CommandSender(typed ? "Steve" : "CONSOLE", !typed), new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
