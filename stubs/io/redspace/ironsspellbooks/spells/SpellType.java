// Iron's Spellbooks stand-in, cooldowns in MagicManager.
package io.redspace.ironsspellbooks.spells;

public enum SpellType { FIREBALL, HEAL }
