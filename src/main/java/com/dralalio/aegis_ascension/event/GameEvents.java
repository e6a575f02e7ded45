/*
 * Server-side game logic for aegises, shields, ascension levels, quests and ACG storage, called
 * from platform event hooks. State lives in two places. One is a per-player profile tag (aegis,
 * level, quest, acg) cached in PROFILES by UUID, loaded on first access and written back by
 * playerSavedToFile. The other is per-entity data tags (shield, regen and heal timers, captured
 * incoming damage, arrow level) reached through the platform's entity data. incomingDamageSettled
 * relies on captureIncomingDamage having stored the hit first, and quest progress flows through
 * advanceQuest from the damage, kill, block, food, container and arrow hooks.
 */
package com.dralalio.aegis_ascension.event;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.dralalio.aegis_ascension.network.StatusPacket;
import com.dralalio.aegis_ascension.platform.AttributeAccess;
import com.dralalio.aegis_ascension.platform.ItemAttributeModifier;
import com.dralalio.aegis_ascension.platform.PlatformServices;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class GameEvents {
    /**
     * Number of ACG storage slots. It also sizes the menu's ACG row and limits the stored slot
     * keys to 0 through 8.
     */
    public static final int ACG_SLOTS = 9;
    /**
     * Profiles of players seen since the server started. An entry is removed on logout and all are
     * cleared when the server stops; a missing entry is loaded again from persistence.
     */
    private static final Map<UUID, CompoundTag> PROFILES = new HashMap<>();

    private GameEvents() {
    }

    public static CompoundTag profile(Player player) {
        // computeIfAbsent loads the saved profile only on first access. Later calls return the
        // same mutable tag, so callers edit it in place and the edits are written when
        // playerSavedToFile runs.
        return PROFILES.computeIfAbsent(player.getUUID(), PlatformServices.persistence()::loadProfile);
    }

    public static String aegis(Player player) {
        // An empty string means no aegis has been chosen.
        return profile(player).getStringOr("aegis", "");
    }

    public static int level(Player player) {
        return profile(player).getIntOr("level", 0);
    }

    private static double config(String key, double fallback) {
        return PlatformServices.config().number(key, fallback);
    }

    private static CompoundTag data(Entity entity) {
        return PlatformServices.entityData().data(entity);
    }

    public static float shield(Player player) {
        return data(player).getFloatOr("shield", 0);
    }

    public static float capacity(Player player) {
        // Capacity grows linearly with level. With the fallbacks of 10 and 5, level 2 gives 10 + 2
        // * 5 = 20.
        return (float) (config("shieldBase", 10) + level(player) * config("shieldPerLevel", 5));
    }

    /**
     * Packs shield, capacity, aegis, level and quest into one packet. With no quest the objective
     * is empty, which makes the client hide the quest tracker.
     */
    public static void sendStatus(ServerPlayer player) {
        CompoundTag quest = profile(player).getCompoundOrEmpty("quest");
        PlatformServices.network().sendToPlayer(player, new StatusPacket(shield(player), capacity(player),
                aegis(player), level(player), quest.getStringOr("objective", ""), quest.getStringOr("target", ""),
                (int) quest.getFloatOr("progress", 0), quest.getIntOr("goal", 0)));
    }

    public static void playerLoadedFromFile(ServerPlayer player) {
        // Login calls this twice (the file load and the join hook); the cached profile is kept.
        profile(player);
    }

    public static void playerSavedToFile(Player player) {
        // Writes the cached profile, and loads it first if it is not cached.
        PlatformServices.persistence().saveProfile(player.getUUID(), profile(player));
    }

    public static void playerLoggedOut(ServerPlayer player) {
        // Saved before removal so that the last edits reach persistence.
        playerSavedToFile(player);
        PROFILES.remove(player.getUUID());
    }

    public static void serverStopped() {
        PROFILES.clear();
    }

    public static void playerLoggedIn(ServerPlayer player) {
        // Transient modifiers are not saved with the player, so they are rebuilt here; respawn and
        // dimension change take the same path.
        applyAcgModifiers(player);
        sendStatus(player);
    }

    public static void playerRespawned(ServerPlayer player) {
        playerLoggedIn(player);
    }

    public static void playerChangedDimension(ServerPlayer player) {
        playerLoggedIn(player);
    }

    public static void playerCloned(ServerPlayer player, boolean died) {
        // A body that died comes back with an empty shield, which then regenerates.
        if (died) {
            data(player).putFloat("shield", 0);
        }
    }

    public static void entityJoinedLevel(Entity entity) {
        // Only a player with no stored shield starts full; an existing value, including 0, is
        // kept.
        if (entity instanceof Player player && !data(player).contains("shield")) {
            data(player).putFloat("shield", capacity(player));
        }
    }

    public static void playerTicked(ServerPlayer player) {
        CompoundTag data = data(player);
        float shield = data.getFloatOr("shield", 0);
        float capacity = capacity(player);
        // No regeneration while the post-hit delay runs or while the shield is already full.
        if (data.getIntOr("regenDelay", 0) > 0 || shield >= capacity) {
            return;
        }
        // Adds shieldRegen each tick and clamps at capacity. With the fallback of 0.05, an empty
        // 10-point shield needs 200 ticks to refill.
        data.putFloat("shield", Math.min(capacity, shield + (float) config("shieldRegen", 0.05)));
        // While refilling, status goes out once every 20 ticks, and once more on the tick the
        // shield becomes full so the HUD shows the exact capacity.
        if (player.tickCount % 20 == 0 || shield(player) >= capacity) {
            sendStatus(player);
        }
    }

    public static void livingTicked(LivingEntity entity) {
        CompoundTag data = data(entity);
        // Both timers count down by one per tick and stop at zero.
        for (String timer : new String[] {"regenDelay", "healBlock"}) {
            int ticks = data.getIntOr(timer, 0);
            if (ticks > 0) {
                data.putInt(timer, ticks - 1);
            }
        }
    }

    /**
     * True while the heal block set by a shield break is still counting down.
     */
    public static boolean shouldCancelHeal(LivingEntity entity) {
        return data(entity).getIntOr("healBlock", 0) > 0;
    }

    public static void captureIncomingDamage(LivingEntity victim, DamageSource source, float amount) {
        // Kept so that incomingDamageSettled can tell how much the later hooks removed.
        data(victim).putFloat("incoming", amount);
    }

    public static float modifyIncomingDamage(LivingEntity victim, DamageSource source, float amount) {
        // The angels aegis scales damage down; with the fallback of 0.2, 10 damage becomes 8.
        if (victim instanceof Player player && aegis(player).equals("angels")) {
            return amount * (float) (1 - config("angelsDamageReduction", 0.2));
        }
        return amount;
    }

    public static void incomingDamageSettled(LivingEntity victim, DamageSource source, float amount) {
        // With no captured value the amount itself is the fallback, so nothing counts as
        // prevented. For example, captured 10 and settled 3.5 gives 6.5 prevented.
        float prevented = data(victim).getFloatOr("incoming", amount) - amount;
        // Under half a point nothing is shown. The message goes to the action bar.
        if (victim instanceof Player player && prevented >= 0.5f) {
            player.displayClientMessage(Component.literal(
                    "Aegis prevented " + String.format(Locale.ROOT, "%.1f", prevented) + " damage"), true);
        }
    }

    public static float modifyInflictedDamage(LivingEntity victim, DamageSource source, float amount) {
        if (source.getEntity() instanceof Player attacker) {
            // Players deal more damage per level; with the fallback of 0.1, a level-3 attacker's
            // 10 damage becomes 13.
            return amount * (float) (1 + level(attacker) * config("damagePerLevel", 0.1));
        }
        return amount;
    }

    /**
     * Soaks as much of the hit as the shield holds and returns the rest. For example, shield 4
     * against a hit of 10 leaves the shield at 0 and returns 6. Any hit on a server player
     * restarts the regen delay, even when the shield is already empty.
     */
    public static float absorbWithShield(LivingEntity victim, float amount) {
        if (!(victim instanceof ServerPlayer player)) {
            return amount;
        }
        CompoundTag data = data(player);
        float shield = data.getFloatOr("shield", 0);
        float soaked = Math.min(shield, amount);
        data.putFloat("shield", shield - soaked);
        data.putInt("regenDelay", (int) config("shieldRegenDelay", 100));
        // Only the hit that takes a positive shield to zero starts the heal block; later hits on
        // an empty shield do not renew it.
        if (shield > 0 && shield - soaked <= 0) {
            data.putInt("healBlock", (int) config("shieldBreakHealBlock", 60));
        }
        sendStatus(player);
        return amount - soaked;
    }

    public static void finalDamageDealt(LivingEntity victim, DamageSource source, float amount) {
        if (source.getEntity() instanceof Player attacker) {
            // The damage amount counts as progress, with the victim's entity type as the target.
            advanceQuest(attacker, "damage_dealt", typeId(victim), amount);
        }
    }

    public static void questOwnerDamaged(LivingEntity victim, float amount) {
        if (victim instanceof Player player) {
            advanceQuest(player, "damage_taken", "", amount);
        }
    }

    public static void questOwnerDied(LivingEntity entity) {
        // Death discards the running quest along with its progress. Players without a quest get no
        // message.
        if (entity instanceof ServerPlayer player && profile(player).contains("quest")) {
            profile(player).remove("quest");
            player.sendSystemMessage(Component.literal("Quest failed"));
            sendStatus(player);
        }
    }

    public static void killConfirmed(LivingEntity victim, DamageSource source) {
        if (source.getEntity() instanceof Player killer) {
            advanceQuest(killer, "kills", typeId(victim), 1);
        }
    }

    public static void blockBroken(Player player, BlockState state) {
        // The target is the item id of the broken block.
        advanceQuest(player, "blocks", itemId(state.getBlock().asItem()), 1);
    }

    public static void containerRightClicked(Player player, Level level, BlockPos pos, InteractionHand hand) {
        // Counted only when the clicked block has a block entity that is a Container.
        if (level.getBlockEntity(pos) instanceof Container) {
            advanceQuest(player, "containers", "", 1);
        }
    }

    public static void foodConsumed(LivingEntity entity, ItemStack stack) {
        if (entity instanceof Player player && stack.has(DataComponents.FOOD)) {
            advanceQuest(player, "food", itemId(stack.getItem()), 1);
        }
    }

    public static void questArrowShot(Entity entity, ServerLevel level) {
        if (entity instanceof AbstractArrow arrow && arrow.getOwner() instanceof Player player) {
            advanceQuest(player, "arrows", "", 1);
        }
    }

    public static void arrowLoosed(Entity entity, ServerLevel level) {
        // Stamps the shooter's level on arrows from players of level 1 or more, so the bonus uses
        // the level the shooter had at the time of the shot.
        if (entity instanceof AbstractArrow arrow && arrow.getOwner() instanceof Player player && level(player) >= 1) {
            data(arrow).putInt("aegisLevel", level(player));
        }
    }

    public static void arrowHitEntity(AbstractArrow arrow, Entity target) {
        int aegisLevel = data(arrow).getIntOr("aegisLevel", 0);
        if (aegisLevel > 0) {
            // Adds arrowDamagePerLevel for each level; with the fallback of 0.5, level 4 adds 2.0.
            // The stamp is then removed so another hit by the same arrow gets no further bonus.
            arrow.setBaseDamage(arrow.getBaseDamage() + aegisLevel * config("arrowDamagePerLevel", 0.5));
            data(arrow).remove("aegisLevel");
        }
    }

    public static int drawSpeedTickBonus(LivingEntity entity, ItemStack stack) {
        if (entity instanceof ServerPlayer player && stack.getItem() instanceof BowItem) {
            // Integer division: with the fallback of 2, levels 0 to 1 give 0 extra ticks, 2 to 3
            // give 1, and 5 gives 2.
            return level(player) / (int) config("levelsPerDrawTick", 2);
        }
        return 0;
    }

    public static int modifyExperienceDrop(LivingEntity entity, int amount) {
        if (entity.getLastAttacker() instanceof Player player) {
            // Based on the entity's last attacker; with the fallback of 0.25, a level-2 player
            // turns 10 experience into round(15.0) = 15.
            return Math.round(amount * (float) (1 + level(player) * config("experiencePerLevel", 0.25)));
        }
        return amount;
    }

    /**
     * When a player hits with the configured item (fallback minecraft:golden_sword), deals the hit
     * again as indirect magic damage equal to the player's attack damage attribute and returns
     * true. Magic sources are excluded, so the new hit does not start the conversion again.
     */
    public static boolean convertMagicBladeAttack(LivingEntity victim, DamageSource source) {
        if (!(source.getEntity() instanceof ServerPlayer attacker) || source.is(DamageTypes.MAGIC)
                || source.is(DamageTypes.INDIRECT_MAGIC)
                || !itemId(attacker.getMainHandItem().getItem()).equals(
                        PlatformServices.config().text("magicBladeItem", "minecraft:golden_sword"))) {
            return false;
        }
        victim.hurtServer(attacker.level(), attacker.damageSources().indirectMagic(attacker, attacker),
                (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE));
        return true;
    }

    /**
     * Adds the amount only when the objective matches and the quest's target is empty or equal to
     * the given one. Reaching the goal removes the quest and raises the level by one. For example,
     * a 3-block quest at progress 2 completes on the next broken block.
     */
    private static void advanceQuest(Player player, String objective, String target, float amount) {
        // The client's own player has no profile.
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }
        CompoundTag profile = profile(player);
        CompoundTag quest = profile.getCompoundOrEmpty("quest");
        String wanted = quest.getStringOr("target", "");
        if (!quest.getStringOr("objective", "").equals(objective)
                || !(wanted.isEmpty() || wanted.equals(target))) {
            return;
        }
        float progress = quest.getFloatOr("progress", 0) + amount;
        quest.putFloat("progress", progress);
        // A missing goal counts as 1. Progress is kept as a float so fractional damage adds up,
        // e.g. 2.5 + 0.7 = 3.2.
        if (progress >= quest.getIntOr("goal", 1)) {
            profile.remove("quest");
            profile.putInt("level", level(player) + 1);
            player.sendSystemMessage(Component.literal("Quest complete: ascension level " + level(player)));
        }
        sendStatus(serverPlayer);
    }

    /**
     * Builds a new container from the profile on every call, so changes to it are lost unless they
     * are passed back to storeAcgItems.
     */
    public static SimpleContainer acgItems(Player player) {
        SimpleContainer items = new SimpleContainer(ACG_SLOTS);
        CompoundTag stored = profile(player).getCompoundOrEmpty("acg");
        for (int slot = 0; slot < ACG_SLOTS; slot++) {
            if (stored.contains(String.valueOf(slot))) {
                // Slot N keeps its item id under key "N" and its count under "countN". A missing
                // count becomes 1.
                Identifier id = Identifier.parse(stored.getStringOr(String.valueOf(slot), ""));
                items.setItem(slot, new ItemStack(PlatformServices.registries().resolveItem(id), stored.getIntOr("count" + slot, 1)));
            }
        }
        return items;
    }

    /**
     * Replaces the whole stored tag, so empty slots drop out, and only the item id and count of
     * each stack are kept.
     */
    public static void storeAcgItems(Player player, Container items) {
        CompoundTag stored = new CompoundTag();
        for (int slot = 0; slot < ACG_SLOTS; slot++) {
            if (!items.getItem(slot).isEmpty()) {
                stored.putString(String.valueOf(slot), itemId(items.getItem(slot).getItem()));
                stored.putInt("count" + slot, items.getItem(slot).getCount());
            }
        }
        profile(player).put("acg", stored);
    }

    public static void applyAcgModifiers(ServerPlayer player) {
        AttributeAccess attributes = PlatformServices.attributes();
        // First removes every modifier this code added before (namespace aegis_ascension, path
        // starting with acg_) from all attributes, so repeated calls do not stack.
        for (Holder<Attribute> attribute : attributes.allAttributes()) {
            for (AttributeModifier modifier : attributes.getModifiers(player, attribute)) {
                if (modifier.id().getNamespace().equals("aegis_ascension") && modifier.id().getPath().startsWith("acg_")) {
                    attributes.removeModifier(player, attribute, modifier.id());
                }
            }
        }
        SimpleContainer items = acgItems(player);
        for (int slot = 0; slot < ACG_SLOTS; slot++) {
            // Then adds each stored item's attribute modifiers as transient ones with ids made
            // distinct per slot. For example, slot 2 with modifier path armor gives
            // aegis_ascension:acg_2_armor.
            for (ItemAttributeModifier modifier : attributes.itemModifiers(items.getItem(slot))) {
                attributes.addTransientModifier(player, attributes.resolve(modifier.attributeId()),
                        Identifier.fromNamespaceAndPath("aegis_ascension", "acg_" + slot + "_" + modifier.modifierId().getPath()),
                        modifier.amount(), modifier.operation());
            }
        }
    }

    private static String typeId(Entity entity) {
        // The string form of the registry key, which advanceQuest compares with the quest target.
        return String.valueOf(PlatformServices.registries().entityTypeKey(entity.getType()));
    }

    private static String itemId(Item item) {
        return String.valueOf(PlatformServices.registries().itemKey(item));
    }
}
