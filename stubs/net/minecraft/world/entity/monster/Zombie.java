// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) { super(EntityType.ZOMBIE, level, UUID.randomUUID()); }
    protected int getExperienceReward() { return 5; }
}
