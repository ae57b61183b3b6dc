// Stand-in for the Bukkit API; with no permissions plugin, ops hold all.
package org.bukkit.command;

public class CommandSender {
	protected final String name;
	final boolean op;

	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Op status alone decides here; Bukkit also weighs permission defaults and attachments.
	 */
	public boolean hasPermission(String permission) { return op; }
	public boolean isOp() { return op; }
}
