package me.selsaren.WeaponEffects;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void commandsAndHitsFromAFreshDataFolder() throws Exception {
		new File("plugins/WeaponEffects/config.yml").delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		System.setIn(new ByteArrayInputStream("/weaponeffects reload\nweaponeffects\nweaponeffects reload\nhit Poison,Wither,Speed\nhit wither".getBytes()));
		Bukkit.main(null);
		assertEquals("Steve: \u00a7cYou don't have permission to do this\nCONSOLE: /weaponeffects reload\nCONSOLE: Configuration reloaded\n"
				+ "Steve: \u00a7cYour weapon struck!\nZombie gets PotionEffect[type=PotionEffectType[name=WITHER], duration=100, amplifier=0]\n"
				+ "Steve: \u00a7aYour weapon aided you!\nSteve gets PotionEffect[type=PotionEffectType[name=SPEED], duration=100, amplifier=0]\n", out.toString());
	}
}
