package com.dralalio.aegis_ascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.dralalio.aegis_ascension.client.AngelsAegisClientRenderer;
import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.client.screen.ACGInventoryScreen;
import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;
import com.dralalio.aegis_ascension.network.StatusPacket;
import com.dralalio.aegis_ascension.platform.AttributeOperation;
import com.dralalio.aegis_ascension.platform.ItemAttributeModifier;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import io.redspace.ironsspellbooks.capabilities.magic.PlayerMagicData;
import io.redspace.ironsspellbooks.spells.AbstractSpell;
import io.redspace.ironsspellbooks.spells.CastSource;
import io.redspace.ironsspellbooks.spells.SpellType;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.start.FabricStart;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs through the Fabric start, with the mixins applied: one game for the class, a new player
 * for each test.
 */
class FabricJobsTest {
    @TempDir
    static Path game;
    static MinecraftServer server;
    static final Minecraft CLIENT = Minecraft.getInstance();

    @BeforeAll
    static void start() throws Exception {
        FabricLoader.getInstance().mods.put("wc3", new ModContainer(game));
        FabricStart.initialize(game);
        server = new MinecraftServer(game.resolve("world"));
    }

    static ServerPlayer join(String... commands) {
        ServerPlayer player = FabricStart.join(server, UUID.randomUUID(), true);
        for (String command : commands) {
            run(player, command);
        }
        return player;
    }

    static void run(ServerPlayer player, String command) {
        server.performCommand(new CommandSourceStack(player), "/aegis_ascension " + command);
        FabricStart.tick(server, 1);
    }

    static String said() {
        return CLIENT.gui.messages.get(CLIENT.gui.messages.size() - 1).getString();
    }

    static Zombie zombie() {
        Zombie zombie = new Zombie(server.overworld());
        server.overworld().addFreshEntity(zombie);
        return zombie;
    }

    static void hurt(LivingEntity victim, DamageSource source, float amount) {
        victim.hurtServer(server.overworld(), source, amount);
        FabricStart.tick(server, 1);
    }

    static CompoundTag data(Entity entity) {
        return PlatformServices.entityData().data(entity);
    }

    @Test
    void joiningPlayerGetsAFullShieldAndItsStatus() {
        join();
        assertEquals(new StatusPacket(10, 10, "", 0, "", "", 0, 0), ClientGameEvents.status());
    }

    @Test
    void clientWithoutTheModIsDisconnected() {
        ServerPlayer player = FabricStart.join(server, UUID.randomUUID(), false);
        assertEquals("This server requires Aegis Ascension for Fabric 26.1.2 (protocol 43).", player.connection.disconnectReason.getString());
        assertFalse(server.getPlayerList().getPlayers().contains(player));
    }

    @Test
    void commandsSetAegisAndQuestAndRejectBadInput() {
        ServerPlayer player = join("aegis wisdom", "quest kills 3 minecraft:zombie", "status");
        assertEquals("Aegis: wisdom, level 0, shield 10/10, quest: kills minecraft:zombie 0/3", said());
        run(player, "aegis unknown");
        assertEquals("Unknown aegis unknown; available: angels, wisdom, homura", said());
        run(player, "quest swim 3");
        assertTrue(said().startsWith("Unknown objective swim"));
        run(player, "quest kills 0");
        assertEquals(3, GameEvents.profile(player).getCompoundOrEmpty("quest").getIntOr("goal", 0));
        assertEquals("wisdom", ClientGameEvents.status().aegis());
    }

    @Test
    void profileSurvivesLogoutAndRestart() {
        ServerPlayer player = join("aegis angels", "quest food 2");
        server.getPlayerList().remove(player);
        server.stop();
        server = new MinecraftServer(game.resolve("world"));
        ServerPlayer back = FabricStart.join(server, player.getUUID(), true);
        assertEquals("angels", GameEvents.aegis(back));
        assertEquals(2, GameEvents.profile(back).getCompoundOrEmpty("quest").getIntOr("goal", 0));
    }

    @Test
    void shieldSoaksBreaksBlocksHealingAndRegenerates() {
        ServerPlayer player = join();
        hurt(player, player.damageSources().generic(), 4);
        assertTrue(CLIENT.extractFrame().drawn.contains("6/10 #ff60a0ff"));
        hurt(player, player.damageSources().generic(), 6);
        assertEquals(0, GameEvents.shield(player));
        assertEquals(20, player.getHealth());
        hurt(player, player.damageSources().generic(), 2);
        player.heal(1);
        assertEquals(18, player.getHealth());
        FabricStart.tick(server, 118);
        player.heal(1);
        assertEquals(19, player.getHealth());
        assertEquals(1, GameEvents.shield(player), 1e-4);
    }

    @Test
    void angelsLowerIncomingDamageAndLevelsRaiseDealtDamage() {
        ServerPlayer angel = join("aegis angels");
        data(angel).putFloat("shield", 0);
        hurt(angel, angel.damageSources().generic(), 10);
        assertEquals(12, angel.getHealth());
        assertEquals("Aegis prevented 2.0 damage", said());
        ServerPlayer fighter = join();
        Zombie zombie = zombie();
        fighter.attack(zombie);
        assertEquals(19, zombie.getHealth());
        GameEvents.profile(fighter).putInt("level", 5);
        fighter.attack(zombie);
        assertEquals(17.5, zombie.getHealth());
    }

    @Test
    void questsAdvanceFromEachEvent() {
        ServerPlayer player = join();
        BlockPos pos = new BlockPos(1, 2, 3);
        server.overworld().setBlockEntity(new ChestBlockEntity(pos));
        List<Runnable> events = List.of(
                () -> player.attack(zombie()),
                () -> hurt(player, player.damageSources().generic(), 3),
                () -> hurt(zombie(), player.damageSources().playerAttack(player), 50),
                () -> PlayerBlockBreakEvents.AFTER.handlers().forEach(h -> h.afterBlockBreak(server.overworld(), player, pos, Blocks.STONE.defaultBlockState(), null)),
                () -> UseBlockCallback.EVENT.handlers().forEach(h -> h.interact(player, server.overworld(), InteractionHand.MAIN_HAND, new BlockHitResult(pos))),
                () -> new ItemStack(Items.BREAD).finishUsingItem(server.overworld(), player),
                () -> server.overworld().addFreshEntity(new AbstractArrow(player)));
        String[] quests = {"damage_dealt 9 minecraft:zombie", "damage_taken 9", "kills 9 minecraft:zombie", "blocks 9 minecraft:stone",
            "containers 9", "food 9 minecraft:bread", "arrows 9"};
        float[] progress = {1, 3, 1, 1, 1, 1, 1};
        for (int i = 0; i < quests.length; i++) {
            run(player, "quest " + quests[i]);
            events.get(i).run();
            assertEquals(progress[i], GameEvents.profile(player).getCompoundOrEmpty("quest").getFloatOr("progress", 0), quests[i]);
        }
        run(player, "quest kills 9 minecraft:player");
        events.get(2).run();
        assertEquals(0, GameEvents.profile(player).getCompoundOrEmpty("quest").getFloatOr("progress", 0));
    }

    @Test
    void questCompletesWithALevelOrFailsOnDeathAndIsTracked() {
        ServerPlayer player = join("quest kills 1");
        assertTrue(CLIENT.extractFrame().drawn.contains("kills 0/1 #ffffffff"));
        hurt(zombie(), player.damageSources().playerAttack(player), 50);
        assertEquals("Quest complete: ascension level 1", said());
        assertEquals(new StatusPacket(10, 15, "", 1, "", "", 0, 0), ClientGameEvents.status());
        run(player, "quest arrows 5");
        hurt(player, player.damageSources().generic(), 100);
        assertEquals("Quest failed", said());
        assertFalse(GameEvents.profile(player).contains("quest"));
    }

    @Test
    void magicBladeTurnsAMeleeHitIntoIndirectMagic() {
        List<DamageSource> hits = new ArrayList<>();
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> hits.add(source));
        ServerPlayer player = join();
        player.getInventory().setItem(0, new ItemStack(Items.GOLDEN_SWORD));
        Zombie zombie = zombie();
        player.attack(zombie);
        assertTrue(hits.get(hits.size() - 1).is(DamageTypes.INDIRECT_MAGIC));
        assertEquals(19, zombie.getHealth());
    }

    @Test
    void bowDrawGainsTicksWithTheLevel() {
        ServerPlayer player = join();
        player.getInventory().setItem(0, new ItemStack(Items.BOW));
        GameEvents.profile(player).putInt("level", 5);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        FabricStart.tick(server, 1);
        assertEquals(3, player.getTicksUsingItem());
    }

    @Test
    void experienceDropGrowsWithTheKillersLevel() {
        ServerPlayer player = join();
        GameEvents.profile(player).putInt("level", 2);
        hurt(zombie(), player.damageSources().playerAttack(player), 50);
        List<Entity> entities = server.overworld().entities;
        assertEquals(8, ((ExperienceOrb) entities.get(entities.size() - 1)).value);
    }

    @Test
    void arrowsOfALevelledPlayerHitHarder() {
        ServerPlayer player = join();
        GameEvents.profile(player).putInt("level", 3);
        AbstractArrow arrow = new AbstractArrow(player);
        server.overworld().addFreshEntity(arrow);
        arrow.onHitEntity(new EntityHitResult(zombie()));
        assertEquals(3.5, arrow.getBaseDamage());
    }

    @Test
    void acgKeyOpensTheMenuAndStoresTheHoveredSlot() {
        ServerPlayer player = join();
        CLIENT.keyPress(71, 0);
        FabricStart.tick(server, 2);
        assertInstanceOf(ACGInventoryMenu.class, player.containerMenu);
        assertTrue(CLIENT.extractFrame().drawn.contains("container.aegis_ascension.acg_inventory #ff404040"));
        player.getInventory().setItem(9, new ItemStack(Items.GOLDEN_SWORD));
        ((ACGInventoryScreen) CLIENT.screen).mouseMoved(81, 88);
        CLIENT.keyPress(71, 0);
        FabricStart.tick(server, 1);
        player.closeContainer();
        assertTrue(player.getInventory().getItem(9).isEmpty());
        assertEquals(4, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        for (int slot = 1; slot < 9; slot++) {
            player.getInventory().setItem(9, new ItemStack(Items.BOW));
            ACGInventoryMenu.storeSlot(player, 9);
        }
        player.getInventory().setItem(9, new ItemStack(Items.BREAD));
        ACGInventoryMenu.storeSlot(player, 9);
        assertEquals("The ACG inventory is full", said());
        server.getPlayerList().remove(player);
        ServerPlayer back = FabricStart.join(server, player.getUUID(), true);
        assertEquals(Items.GOLDEN_SWORD, GameEvents.acgItems(back).getItem(0).getItem());
        assertEquals(4, back.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    static int casts;

    @Test
    void wisdomCastsEveryThirdSpellOnceMoreAndHomuraShortensCooldowns() {
        AbstractSpell spell = new AbstractSpell() {
            public SpellType getSpellType() {
                return SpellType.FIREBALL;
            }

            public void onCast(Level level, LivingEntity entity, PlayerMagicData data) {
                casts++;
            }
        };
        ServerPlayer wise = join("aegis wisdom");
        for (int cast = 0; cast < 3; cast++) {
            spell.castSpell(wise.level(), wise, CastSource.SCROLL, true);
        }
        assertEquals(4, casts);
        assertEquals(100, PlayerMagicData.getPlayerMagicData(wise).getCooldown(SpellType.FIREBALL));
        ServerPlayer homura = join("aegis homura");
        spell.castSpell(homura.level(), homura, CastSource.SCROLL, true);
        assertEquals(70, PlayerMagicData.getPlayerMagicData(homura).getCooldown(SpellType.FIREBALL));
    }

    @Test
    void angelsOrbitTheirPlayerInTheWc3Namespace() {
        join("aegis angels");
        AngelsAegisClientRenderer.updateOrbits(0);
        double x = AngelsAegisClientRenderer.orbs().get(0).x;
        assertEquals(3, AngelsAegisClientRenderer.orbs().size());
        assertEquals(1.5, Math.hypot(x, AngelsAegisClientRenderer.orbs().get(0).z), 1e-9);
        AngelsAegisClientRenderer.updateOrbits(0.5f);
        assertTrue(x != AngelsAegisClientRenderer.orbs().get(0).x);
        assertEquals("wc3", AngelsAegisClientRenderer.orbModel().getNamespace());
        CLIENT.disconnect();
        assertEquals(null, ClientGameEvents.status());
    }

    @Test
    void titleHidesUnderACoveringScreenAndIsDrawnAboveIt() {
        join();
        CLIENT.screen = null;
        CLIENT.gui.setTitle(Component.literal("Hello"));
        FabricStart.tick(server, 5);
        assertTrue(CLIENT.extractFrame().drawn.contains("Hello #ffffffff"));
        ACGInventoryMenu menu = new ACGInventoryMenu(1, CLIENT.player.getInventory());
        CLIENT.setScreen(new ACGInventoryScreen(menu, CLIENT.player.getInventory(), Component.literal("ACG")));
        List<String> drawn = CLIENT.extractFrame().drawn;
        assertFalse(drawn.contains("Hello #ffffffff"));
        assertEquals("Hello #7fffffff", drawn.get(drawn.size() - 1));
    }

    @Test
    void entityDataIsSavedAndLoadedWithTheEntity() {
        Zombie zombie = zombie();
        data(zombie).putInt("aegisLevel", 3);
        CompoundTag saved = new CompoundTag();
        zombie.saveWithoutId(new ValueOutput(saved));
        Zombie loaded = zombie();
        loaded.load(new ValueInput(saved));
        assertEquals(3, data(loaded).getIntOr("aegisLevel", 0));
        loaded.load(new ValueInput(new CompoundTag()));
        assertTrue(data(loaded).isEmpty());
    }

    @Test
    void fabricPlatformServicesAnswer() throws Exception {
        ServerPlayer player = join();
        var attributes = PlatformServices.attributes();
        Identifier id = Identifier.fromNamespaceAndPath("aegis_ascension", "test");
        assertEquals(List.of(new ItemAttributeModifier(Identifier.withDefaultNamespace("attack_damage"),
                Identifier.withDefaultNamespace("base_attack_damage"), 3, AttributeOperation.ADDITION)),
                attributes.itemModifiers(new ItemStack(Items.GOLDEN_SWORD)));
        attributes.addTransientModifier(player, Attributes.ATTACK_DAMAGE, id, 1, AttributeOperation.MULTIPLY_BASE);
        attributes.addTransientModifier(player, attributes.resolve(Identifier.parse("attack_damage")), id, 2, AttributeOperation.MULTIPLY_BASE);
        assertEquals(3, attributes.getValue(player, Attributes.ATTACK_DAMAGE, 0));
        attributes.removeModifier(player, Attributes.ATTACK_DAMAGE, id);
        assertEquals(1, attributes.getValue(player, Attributes.ATTACK_DAMAGE, 0));
        assertEquals(Items.BOW, PlatformServices.registries().resolveItem(Identifier.parse("bow")));
        assertEquals("minecraft:zombie", PlatformServices.registries().entityTypeKey(EntityType.ZOMBIE).toString());
        assertTrue(PlatformServices.mods().findModResource("aegis_ascension", "fabric.mod.json").isPresent());
        assertEquals(game.resolve("config"), PlatformServices.paths().configDirectory());
        assertTrue(PlatformServices.environment().isClient());
        assertEquals(PlatformServices.menus().acgInventory(), player.containerMenu == null ? ACGInventoryMenu.class.cast(
                new ACGInventoryMenu(2, player.getInventory())).menuType : null);
        CompoundTag profile = GameEvents.profile(player);
        PlatformServices.persistence().saveProfile(player.getUUID(), profile);
        assertTrue(Files.exists(game.resolve("world/aegis_ascension/" + player.getUUID() + ".dat")));
        assertEquals(profile.toString(), PlatformServices.persistence().loadProfile(player.getUUID()).toString());
    }
}
