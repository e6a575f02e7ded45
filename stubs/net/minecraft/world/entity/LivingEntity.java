// Minecraft stand-in.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    protected float health;
    protected float absorptionAmount;
    private final java.util.Map<Holder<Attribute>, AttributeInstance> attributes = new java.util.HashMap<>();
    private LivingEntity lastHurtByMob;
    protected LivingEntity(EntityType<?> type, net.minecraft.world.level.Level level, java.util.UUID uuid) {
        super(type, level, uuid);
        health = getMaxHealth();
    }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH); }
    public void heal(float amount) { health = Math.min(getMaxHealth(), health + amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    public LivingEntity getLastAttacker() { return lastHurtByMob; }
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        for (ServerLivingEntityEvents.AllowDamage handler : ServerLivingEntityEvents.ALLOW_DAMAGE.handlers()) {
            if (!handler.allowDamage(this, source, amount)) return false;
        }
        // Minecraft's short post-hit immunity is not kept here, so back-to-back hits all land.
        if (isInvulnerableTo(level, source) || isDeadOrDying()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        actuallyHurt(level, source, amount);
        if (isDeadOrDying()) die(source);
        return true;
    }
    // Local slot 4 holds the amount before absorption and slot 5 the absorbed part.
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        float before = amount;
        // Absorption is the only reduction; the armor and enchantment reductions that Minecraft
        // applies are skipped.
        amount = Math.max(amount - absorptionAmount, 0.0F);
        float absorbed = before - amount;
        absorptionAmount -= absorbed;
        health -= amount;
    }
    protected void die(DamageSource source) {
        ServerLivingEntityEvents.AFTER_DEATH.handlers().forEach(handler -> handler.afterDeath(this, source));
        dropExperience((ServerLevel) level, source.getEntity());
        // Non-players vanish at once here; Minecraft keeps them for a death animation first.
        if (!(this instanceof net.minecraft.world.entity.player.Player)) discard();
    }
    /**
     * Experience drops for any killer or none, without Minecraft's player-kill condition.
     */
    protected void dropExperience(ServerLevel level, Entity killer) { ExperienceOrb.award(level, position(), getExperienceReward()); }
    protected int getExperienceReward() { return 0; }
    public void tick() {
        super.tick();
        if (!useItem.isEmpty()) updateUsingItem(useItem);
    }
    protected void updateUsingItem(ItemStack stack) {
        if (--useItemRemaining <= 0) {
            useItem = ItemStack.EMPTY;
            stack.finishUsingItem(level, this);
        }
    }
}
