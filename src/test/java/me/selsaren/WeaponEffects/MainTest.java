/*
 * Runs the plugin in the stub server from a data folder without config.yml, feeding a player
 * command, console commands and two simulated hits through standard input, then compares
 * everything printed.
 */
package me.selsaren.WeaponEffects;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void commandsAndHitsFromAFreshDataFolder() throws Exception {
		File config = new File("plugins/WeaponEffects/config.yml");
		// Deleting the file first makes onEnable start from the packaged defaults.
		config.delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Stub senders and entities print what they receive, so capturing standard output records
		// every message and potion effect.
		System.setOut(new PrintStream(out));
		System.setIn(new FilterInputStream(new ByteArrayInputStream("/weaponeffects reload\nweaponeffects\nweaponeffects reload\nhit Poison,Wither,Speed\nhit wither".getBytes())) {
			// Edits the file after start.
			public int read(byte[] b, int off, int len) throws IOException {
				// Every read rewrites the file, so the console reload picks up the edited message,
				// which the output then shows.
				new FileWriter(config).append("Offensive-Effect-Message: Edited").close();
				return super.read(b, off, len);
			}
		});
		Bukkit.main(null);
		assertEquals("Steve: \u00a7cYou don't have permission to do this\nCONSOLE: /weaponeffects reload\nCONSOLE: Configuration reloaded\n"
				+ "Steve: Edited\nZombie gets PotionEffect[type=PotionEffectType[name=WITHER], duration=100, amplifier=0]\n"
				+ "Steve: \u00a7aYour weapon aided you!\nSteve gets PotionEffect[type=PotionEffectType[name=SPEED], duration=100, amplifier=0]\n", out.toString());
	}
}
