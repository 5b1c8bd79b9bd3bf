/*
 * Adds a server-side stopwatch. The timer command's start, stop and resume subcommands edit the
 * shared persisted TimerState. A handler at the end of every server tick advances that state's
 * count while it runs and shows the elapsed time to every player. Start zeroes the count, stop
 * freezes it, and resume continues from the frozen value.
 */
package sir.mod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class StopWatch_GHG implements ModInitializer {
	/**
	 * All four strings are rewritten at the end of every server tick with the current elapsed
	 * time, each with more units than the last; only one of them is shown, picked by the largest
	 * nonzero unit.
	 */
	public static String endS;
  public static String endMS;
  public static String endHMS;
  public static String endDHMS;

	@Override
	public void onInitialize() {

    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
        dispatcher.register(class_2170.method_9247("timer")
            .then(class_2170.method_9247("start").executes(ctx -> {
                TimerState state = TimerState.getServerState(ctx.getSource().method_9211());
                state.elapsedTicks = 0;
                state.started = true;
                state.method_80(); // Daten als geändert markieren
                ctx.getSource().method_9226(() -> class_2561.method_43470("Timer started"), false);
                return 1;
            }))
            .then(class_2170.method_9247("stop").executes(ctx -> {
                TimerState state = TimerState.getServerState(ctx.getSource().method_9211());
                state.started = false;
                state.method_80();
                ctx.getSource().method_9226(() -> class_2561.method_43470("Timer stopped"), false);
                return 1;
            }))
            .then(class_2170.method_9247("resume").executes(ctx -> {
                TimerState state = TimerState.getServerState(ctx.getSource().method_9211());
                state.started = true;
                state.method_80();
                ctx.getSource().method_9226(() -> class_2561.method_43470("Timer resumed"), false);
                return 1;
            }))
        );
    });

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			TimerState state = TimerState.getServerState(server);
			if (state.started) {
				state.elapsedTicks += 1;
				state.method_80();
			}
			
			// Twenty ticks make one second, and the integer division drops leftover ticks, so
			// 75600 ticks give 3780 seconds, which split into 1h 3m 0s. Hours wrap at 24 because
			// whole days are counted separately.
			long gesamtSekunden = state.elapsedTicks / 20;
      long sekunden = gesamtSekunden % 60;
      long minuten = (gesamtSekunden / 60) % 60;
      long stunden = (gesamtSekunden / 3600) % 24;
      long tage = gesamtSekunden / 86400;

      endS = String.format("%ds", sekunden);
      endMS = String.format("§b%dm %ds", minuten, sekunden);
      endHMS = String.format("§6%dh %dm %ds", stunden, minuten, sekunden);
      endDHMS = String.format("§c%dd %dh %dm %ds", tage, stunden, minuten, sekunden);

      // Picks the shortest string that still includes the largest nonzero unit, so 3780 seconds
      // use the hour form and anything under a minute shows only seconds.
      class_2561 text;
      if (tage > 0) text = class_2561.method_43470(endDHMS);
      else if (stunden > 0) text = class_2561.method_43470(endHMS);
      else if (minuten > 0) text = class_2561.method_43470(endMS);
      else text = class_2561.method_43470(endS);

			// Timer als Actionbar anzeigen
			for (class_3222 player : server.method_3760().method_14571()) {
				// This runs on every tick whether or not the timer is started, so a stopped timer
				// keeps showing its frozen value.
				player.method_7353(text, true);
			}
		});



	}


}
