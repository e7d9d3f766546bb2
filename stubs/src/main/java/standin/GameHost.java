// Stand-in for the game: loads a mod, starts a world with one player and reads a console from standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GameHost {
	private static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
	private final List<Method> listeners = new ArrayList<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();
	private CommandDispatcher<CommandSourceStack> dispatcher;
	private ServerLevel overworld;
	private Player player;
	private ServerPlayer joined;

	public GameHost(Path mod) throws Exception {
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		Path toml = root.resolve("META-INF/mods.toml");
		if (!Files.exists(toml))
			throw new IllegalArgumentException("Not a mod, no META-INF/mods.toml: " + mod);
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(Files.readString(toml));
		modId.find();
		ClassLoader loader = new URLClassLoader(new URL[] { mod.toUri().toURL() }, GameHost.class.getClassLoader());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class))
						listeners.add(method);
		}
		start();
	}

	private void start() {
		MinecraftServer server = new MinecraftServer();
		overworld = server.overworld = new ServerLevel(server, OVERWORLD, new DimensionDataStorage(saved));
		dispatcher = new CommandDispatcher<>();
		post(new RegisterCommandsEvent(dispatcher));
		joined = new ServerPlayer(overworld);
		server.players.add(joined);
		player = new Player(new Minecraft(new ClientLevel(OVERWORLD)).f_91073_);
		post(new PlayerEvent.PlayerLoggedInEvent(joined));
	}

	private <E extends Event> E post(E event) {
		for (Method method : listeners)
			if (method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
		return event;
	}

	public String run(String line) {
		if (line.startsWith("tick ")) {
			// Each tick only posts START and END for the server overworld and then the client
			// level; no world is actually ticked in between.
			for (int tick = Integer.parseInt(line.substring(5).trim()); tick > 0; tick--)
				for (Level level : new Level[] { overworld, Minecraft.m_91087_().f_91073_ }) {
					post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
					post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
				}
			return frame();
		}
		if (line.equals("blind")) {
			if (!player.effects.remove(MobEffects.f_19610_))
				player.effects.add(MobEffects.f_19610_);
			return null;
		}
		if (line.equals("relog")) {
			overworld.m_8895_().save();
			start();
			return null;
		}
		try {
			boolean asPlayer = line.startsWith("player ");
			dispatcher.execute(asPlayer ? line.substring(7) : line, new CommandSourceStack(overworld, asPlayer ? 0 : 4));
			return null;
		} catch (CommandSyntaxException e) {
			return e.getMessage();
		}
	}

	private String frame() {
		Camera camera = new Camera(player);
		// The fog colour starts from fixed values here, while the game computes it from the
		// camera, biome and weather.
		ViewportEvent.ComputeFogColor color = post(new ViewportEvent.ComputeFogColor(camera, 0.75f, 0.85f, 1));
		return String.format(Locale.ROOT, "color %.4f %.4f %.4f sky %s terrain %s", color.getRed(), color.getGreen(), color.getBlue(), fog(camera, FogRenderer.FogMode.FOG_SKY, 0, 192),
				fog(camera, FogRenderer.FogMode.FOG_TERRAIN, 176, 192));
	}

	private String fog(Camera camera, FogRenderer.FogMode mode, float near, float far) {
		ViewportEvent.RenderFog fog = post(new ViewportEvent.RenderFog(camera, mode, near, far));
		return fog.isCanceled() ? fog.getNearPlaneDistance() + " " + fog.getFarPlaneDistance() : near + " " + far;
	}

	public static void main(String[] args) throws Exception {
		GameHost host = new GameHost(Path.of(args[0]));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String output = host.run(line);
			if (output != null)
				System.out.println(output);
		}
	}
}
