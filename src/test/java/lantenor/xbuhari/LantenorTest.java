/*
 * Runs the plugin end to end through the stub Server: each test feeds command lines on standard
 * input, passes the held material and the granted permissions as arguments, and matches the
 * captured standard output. After every input line the server prints the held item's display name
 * and lore, so the expected text puts each message before a "name lore" pair, such as "null null"
 * when nothing changed.
 */
package lantenor.xbuhari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class LantenorTest {

	/**
	 * System.out is restored in the finally block, so a server exception still gives the console
	 * back before it propagates; only then is the buffer read.
	 */
	private String run(String lines, String... args) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try{
			Server.main(args);
		}finally{
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}
	@Test
	public void renames() throws Exception {
		assertTrue(run("/degis isim &aKeskin &lKılıç\n", "DIAMOND_SWORD", "degistir.isim").endsWith("§2Keskin Kılıç\n§aKeskin §lKılıç null\n"));
	}
	@Test
	public void replacesLore() throws Exception {
		assertTrue(run("/lantenor altyazı Eski & &ckılıç\n", "DIAMOND_SWORD", "degistir.altyazi").endsWith("§2Eski & kılıç\nnull [Eski § §ckılıç]\n"));
	}
	@Test
	public void refuses() throws Exception {
		String denied = "§4Hata! §bYetkin bulunmamakta. §aGereken yetki §8-> §3degistir.";
		assertEquals(denied + "isim\nnull null\n" + denied + "altyazi\nnull null\n", run("/degis ad yeni\n/degis lore yeni\n", "DIAMOND_SWORD"));
		String usage = "§4Hata! §bKullanım §8-> §a/degis <isim/altyazı> <yazı>\nnull null\n";
		assertEquals("§4Hata! §bElinizde eşya yok.\nnull null\n" + usage + usage + "Bu komut sadece oyundan kullanilabilir!\nnull null\n",
				run("/degis isim yeni\n/degis renk mavi\n/degis isim\ndegis isim yeni\n", "AIR", "degistir.isim"));
	}
}
