// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    public final int value;
    ExperienceOrb(ServerLevel level, Vec3 position, int value) {
        super(EntityType.EXPERIENCE_ORB, level, java.util.UUID.randomUUID());
        this.position = position;
        this.value = value;
    }
    public static void award(ServerLevel level, Vec3 position, int amount) {
        // One orb carries the whole amount; Minecraft splits it into several.
        if (amount > 0) level.addFreshEntity(new ExperienceOrb(level, position, amount));
    }
}
