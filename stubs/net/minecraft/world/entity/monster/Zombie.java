// Minecraft stand-in.
package net.minecraft.world.entity.monster;

public class Zombie extends net.minecraft.world.entity.LivingEntity {
    public Zombie(net.minecraft.world.level.Level level) { super(net.minecraft.world.entity.EntityType.ZOMBIE, level, java.util.UUID.randomUUID()); }
    /**
     * Always 5 here; Minecraft adds equipment bonuses.
     */
    protected int getExperienceReward() { return 5; }
}
