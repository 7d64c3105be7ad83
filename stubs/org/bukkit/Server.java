// Bukkit API stand-in: the server; main loads the plugin and reads commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public Server getPluginManager(){
		return this;
	}
	/**
	 * Only prints the listener's class name to standard error, whereas a Bukkit plugin manager
	 * registers it so that events reach it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		System.err.println("Registered listener " + listener.getClass().getName());
	}
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		ItemStack item = new ItemStack(Material.valueOf(args[0]));
		Player player = new Player(item, Arrays.asList(args).subList(1, args.length));
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;){
			CommandSender sender = line.startsWith("/") ? player : console;
			String[] words = line.replaceFirst("^/", "").split(" ");
			String label = words[0];
			if("".equals(yml.getProperty(label)) && !plugin.onCommand(sender, () -> label, label, Arrays.copyOfRange(words, 1, words.length))){
				sender.sendMessage("/" + label);
			}
			System.out.println(item.getItemMeta());
		}
	}
}
