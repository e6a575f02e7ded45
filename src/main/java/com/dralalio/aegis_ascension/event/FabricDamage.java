package com.dralalio.aegis_ascension.event;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class FabricDamage {
    private FabricDamage() {
    }

    /**
     * Server-side damage pass before armour; returns the adjusted amount.
     */
    public static float beforeArmor(LivingEntity victim, DamageSource source, float base) {
        // On the client the amount is returned unchanged. All hooks run only on the server.
        if (victim.level().isClientSide()) {
            return base;
        }
        // captureIncomingDamage sees the raw amount. The settled and quest hooks see the modified
        // one.
        GameEvents.captureIncomingDamage(victim, source, base);
        float outgoing = GameEvents.modifyIncomingDamage(victim, source, base);
        GameEvents.incomingDamageSettled(victim, source, outgoing);
        GameEvents.questOwnerDamaged(victim, outgoing);
        return outgoing;
    }

    /**
     * Server-side damage pass after absorption; lets the shield soak the rest and
     * returns what is left.
     */
    public static float afterAbsorption(LivingEntity victim, DamageSource source, float base) {
        if (victim.level().isClientSide()) {
            return base;
        }
        float outgoing = GameEvents.modifyInflictedDamage(victim, source, base);
        // The shield soaks damage only after the inflicted-damage modifiers, and finalDamageDealt
        // sees what is left.
        outgoing = GameEvents.absorbWithShield(victim, outgoing);
        GameEvents.finalDamageDealt(victim, source, outgoing);
        return outgoing;
    }
}
