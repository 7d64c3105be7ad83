/*
 * Lets an in-game player set the display name or the lore of the item in their hand through a
 * command, turning & colour codes into Minecraft § codes. onCommand checks the sender, permission
 * and arguments, then hands the joined text to degis, which edits the held stack and reports back
 * in chat.
 */
package lantenor.xbuhari;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Lantenor extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
	}
	/**
	 * Returns the held stack after editing it, or that stack unchanged when the hand is empty, or
	 * null for a mode other than "lore" or "name".
	 */
	public ItemStack degis(String mode, Player p, String yazi){
		if(mode.equalsIgnoreCase("lore")){
			ItemStack is = p.getItemInHand();
			if(is.getType() == Material.AIR){
				p.sendMessage("§4Hata! §bElinizde eşya yok.");
				return is;
			}else{
				ItemMeta meta = is.getItemMeta();
				// The new lore holds exactly one line, so any earlier lore lines are replaced.
				ArrayList<String> lores = new ArrayList<String>();
				lores.add(yazi.replace("&", "§"));
				meta.setLore(lores);
				is.setItemMeta(meta);
				lores.clear();
				p.sendMessage("§aBaşarılı! §bElinizdeki eşyanın alt yazısı değiştirildi. §cYazı =");
				// The echo strips colour codes, so "&cKılıç" is shown as "Kılıç".
				p.sendMessage("§2"+yazi.replaceAll("&[0-9A-FK-ORa-fk-or]", ""));
				return is;
			}
		}
		if(mode.equalsIgnoreCase("name")){
			ItemStack is = p.getItemInHand();
			if(is.getType() == Material.AIR){
				p.sendMessage("§4Hata! §bElinizde eşya yok.");
				return is;
			}else{
				ItemMeta m = is.getItemMeta();
				m.setDisplayName(yazi.replace("&", "§"));
				is.setItemMeta(m);
				p.sendMessage("§aBaşarılı! §bElinizdeki eşyanın adı değiştirildi. §cIsim =");
				p.sendMessage("§2"+yazi.replaceAll("&[0-9A-FK-ORa-fk-or]", ""));
				return is;
			}
		}
		return null;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("lantenor") || cmd.getName().equalsIgnoreCase("degis")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				// The text is built from every argument after the first, so ["isim", "&cBüyük",
				// "Kılıç"] gives "&cBüyük Kılıç".
				if(args.length >= 2){
					String allArgs = "";
					for(int i = 1;i<args.length;i++){
						allArgs += args[i] + " ";
					}
					allArgs = allArgs.trim();
					// This is a substring match tested before the lore branch, so any first
					// argument containing "ad" is treated as a name change.
					if(args[0].contains("name") || args[0].contains("isim") || args[0].contains("ad")){
						if(p.hasPermission("degistir.isim")){
							degis("name", p, allArgs);
						}else{
							p.sendMessage("§4Hata! §bYetkin bulunmamakta. §aGereken yetki §8-> §3degistir.isim");
						}
					}else if(args[0].contains("lore") || args[0].contains("altyazı") || args[0].contains("altyazi")){
						if(p.hasPermission("degistir.altyazi")){
							degis("lore", p, allArgs);
						}else{
							p.sendMessage("§4Hata! §bYetkin bulunmamakta. §aGereken yetki §8-> §3degistir.altyazi");
						}
					}else{
						p.sendMessage("§4Hata! §bKullanım §8-> §a/degis <isim/altyazı> <yazı>");
					}
				}else{
					p.sendMessage("§4Hata! §bKullanım §8-> §a/degis <isim/altyazı> <yazı>");
				}
			}else{
				System.out.println("Bu komut sadece oyundan kullanilabilir!");
			}
		}
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}
}
