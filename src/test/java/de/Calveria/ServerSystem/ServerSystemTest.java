/*
 * Drives the plugin through the stub server: each test types console lines with run and compares
 * what the server, worlds and players print to standard output. All tests share one server, its
 * players, its config file and static plugin state, and the code fixes no order among them, so a
 * test that needs a place moves the player there first.
 */
package de.Calveria.ServerSystem;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import Data.SystemData;

/**
 * Loads the plugin once, as a server does (Main.instance, cc.plugin and SystemData.isEvent are
 * static), and types console lines. Alice is an op, Bob has no permissions.
 */
class ServerSystemTest {
	@TempDir
	static File folder;
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static Path config;

	@BeforeAll
	static void start() throws Exception {
		// Every println of the stub server and senders now lands in out; UTF_8 on both ends keeps
		// the § codes intact.
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server(folder);
		server.start();
		config = folder.toPath().resolve("plugins/ServerSystem/config.yml");
		// Only Alice and Bob stay online between tests; Carl joins and quits within one test.
		run("join Alice", "op Alice", "join Bob");
	}

	/**
	 * Resetting first makes the result hold only what these lines printed; run("op Alice") would
	 * give "", as op prints nothing.
	 */
	static String run(String... lines) {
		out.reset();
		for (String line : lines)
			server.console(line);
		return out.toString(UTF_8);
	}

	@Test
	void joinAndQuitMessagesComeFromConfig() {
		assertEquals("§e[§a+§e] §4Carl\n§e[§4-§e] §4Carl\n", run("join Carl", "quit Carl"));
	}

	@Test
	void ccPushesEveryChatAwayAndNamesEachPlayer() {
		String chat = run("Alice /cc");
		// With Alice and Bob online, 242 lines are 121 per player, each block ending with the
		// notice naming that player.
		assertEquals(242, chat.lines().count());
		assertTrue(chat.contains("[Alice]  \n[Alice] Der Chat wurde gelehrt §4Alice\n"));
		// Bob's block comes last because the stub server keeps players in name order.
		assertTrue(chat.endsWith("[Bob]  \n[Bob] Der Chat wurde gelehrt §4Bob\n"));
	}

	@Test
	void tagAndNachtSetTheTimeOfTheSendersWorld() {
		// Moving Alice to world first keeps the result independent of where earlier tests left
		// her; endsWith skips the move's own line.
		assertTrue(run("move Alice world 0 64 0", "Alice /tag").endsWith("* time of world is now 1000\n[Alice] §a[DSS]§a Es wurde gerade Tag gesetzt\n"));
		assertEquals("* time of world is now 13000\n[Alice] §a[DSS]§9 Es ist nun nacht.\n", run("Alice /nacht"));
	}

	@Test
	void ciClearsTheSendersInventory() {
		assertEquals("* Alice's inventory cleared\n[Alice] §a[DSS]§7 Dein Inventar wurde geleert.\n", run("give Alice stone", "Alice /ci"));
	}

	@Test
	void serversystemListsTheCommands() {
		String list = run("Alice /serversystem");
		assertEquals(11, list.lines().count());
		assertTrue(list.endsWith("[Alice] §9/tp [Name]§1 || §7Tp dich zu einem Spieler\n"));
	}

	@Test
	void sreloadReadsTheEditedConfig() throws Exception {
		// The file is edited on disk; the plugin sees the change only after /sreload.
		Files.writeString(config, Files.readString(config).replace("Schreibe hier etwas hin max 10 Buchstaben", "Neue Zeile"));
		assertEquals("", run("Alice /sreload now"));
		assertEquals("[Alice] §bDie Config wurde Reloadet\n", run("Alice /sreload"));
		assertTrue(run("Alice /info").contains("[Alice] §f   Neue Zeile\n"));
	}

	@Test
	void ecOpensTheOwnOrAnOnlinePlayersEnderChest() {
		assertEquals("* Alice opens Alice's ender chest []\n", run("Alice /ec"));
		assertEquals("* Alice opens Bob's ender chest []\n", run("Alice /ec Bob"));
		assertEquals("[Alice] Spieler nicht gefunden!\n", run("Alice /ec Nobody"));
	}

	@Test
	void tpTakesTheSenderToTheTarget() {
		// Alice lands on Bob's coordinates with yaw and pitch 0.0; endsWith skips the line Bob's
		// move prints.
		assertTrue(run("move Bob world_nether 1 2 3", "Alice /tp Bob").endsWith("* Alice is now at world_nether 1.0 2.0 3.0 0.0 0.0\n[Alice] §b   Schreibe hier deine Tp nachricht\n"));
		assertEquals("[Alice] Spieler nicht gefunden!\n", run("Alice /tp Nobody"));
		assertEquals("[Alice] Zu viele Argumente!\n[Alice] /tp <Spieler>\n", run("Alice /tp Bob Alice"));
	}

	@Test
	void infoShowsTheServernameAndLinesFromConfig() {
		String info = run("Alice /info");
		assertEquals(7, info.lines().count());
		assertTrue(info.startsWith("[Alice] §6||================[Schreibe hier deinen Servernamen hin Info]"));
		assertTrue(info.contains("[Alice] §f   und hier\n"));
	}

	@Test
	void noPermissionOrConsoleSender() {
		assertEquals("[Bob] §cDu hast keine Rechte!\n", run("Bob /tag"));
		assertEquals("[Bob] §cDu hast keine Rechte!\n", run("Bob /ci"));
		assertEquals("[Bob] Du hast keine Permissions\n", run("Bob /tp Alice"));
		assertEquals("[Bob] §cDu hast keine Permissions\n", run("Bob /info"));
		// Bob lacks the rights and the console may not list commands, so nothing is printed.
		assertEquals("", run("Bob /cc", "Bob /serversystem", "Bob /ec", "Bob /sreload", "/serversystem"));
		assertEquals("[CONSOLE] Du musst ein Spieler sein!\n[CONSOLE] Du musst ein Spieler sein!\n", run("/nacht", "/ci"));
		// This is the usage line, which the stub server prints when a command's executor returns
		// false.
		assertEquals("[CONSOLE] /info\n", run("/info"));
		assertEquals("[Bob] §cDu hast keine Rechte!\n", run("Bob /event set"));
		assertEquals("[Bob] §cDu hast keine Rechte!\n", run("Bob /event toggle"));
		assertEquals("[Bob] §cVerwendung: §b/event join\n", run("Bob /event"));
	}

	@Test
	void eventSetToggleAndJoin() throws Exception {
		assertEquals("[Bob] §cKein Event gesetzt.\n", run("Bob /event join"));
		run("move Alice world_nether 10.5 70 -5", "Alice /event set");
		// set stores the sender's world and coordinates under event in config.yml.
		assertTrue(Files.readString(config).contains("event:\n  w: world_nether\n  x: 10.5\n"));
		assertEquals("[Bob] §cEs läuft zurzeit kein Event.\n", run("Bob /event join"));
		// Toggling on broadcasts the join hint to every online player, Bob included.
		assertTrue(run("Alice /event toggle").contains("[Bob] §a§lJetzt Event mach §b/event join"));
		assertTrue(SystemData.isEvent);
		// join teleports Bob to the stored place and prints nothing else.
		assertEquals("* Bob is now at world_nether 10.5 70.0 -5.0 0.0 0.0\n", run("Bob /event join"));
		assertTrue(run("Alice /event toggle").startsWith("[Alice] §aEvent deaktiviert!\n"));
	}
}
