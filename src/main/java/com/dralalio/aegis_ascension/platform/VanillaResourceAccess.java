/*
 * Implements ResourceAccess, which has no methods, so the class holds nothing.
 */
package com.dralalio.aegis_ascension.platform;

public final class VanillaResourceAccess implements ResourceAccess {
}
