package com.dralalio.aegis_ascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
import com.dralalio.aegis_ascension.platform.PlatformServices;

import io.redspace.ironsspellbooks.capabilities.magic.PlayerMagicData;
import io.redspace.ironsspellbooks.spells.AbstractSpell;
import io.redspace.ironsspellbooks.spells.CastSource;
import io.redspace.ironsspellbooks.spells.SpellType;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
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
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.Item;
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

// Each job through the Fabric start with the mixins applied: one game for the class, a new player a test.
class FabricJobsTest {
    @TempDir
    static Path game;
    static MinecraftServer server;
    static final Minecraft CLIENT = Minecraft.getInstance();
    static int casts;
    static final AbstractSpell SPELL = new AbstractSpell() {
        public SpellType getSpellType() {
            return SpellType.FIREBALL;
        }

        public void onCast(Level level, LivingEntity entity, PlayerMagicData data) {
            casts++;
        }
    };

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

    static void hold(ServerPlayer player, int level, Item item) {
        GameEvents.profile(player).putInt("level", level);
        player.getInventory().setItem(0, new ItemStack(item));
    }

    static float progress(ServerPlayer player) {
        return GameEvents.profile(player).getCompoundOrEmpty("quest").getFloatOr("progress", 0);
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
        assertEquals(3, ClientGameEvents.status().goal());
    }

    @Test
    void profileSurvivesLogoutAndRestart() {
        ServerPlayer player = join("aegis angels");
        server.getPlayerList().remove(player);
        server.stop();
        server = new MinecraftServer(game.resolve("world"));
        assertEquals("angels", GameEvents.aegis(FabricStart.join(server, player.getUUID(), true)));
    }

    @Test
    void shieldSoaksBreaksBlocksHealingAndRegenerates() {
        ServerPlayer player = join();
        hurt(player, player.damageSources().generic(), 4);
        assertTrue(CLIENT.extractFrame().drawn.contains("6/10 #ff60a0ff"));
        hurt(player, player.damageSources().generic(), 6);
        assertEquals(20, player.getHealth());
        hurt(player, player.damageSources().generic(), 2);
        player.heal(1);
        assertEquals(18, player.getHealth());
        FabricStart.tick(server, 118);
        player.heal(1);
        assertEquals(19, player.getHealth());
        assertEquals(1, GameEvents.shield(player), 1e-4);
        ServerPlayerEvents.COPY_FROM.handlers().forEach(handler -> handler.copyFromPlayer(player, player, false));
        assertEquals(0, GameEvents.shield(player));
    }

    @Test
    void angelsLowerIncomingDamageAndLevelsRaiseDealtDamage() {
        ServerPlayer angel = join("aegis angels");
        PlatformServices.entityData().data(angel).putFloat("shield", 0);
        hurt(angel, angel.damageSources().generic(), 10);
        assertEquals(12, angel.getHealth());
        assertEquals("Aegis prevented 2.0 damage", said());
        Zombie zombie = zombie();
        angel.attack(zombie);
        hold(angel, 5, Items.AIR);
        angel.attack(zombie);
        assertEquals(17.5, zombie.getHealth());
    }

    @Test
    void questsAdvanceFromEachEventWhenTheTargetFits() {
        ServerPlayer player = join();
        BlockPos pos = new BlockPos(1, 2, 3);
        server.overworld().setBlockEntity(new ChestBlockEntity(pos));
        List<Runnable> events = List.of(() -> player.attack(zombie()),
                () -> hurt(player, player.damageSources().generic(), 3),
                () -> hurt(zombie(), player.damageSources().playerAttack(player), 50),
                () -> PlayerBlockBreakEvents.AFTER.handlers().forEach(h -> h.afterBlockBreak(null, player, pos, Blocks.STONE.defaultBlockState(), null)),
                () -> UseBlockCallback.EVENT.handlers().forEach(h -> h.interact(player, server.overworld(), InteractionHand.MAIN_HAND, new BlockHitResult(pos))),
                () -> new ItemStack(Items.BREAD).finishUsingItem(null, player),
                () -> server.overworld().addFreshEntity(new AbstractArrow(player)),
                () -> hurt(zombie(), player.damageSources().playerAttack(player), 50));
        String[] quests = {"damage_dealt 9 minecraft:zombie", "damage_taken 9", "kills 9 minecraft:zombie", "blocks 9 minecraft:stone",
            "containers 9", "food 9 minecraft:bread", "arrows 9", "kills 9 minecraft:player"};
        float[] expected = {1, 3, 1, 1, 1, 1, 1, 0};
        for (int i = 0; i < quests.length; i++) {
            run(player, "quest " + quests[i]);
            events.get(i).run();
            assertEquals(expected[i], progress(player), quests[i]);
        }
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
        hold(player, 0, Items.GOLDEN_SWORD);
        player.attack(zombie());
        assertTrue(hits.get(hits.size() - 1).is(DamageTypes.INDIRECT_MAGIC));
    }

    @Test
    void bowDrawGainsTicksWithTheLevel() {
        ServerPlayer player = join();
        hold(player, 5, Items.BOW);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        FabricStart.tick(server, 1);
        assertEquals(3, player.getTicksUsingItem());
    }

    @Test
    void experienceDropGrowsWithTheKillersLevel() {
        ServerPlayer player = join();
        hold(player, 2, Items.AIR);
        hurt(zombie(), player.damageSources().playerAttack(player), 50);
        var entities = server.overworld().entities;
        assertEquals(8, ((ExperienceOrb) entities.get(entities.size() - 1)).value);
    }

    @Test
    void arrowsOfALevelledPlayerHitHarder() {
        ServerPlayer player = join();
        hold(player, 3, Items.BOW);
        AbstractArrow arrow = new AbstractArrow(player);
        server.overworld().addFreshEntity(arrow);
        arrow.onHitEntity(new EntityHitResult(zombie()));
        assertEquals(3.5, arrow.getBaseDamage());
    }

    @Test
    void acgKeyOpensTheMenuAndStoresTheHoveredSlotUntilFull() {
        ServerPlayer player = join();
        CLIENT.keyPress(71, 0);
        FabricStart.tick(server, 2);
        assertTrue(player.containerMenu instanceof ACGInventoryMenu);
        assertTrue(CLIENT.extractFrame().drawn.contains("container.aegis_ascension.acg_inventory #ff404040"));
        for (int stored = 0; stored < 10; stored++) {
            player.getInventory().setItem(9, new ItemStack(Items.GOLDEN_SWORD));
            ((ACGInventoryScreen) CLIENT.screen).mouseMoved(81, 88);
            CLIENT.keyPress(71, 0);
            FabricStart.tick(server, 1);
        }
        assertEquals("The ACG inventory is full", said());
        player.closeContainer();
        assertEquals(28, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        server.getPlayerList().remove(player);
        assertEquals(Items.GOLDEN_SWORD, GameEvents.acgItems(FabricStart.join(server, player.getUUID(), true)).getItem(8).getItem());
    }

    @Test
    void wisdomCastsEveryThirdSpellOnceMore() {
        ServerPlayer player = join("aegis wisdom");
        casts = 0;
        for (int cast = 0; cast < 3; cast++) {
            SPELL.castSpell(player.level(), player, CastSource.SCROLL, true);
        }
        assertEquals(4, casts);
    }

    @Test
    void homuraShortensSpellCooldowns() {
        ServerPlayer player = join("aegis homura");
        SPELL.castSpell(player.level(), player, CastSource.SCROLL, true);
        assertEquals(70, PlayerMagicData.getPlayerMagicData(player).getCooldown(SpellType.FIREBALL));
    }

    @Test
    void angelsOrbitTheirPlayerInTheWc3NamespaceUntilDisconnect() {
        join("aegis angels");
        AngelsAegisClientRenderer.updateOrbits(0);
        var orbs = AngelsAegisClientRenderer.orbs();
        double x = orbs.get(0).x;
        assertEquals(3, orbs.size());
        assertEquals(1.5, Math.hypot(x, orbs.get(0).z), 1e-9);
        AngelsAegisClientRenderer.updateOrbits(0.5f);
        assertTrue(x != orbs.get(0).x);
        assertEquals("wc3", AngelsAegisClientRenderer.orbModel().getNamespace());
        CLIENT.disconnect();
        assertEquals(null, ClientGameEvents.status());
    }

    @Test
    void titleHidesUnderACoveringScreenAndIsDrawnAboveIt() {
        join();
        CLIENT.gui.setTitle(Component.literal("Hi"));
        FabricStart.tick(server, 5);
        assertTrue(CLIENT.extractFrame().drawn.contains("Hi #ffffffff"));
        var inventory = CLIENT.player.getInventory();
        CLIENT.setScreen(new ACGInventoryScreen(new ACGInventoryMenu(1, inventory), inventory, Component.literal("ACG")));
        List<String> drawn = CLIENT.extractFrame().drawn;
        assertFalse(drawn.contains("Hi #ffffffff"));
        assertEquals("Hi #7fffffff", drawn.get(drawn.size() - 1));
    }

    @Test
    void entityDataIsSavedAndLoadedWithTheEntity() {
        Zombie zombie = zombie();
        PlatformServices.entityData().data(zombie).putInt("aegisLevel", 3);
        CompoundTag saved = new CompoundTag();
        zombie.saveWithoutId(new ValueOutput(saved));
        zombie.load(new ValueInput(new CompoundTag()));
        assertTrue(PlatformServices.entityData().data(zombie).isEmpty());
        zombie.load(new ValueInput(saved));
        assertEquals(3, PlatformServices.entityData().data(zombie).getIntOr("aegisLevel", 0));
    }

    @Test
    void fabricPlatformServicesAnswer() {
        ServerPlayer player = join();
        var attributes = PlatformServices.attributes();
        Identifier id = Identifier.parse("aegis_ascension:test");
        attributes.addTransientModifier(player, attributes.resolve(Identifier.parse("attack_damage")), id, 1, AttributeOperation.MULTIPLY_BASE);
        attributes.addTransientModifier(player, Attributes.ATTACK_DAMAGE, id, 2, AttributeOperation.MULTIPLY_BASE);
        assertEquals(3, attributes.getValue(player, Attributes.ATTACK_DAMAGE, 0));
        attributes.removeModifier(player, Attributes.ATTACK_DAMAGE, id);
        assertEquals(1, attributes.getValue(player, Attributes.ATTACK_DAMAGE, 0));
        assertEquals(Items.BOW, PlatformServices.registries().resolveItem(Identifier.parse("bow")));
        assertTrue(PlatformServices.mods().findModResource("aegis_ascension", "fabric.mod.json").isPresent());
        assertEquals(game.resolve("config"), PlatformServices.paths().configDirectory());
        assertTrue(PlatformServices.environment().isClient());
        PlatformServices.persistence().saveProfile(player.getUUID(), GameEvents.profile(player));
        assertTrue(Files.exists(game.resolve("world/aegis_ascension/" + player.getUUID() + ".dat")));
    }
}
