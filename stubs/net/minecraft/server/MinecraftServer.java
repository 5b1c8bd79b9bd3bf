// Stand-in for Minecraft's dedicated server, started from the console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_3218 overworld;
	private final class_3324 playerManager;

	public MinecraftServer(Path world, String... players) {
		overworld = new class_3218(new class_26(world.resolve("data")));
		playerManager = new class_3324(Arrays.stream(players).map(class_3222::new).toList());
		CommandRegistrationCallback.EVENT.callbacks.forEach(callback -> callback.register(dispatcher, null, null));
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	/**
	 * A tick here only runs the end-of-tick callbacks, with no world or player updates.
	 */
	public synchronized void tick() {
		ServerTickEvents.END_SERVER_TICK.callbacks.forEach(callback -> callback.onEndTick(this));
	}

	public synchronized void execute(String command) {
		try {
			dispatcher.execute(command, new class_2168(this));
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
		}
	}

	public synchronized void save() throws IOException {
		overworld.method_17983().save();
	}

	/**
	 * Stands in for Fabric Loader, reading main entrypoints from fabric.mod.json by regex and
	 * calling onInitialize on each.
	 */
	public static void loadMods() throws Exception {
		String json = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[(.*?)].*", "$1").replaceAll("[\\s\"]", "");
		for (String entrypoint : main.split(",")) {
			((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
		}
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		MinecraftServer server = new MinecraftServer(Path.of(args[0]), Arrays.copyOfRange(args, 1, args.length));
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(server::tick, 0, 50, TimeUnit.MILLISECONDS);
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			server.execute(line);
		}
		ticker.shutdown();
		server.save();
	}
}
