// Stand-in for the host (Forge 40's mod loader), not the real one: it plays Forge's part in loading the mod and no more.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mod whose classes lie beside META-INF/mods.toml on the class path: constructs its @Mod
 * class, registers its @Mod.EventBusSubscriber classes on the bus each names (client ones only on
 * a client), posts the registry events in Forge's order, then the attribute and, on a client, the
 * layer event. The mod's classes keep their state, so a JVM loads it once.
 */
public final class StandInLoader {
	/** The host's own packages, which lie beside the mod's in this build. */
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
	private static StandInLoader loaded;
	public final Dist dist;
	public final Map<EntityType<?>, AttributeSupplier> attributes = new HashMap<>();
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	private StandInLoader(Dist dist) throws Exception {
		this.dist = dist;
		Bootstrap.m_135870_();
		IEventBus modBus = new IEventBus();
		FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
		List<Class<?>> classes = modClasses();
		for (Class<?> modClass : classes) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod != null) {
				Language.load(mod.value());
				modClass.getConstructor().newInstance();
			}
		}
		for (Class<?> subscriber : classes) {
			Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			// Only the side is checked; Forge also checks which mod a subscriber names.
			if (subscription != null && Arrays.asList(subscription.value()).contains(dist))
				(subscription.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
		}
		// Only the registries in ForgeRegistries.ALL get an event here; Forge posts one for every
		// registry.
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegistryEvent.Register<>(registry));
		// No setup events, such as FMLCommonSetupEvent, are ever posted here, unlike Forge.
		modBus.post(new EntityAttributeCreationEvent(attributes));
		if (dist == Dist.CLIENT)
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
	}

	/** Loads the mod as this side, once; later calls return that load, whatever side they ask for. */
	public static synchronized StandInLoader load(Dist dist) throws Exception {
		if (loaded == null)
			loaded = new StandInLoader(dist);
		return loaded;
	}

	/** The mod's classes, found but not initialised, as Forge scans them. */
	private static List<Class<?>> modClasses() throws Exception {
		ClassLoader classLoader = StandInLoader.class.getClassLoader();
		Path root = Path.of(classLoader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.sorted()::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				if (name.endsWith(".class") && HOST_PACKAGES.stream().noneMatch(name::startsWith))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
			}
		}
		return classes;
	}

	/** The start: loads the mod (as a client with the argument "client", else as a dedicated server) and prints each registry's ids. */
	public static void main(String[] args) throws Exception {
		load(args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			System.out.println(registry.getRegistryName() + " (" + registry.getKeys().size() + ")");
			registry.getKeys().forEach(id -> System.out.println("  " + id));
		}
	}
}
