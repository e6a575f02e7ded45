// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    protected Player(net.minecraft.world.level.Level level, java.util.UUID uuid) { super(net.minecraft.world.entity.EntityType.PLAYER, level, uuid); }
    public Inventory getInventory() { return inventory; }
    /**
     * Always slot 0; Minecraft uses the selected hotbar slot.
     */
    public net.minecraft.world.item.ItemStack getMainHandItem() { return inventory.getItem(0); }
    public boolean isSpectator() { return false; }
    public void startUsingItem(net.minecraft.world.InteractionHand hand) {
        // The hand argument is ignored; the main-hand item is always used.
        useItem = getMainHandItem();
        useItemRemaining = useItem.getUseDuration(this);
    }
    public int getTicksUsingItem() { return useItem.getUseDuration(this) - useItemRemaining; }
    /**
     * Flat attribute damage; no cooldown scaling, crits or enchantment bonus.
     */
    public void attack(net.minecraft.world.entity.Entity target) {
        ((LivingEntity) target).hurtServer((ServerLevel) level, damageSources().playerAttack(this), (float) getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE));
    }
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message);
        Minecraft.getInstance().gui.messages.add(message);
    }
    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }
    // Players override actuallyHurt in the game, with the same local slots.
    protected void actuallyHurt(ServerLevel level, net.minecraft.world.damagesource.DamageSource source, float amount) {
        float before = amount;
        amount = Math.max(amount - absorptionAmount, 0.0F);
        float absorbed = before - amount;
        absorptionAmount -= absorbed;
        health -= amount;
    }
}
