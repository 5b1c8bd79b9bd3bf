/*
 * Tests the stopwatch mod on a fake server with one player by sending console commands, running
 * ticks and checking the action bar or timer state. Each start() makes a new server on the same
 * temporary folder, so it reloads what save() wrote.
 */
package sir.mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class StopWatchTest {
	@TempDir
	Path world;
	MinecraftServer server;

	@BeforeAll
	static void loadMod() throws Exception {
		MinecraftServer.loadMods();
	}

	TimerState start() {
		server = new MinecraftServer(world, "Alex");
		return TimerState.getServerState(server);
	}

	/**
	 * Returns the first player's action bar after the given ticks; start() must run first.
	 */
	String tick(int ticks) {
		while (ticks-- > 0) {
			server.tick();
		}
		return server.method_3760().method_14571().get(0).actionBar;
	}

	@Test
	void commandsStartStopAndResume() {
		start();
		server.execute("timer start");
		// At 20 ticks a second, 40 ticks show 2s.
		assertEquals("2s", tick(40));
		server.execute("timer stop");
		assertEquals("2s", tick(40));
		server.execute("timer resume");
		assertEquals("3s", tick(20));
		server.execute("timer start");
		assertEquals("0s", tick(1));
	}

	@Test
	void actionBarShowsLargestUnit() {
		TimerState state = start();
		// 1260 ticks are 63 seconds.
		state.elapsedTicks = 1260;
		assertEquals("§b1m 3s", tick(1));
		state.elapsedTicks = 72060;
		assertEquals("§61h 0m 3s", tick(1));
		state.elapsedTicks = 1728000;
		assertEquals("§c1d 0h 0m 0s", tick(1));
	}

	@Test
	void timerIsSavedWithWorld() throws Exception {
		start();
		server.execute("timer start");
		tick(30);
		server.save();
		assertTrue(start().started);
		server.execute("timer stop");
		server.save();
		TimerState state = start();
		assertFalse(state.started);
		assertEquals(30, state.elapsedTicks);
	}
}
