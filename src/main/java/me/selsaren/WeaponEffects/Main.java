/*
 * Gives a player's held item potion effects based on its lore when that player hits a living
 * entity, and adds a command that reloads the config. Each lore line is matched against two fixed
 * name lists. Offensive names put an effect on the target, and defensive names put one on the
 * attacker. The chance, duration and level for each name are read from the config at every hit, so
 * a reload takes effect on the next hit.
 */
package me.selsaren.WeaponEffects;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Each name has two uses: uppercased, it is looked up as a PotionEffectType, and as written it
	 * forms the config key Enchants.Offensive.<name>. A lore line only matches if it equals the
	 * name exactly, because List.contains uses equals.
	 */
	String[] enchantlistoff = { "Wither", "Blindness", "Poison",
			"Weakness", "Slow", "Harm", "Confusion", "Hunger", "Levitation",
			"Slow_Digging", "Unluck" };
	/**
	 * These names follow the same rules as the offensive list, but they are read under
	 * Enchants.Defensive and applied to the attacker.
	 */
	String[] enchantlistdef = { "Fast_Digging", "Absorption",
			"Saturation", "Increase_Damage", "Speed", "Damage_resistance",
			"Heal", "Health_Boost", "Fire_Resistance", "Invisibility",
			"Jump", "Luck", "Regeneration", "Night_Vision", "Water_Breathing" };
	
	/**
	 * copyDefaults followed by saveConfig writes any missing default keys into the config file
	 * before it is reloaded.
	 */
	public void onEnable(){
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	
	/**
	 * The reload subcommand needs the weaponeffects.reload permission or operator status, and any
	 * other argument only gets a message back.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(commandLabel.equalsIgnoreCase("weaponeffects")){
			if(args.length <= 0){
				sender.sendMessage("/weaponeffects reload");
				return true;
			}
			if(args[0].equalsIgnoreCase("reload")){
				if (!sender.hasPermission("weaponeffects.reload") && !sender.isOp()) {
					sender.sendMessage(ChatColor.RED + "You don't have permission to do this");
					return true;
				}
				reloadConfig();
				sender.sendMessage("Configuration reloaded");
				return true;
			} else {
				sender.sendMessage("Command not registered");
				return true;
			}
		} 
		return true;
	}
	
	@EventHandler
	public void onEntityHit(EntityDamageByEntityEvent e){
		// Only player attacks on living entities can trigger lore effects
		if (!(e.getDamager() instanceof Player) || !(e.getEntity() instanceof LivingEntity)) {
			return;
		}
		Player p = (Player) e.getDamager();
		LivingEntity ent = (LivingEntity) e.getEntity();
		if (!p.getInventory().getItemInHand().getType().equals(Material.AIR)) {
			if (p.getInventory().getItemInHand().getItemMeta().hasLore()) {
				if (!p.getItemInHand().equals(Material.AIR)) {
					if (p.getItemInHand().getItemMeta().hasLore()) {
						
						// Both loops compare against this one roll, so a low roll can fire an
						// offensive and a defensive effect together. For example, with a roll of
						// 0.3, a chance of 0.5 fires and a chance of 0.25 does not.
						Double random = Math.random();
						
						// The break limits each hit to at most one offensive effect: the first
						// name in array order that passes its chance.
						for (String offensive : enchantlistoff) {
							if (p.getItemInHand().getItemMeta().getLore().contains(offensive)) {
								if (random <= getConfig().getDouble("Enchants.Offensive." + offensive + ".Chance")) {
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Offensive-Effect-Message")));
									// Duration is in ticks, and Level is the zero-based amplifier,
									// so 0 gives level I.
									ent.addPotionEffect(new PotionEffect(PotionEffectType.getByName(offensive.toUpperCase()), getConfig().getInt("Enchants.Offensive." + offensive + ".Duration"), getConfig().getInt("Enchants.Offensive." + offensive + ".Level")));
									break;
								}
							} else {
								if (p.getItemInHand().getItemMeta().getLore().contains(offensive)) {

								}
							}
						}
						
						for (String defensive : enchantlistdef) {
							if (p.getItemInHand().getItemMeta().getLore().contains(defensive)) {
								if (random <= getConfig().getDouble("Enchants.Defensive." + defensive + ".Chance")) {
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Defensive-Effect-Message")));
									p.addPotionEffect(new PotionEffect(PotionEffectType.getByName(defensive.toUpperCase()), getConfig().getInt("Enchants.Defensive." + defensive + ".Duration"), getConfig().getInt("Enchants.Defensive." + defensive + ".Level")));
									break;
								}
							} else {
								if (p.getItemInHand().getItemMeta().getLore().contains(defensive)) {

								}
							}
						}

					}
				}
			}
		}
	}

}
