/*
 * Holds the stopwatch's tick count and running flag as server-wide saved data, writing both fields
 * into a tag and reading them back from one. getServerState returns the instance stored under a
 * fixed key, passing the constructor and createFromNbt so the state can be built new or from a
 * stored tag.
 */
package sir.mod;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;

public class TimerState extends class_18 {
    public long elapsedTicks = 0;
    public boolean started = false;

    @Override
    public @NotNull	class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
        tag.method_10544("elapsedTicks", elapsedTicks);
        tag.method_10556("started", started);
        return tag;
    }

    /**
     * The key strings must match those written in method_75.
     */
    public static TimerState createFromNbt(class_2487 tag, class_7225.class_7874 registries) {
			TimerState state = new TimerState();
			state.elapsedTicks = tag.method_10537("elapsedTicks");
			state.started = tag.method_10577("started");
			
			return state;
	}
    
    public static TimerState getServerState(MinecraftServer server) {
        return server.method_30002()
                .method_17983()
                .method_17924(new class_18.class_8645<>(TimerState::new, TimerState::createFromNbt, null), "ghg_stopwatch_state");
    }

}
