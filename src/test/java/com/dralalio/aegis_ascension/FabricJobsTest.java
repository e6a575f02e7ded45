/*
 * JUnit tests that start the game once in a shared temporary folder, register a wc3 mod entry, and
 * then drive each feature through commands, ticks, damage, key presses and drawn frames. Most
 * tests join a fresh player with a random UUID, so profiles do not carry over between tests. The
 * server, client, config and spell counter are shared statics. Assertions read chat, the last
 * status the client received, profile tags or the list of drawn text.
 */
package com.dralalio.aegis_ascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.dralalio.aegis_ascension.client.AngelsAegisClientRenderer;
import com.dralalio.aegis_ascension.client.ClientGameEvents;
import com.dralalio.aegis_ascension.client.screen.ACGInventoryScreen;
import com.dralalio.aegis_ascension.event.GameEvents;
import com.dralalio.aegis_ascension.menu.ACGInventoryMenu;
import com.dralalio.aegis_ascension.network.StatusPacket;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import io.redspace.ironsspellbooks.capabilities.magic.PlayerMagicData;
import io.redspace.ironsspellbooks.spells.AbstractSpell;
import io.redspace.ironsspellbooks.spells.SpellType;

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
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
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

// Each job through the Fabric start with the mixins applied: one game, a new player a test.
class FabricJobsTest {
    /**
     * One folder serves the whole class. The restarted server and the config file the config test
     * writes both live under it.
     */
    @TempDir
    static Path game;
    /**
     * Not final, because profileSurvivesARestart stops it and builds a new server on the same
     * folder.
     */
    static MinecraftServer server;
    static final Minecraft CLIENT = Minecraft.getInstance();
    /**
     * Counts onCast calls across the class. Only the wisdom test casts and reads it, expecting 4
     * after three casts.
     */
    static int casts;
    /**
     * A fireball spell whose cast only bumps casts, so the test can count how many times the mod
     * makes it run.
     */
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
        // The wc3 entry goes into the loader's mod map before initialization. The orbit test later
        // expects the orb model in the wc3 namespace.
        FabricLoader.getInstance().mods.put("wc3", new ModContainer(game));
        FabricStart.initialize(game);
        server = new MinecraftServer(game);
    }

    /**
     * Passes true for the join flag, unlike the disconnect test, which passes false. Each command
     * then runs with its own tick.
     */
    static ServerPlayer join(String... commands) {
        ServerPlayer player = FabricStart.join(server, UUID.randomUUID(), true);
        for (String command : commands) {
            run(player, command);
        }
        return player;
    }

    static void run(ServerPlayer player, String command) {
        // The prefix is added here, so callers pass only the subcommand, such as "quest kills 1".
        server.performCommand(new CommandSourceStack(player), "/aegis_ascension " + command);
        // One tick follows each command so that the caller can assert on its results.
        FabricStart.tick(server, 1);
    }

    static String said() {
        // Returns the last chat line. It throws IndexOutOfBoundsException if nothing has been said
        // yet.
        return CLIENT.gui.messages.get(CLIENT.gui.messages.size() - 1).getString();
    }

    /**
     * Creates a zombie and adds it to the overworld, so kill and damage events see an entity in
     * the world.
     */
    static Zombie zombie() {
        Zombie zombie = new Zombie(server.overworld());
        server.overworld().addFreshEntity(zombie);
        return zombie;
    }

    static void hurt(LivingEntity victim, ServerPlayer attacker, float amount) {
        // The damage source comes from a throwaway Zombie's damage sources. A null attacker is
        // passed through as is, as the shield and death tests do.
        victim.hurtServer(server.overworld(), new Zombie(null).damageSources().playerAttack(attacker), amount);
        FabricStart.tick(server, 1);
    }

    /**
     * Sets the profile level directly rather than by command, then puts the item in inventory slot
     * 0.
     */
    static ServerPlayer hold(int level, Item item, String... commands) {
        ServerPlayer player = join(commands);
        GameEvents.profile(player).putInt("level", level);
        player.getInventory().setItem(0, new ItemStack(item));
        return player;
    }

    static boolean drawn(String text) {
        // Draw entries are text followed by a color, such as "6/10 #ff60a0ff", so callers must
        // match both parts.
        return CLIENT.extractFrame().drawn.contains(text);
    }

    @Test
    void clientWithoutTheModIsDisconnected() {
        ServerPlayer player = FabricStart.join(server, UUID.randomUUID(), false);
        assertEquals("This server requires Aegis Ascension for Fabric 26.1.2 (protocol 43).", player.connection.disconnectReason.getString());
    }

    @Test
    void commands() {
        // A fresh player's status shows level 0, a full shield of 10/10 and quest progress 0/3.
        ServerPlayer player = join("aegis wisdom", "quest kills 3 minecraft:zombie", "status");
        assertEquals("Aegis: wisdom, level 0, shield 10/10, quest: kills minecraft:zombie 0/3", said());
        run(player, "aegis unknown");
        assertEquals("Unknown aegis unknown; available: angels, wisdom, homura", said());
        // Neither the unknown quest type swim nor a goal of 0 replaces the quest, so the last
        // status still has goal 3.
        run(player, "quest swim 3");
        run(player, "quest kills 0");
        assertEquals(3, ClientGameEvents.status().goal());
    }

    @Test
    void profileSurvivesARestart() {
        // Rejoining with the same UUID, on a new server over the same folder, must read back the
        // saved aegis.
        ServerPlayer player = join("aegis angels");
        server.stop();
        server = new MinecraftServer(game);
        assertEquals("angels", GameEvents.aegis(FabricStart.join(server, player.getUUID(), true)));
    }

    @Test
    void shieldSoaksBreaksBlocksHealingAndRegenerates() {
        ServerPlayer player = join();
        // Hits of 4, then 6, then 2 against a shield of 10. The 4 leaves 6/10, the 6 empties the
        // shield, and the 2 reaches health, leaving 18 of 20.
        hurt(player, null, 4);
        assertTrue(drawn("6/10 #ff60a0ff"));
        hurt(player, null, 6);
        hurt(player, null, 2);
        // Healing right after damage is blocked, so health stays 18. After 118 more ticks healing
        // works (19) and the shield has regrown to 1.
        player.heal(1);
        assertEquals(18, player.getHealth());
        FabricStart.tick(server, 118);
        player.heal(1);
        assertEquals(19, player.getHealth());
        assertEquals(1, GameEvents.shield(player), 1e-4);
        // 200 further ticks bring the drawn shield back to 10/10.
        FabricStart.tick(server, 200);
        assertTrue(drawn("10/10 #ff60a0ff"));
        // Runs the copy-from handlers with the player as both old and new and alive set to false,
        // as on respawn after death. The shield must then read 0.
        ServerPlayerEvents.COPY_FROM.handlers().forEach(handler -> handler.copyFromPlayer(player, player, false));
        assertEquals(0, GameEvents.shield(player));
    }

    @Test
    void angelsLowerIncomingDamageAndLevelsRaiseDealtDamage() {
        // A level 5 angel taking 20 damage must end at health 14, with a chat line saying 4.0
        // damage was prevented.
        ServerPlayer angel = hold(5, Items.AIR, "aegis angels");
        hurt(angel, null, 20);
        assertEquals(14, angel.getHealth());
        assertEquals("Aegis prevented 4.0 damage", said());
        Zombie zombie = zombie();
        // The level 5 attack must leave the zombie at 18.5 health.
        angel.attack(zombie);
        assertEquals(18.5, zombie.getHealth());
    }

    @Test
    void questsAdvanceFromEachEventWhenTheTargetFits() {
        ServerPlayer player = join();
        BlockPos pos = new BlockPos(1, 2, 3);
        // Puts a chest block entity at pos, where the use-block event for the containers quest is
        // fired.
        server.overworld().setBlockEntity(new ChestBlockEntity(pos));
        // Each event is paired with the quest at the same index: the quest is set, then its event
        // runs once.
        List<Runnable> events = List.of(() -> player.attack(zombie()), () -> hurt(player, null, 3), () -> hurt(zombie(), player, 50),
                () -> PlayerBlockBreakEvents.AFTER.handlers().forEach(h -> h.afterBlockBreak(null, player, pos, Blocks.STONE.defaultBlockState(), null)),
                () -> UseBlockCallback.EVENT.handlers().forEach(h -> h.interact(player, server.overworld(), null, new BlockHitResult(pos))),
                () -> new ItemStack(Items.BREAD).finishUsingItem(null, player), () -> server.overworld().addFreshEntity(new AbstractArrow(player)),
                () -> hurt(zombie(), player, 50));
        String[] quests = {"damage_dealt 9 minecraft:zombie", "damage_taken 9", "kills 9 minecraft:zombie", "blocks 9 minecraft:stone",
            "containers 9", "food 9 minecraft:bread", "arrows 9", "kills 9 minecraft:player"};
        for (int i = 0; i < quests.length; i++) {
            run(player, "quest " + quests[i]);
            events.get(i).run();
            // Expected progress is 1 per event, with two exceptions. At index 1 the 3 damage taken
            // counts as 3. At index 7 killing a zombie does not fit the minecraft:player target,
            // so progress stays 0.
            assertEquals(i == 1 ? 3 : i == 7 ? 0 : 1, GameEvents.profile(player).getCompoundOrEmpty("quest").getFloatOr("progress", 0));
        }
    }

    @Test
    void questCompletesWithALevelOrFailsOnDeathAndIsTracked() {
        // A one-kill quest is drawn as "kills 0/1" in white. Killing a zombie completes it, and
        // the status must then show level 1, capacity 15 and no quest.
        ServerPlayer player = join("quest kills 1");
        assertTrue(drawn("kills 0/1 #ffffffff"));
        hurt(zombie(), player, 50);
        assertEquals(new StatusPacket(10, 15, "", 1, "", "", 0, 0), ClientGameEvents.status());
        // A new quest followed by lethal damage must end with "Quest failed" in chat.
        run(player, "quest arrows 5");
        hurt(player, null, 100);
        assertEquals("Quest failed", said());
    }

    @Test
    void magicBladeHitsWithIndirectMagicForTheAttackDamage() {
        // A level 5 golden sword attack must leave the zombie at 18.5, as in the angel test. A
        // further player attack of 1 straight after must be refused.
        ServerPlayer player = hold(5, Items.GOLDEN_SWORD);
        Zombie zombie = zombie();
        player.attack(zombie);
        assertEquals(18.5, zombie.getHealth());
        assertTrue(!zombie.hurtServer(server.overworld(), zombie.damageSources().playerAttack(player), 1));
    }

    @Test
    void bowDrawExperienceAndArrowsGrowWithTheLevel() {
        // At level 5 the bow must report 3 ticks of use after one tick. The last entity in the
        // world list after the kill must be an orb worth 11, and an arrow hitting two zombies must
        // end with base damage 4.5.
        ServerPlayer player = hold(5, Items.BOW);
        player.startUsingItem(null);
        FabricStart.tick(server, 1);
        assertEquals(3, player.getTicksUsingItem());
        hurt(zombie(), player, 50);
        var entities = server.overworld().entities;
        assertEquals(11, ((ExperienceOrb) entities.get(entities.size() - 1)).value);
        AbstractArrow arrow = new AbstractArrow(player);
        server.overworld().addFreshEntity(arrow);
        arrow.onHitEntity(new EntityHitResult(zombie()));
        arrow.onHitEntity(new EntityHitResult(zombie()));
        assertEquals(4.5, arrow.getBaseDamage());
    }

    @Test
    void acgKeyOpensTheMenuAndStoresTheHoveredSlotUntilFull() {
        ServerPlayer player = join();
        // The first press of this key opens the menu. Each later press stores the hovered slot.
        CLIENT.keyPress(71, 0);
        FabricStart.tick(server, 2);
        assertTrue(drawn("container.aegis_ascension.acg_inventory #ff404040"));
        // Each of ten rounds refills inventory slot 9 with two golden swords, hovers screen point
        // 81, 88, presses the key and ticks. The last chat line must then report the ACG inventory
        // as full.
        for (int stored = 0; stored < 10; stored++) {
            player.getInventory().setItem(9, new ItemStack(Items.GOLDEN_SWORD, 2));
            ((ACGInventoryScreen) CLIENT.screen).mouseMoved(81, 88);
            CLIENT.keyPress(71, 0);
            FabricStart.tick(server, 1);
        }
        assertEquals("The ACG inventory is full", said());
        // After the menu closes, attack damage must read 28.
        player.closeContainer();
        assertEquals(28, player.getAttributeValue(Attributes.ATTACK_DAMAGE));
        // Entry 0 of the acg tag is overwritten with the id removed:item before the player leaves.
        // After rejoining, index 8 must still hold a stack of 2.
        GameEvents.profile(player).getCompoundOrEmpty("acg").putString("0", "removed:item");
        server.getPlayerList().remove(player);
        assertEquals(2, GameEvents.acgItems(FabricStart.join(server, player.getUUID(), true)).getItem(8).getCount());
    }

    @Test
    void wisdomCastsEveryThirdSpellOnceMoreAndHomuraShortensCooldowns() {
        ServerPlayer player = join("aegis wisdom");
        // Three casts under wisdom must give 4 onCast calls.
        for (int cast = 0; cast < 3; cast++) {
            SPELL.castSpell(player.level(), player, null, false);
        }
        assertEquals(4, casts);
        // After switching to homura, one cast must leave a fireball cooldown of 70.
        run(player, "aegis homura");
        SPELL.castSpell(player.level(), player, null, true);
        assertEquals(70, PlayerMagicData.getPlayerMagicData(player).getCooldown(SpellType.FIREBALL));
    }

    @Test
    void angelsOrbitTheirPlayerInTheWc3NamespaceUntilDisconnect() {
        join("aegis angels");
        // At time 0, orb index 2 must sit at horizontal distance 1.5. Updating to time 1 must
        // change its x.
        AngelsAegisClientRenderer.updateOrbits(0);
        var orb = AngelsAegisClientRenderer.orbs().get(2);
        assertEquals(1.5, Math.hypot(orb.x, orb.z), 1e-9);
        AngelsAegisClientRenderer.updateOrbits(1);
        assertTrue(orb.x != AngelsAegisClientRenderer.orbs().get(2).x);
        assertEquals("wc3", AngelsAegisClientRenderer.orbModel().getNamespace());
        // Disconnecting must clear the client's last status to null.
        CLIENT.disconnect();
        assertEquals(null, ClientGameEvents.status());
    }

    @Test
    void titleHidesUnderACoveringScreenAndIsDrawnAboveIt() {
        join();
        // After 5 ticks the title must be drawn in #ffffffff. Once the ACG screen is open it must
        // appear only as "Hi #7fffffff", and as the last drawn entry.
        CLIENT.gui.setTitle(Component.literal("Hi"));
        FabricStart.tick(server, 5);
        assertTrue(drawn("Hi #ffffffff"));
        var inventory = CLIENT.player.getInventory();
        CLIENT.setScreen(new ACGInventoryScreen(new ACGInventoryMenu(1, inventory), inventory, null));
        List<String> drawn = CLIENT.extractFrame().drawn;
        assertEquals(List.of(drawn.size() - 1, -1), List.of(drawn.indexOf("Hi #7fffffff"), drawn.indexOf("Hi #ffffffff")));
    }

    @Test
    void entityDataIsSavedAndLoadedWithTheEntity() {
        Zombie zombie = zombie();
        Zombie loaded = zombie();
        // A value put into one zombie's data must survive a save into a tag and a load into a
        // second zombie.
        PlatformServices.entityData().data(zombie).putInt("aegisLevel", 3);
        CompoundTag saved = new CompoundTag();
        zombie.saveWithoutId(new ValueOutput(saved));
        loaded.load(new ValueInput(saved));
        assertEquals(3, PlatformServices.entityData().data(loaded).getIntOr("aegisLevel", 0));
    }

    @Test
    void configIsReadFromTheConfigFolderAndAMalformedFileIgnored() throws Exception {
        Path file = java.nio.file.Files.createDirectories(game.resolve("config")).resolve("aegis_ascension.json");
        // shieldBase 12 is loaded first. The malformed file loaded next is ignored, so a new
        // player still gets capacity 12.
        java.nio.file.Files.writeString(file, "{\"shieldBase\": 12}");
        PlatformServices.config().load();
        java.nio.file.Files.writeString(file, "{oops");
        PlatformServices.config().load();
        assertEquals(12, GameEvents.capacity(join()));
        // Writing {} and loading it makes every lookup return its fallback again for later tests.
        // Deleting the file would not do this, because load returns early on a missing file and
        // keeps the old values.
        java.nio.file.Files.writeString(file, "{}");
        PlatformServices.config().load();
    }
}
