/*
 * Platform service slot for resources. The interface declares no methods.
 */
package com.dralalio.aegis_ascension.platform;

public interface ResourceAccess {
}
