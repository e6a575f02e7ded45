// Iron's Spellbooks stand-in.
package io.redspace.ironsspellbooks.spells;

public enum CastSource { SPELLBOOK, SCROLL }
